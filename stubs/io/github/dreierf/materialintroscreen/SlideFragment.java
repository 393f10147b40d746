// Replacement for the intro library's SlideFragment (the library is not served here): see README.
package io.github.dreierf.materialintroscreen;

import androidx.fragment.app.Fragment;

/** One page of an intro; a subclass makes its view. */
public class SlideFragment extends Fragment {
}
