/*
 * A material intro screen slide whose view is the fragment_custom_slide1 layout, inflated without
 * attaching it to the container, as a fragment's onCreateView requires.
 */
package com.TELNONEX.hdcamera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.github.dreierf.materialintroscreen.SlideFragment;

public class CustomIntroSlide1 extends SlideFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_custom_slide1, container, false);
    }
}
