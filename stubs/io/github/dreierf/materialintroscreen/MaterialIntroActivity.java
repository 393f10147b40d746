// Replacement for the intro library's MaterialIntroActivity (the library is not served here): see README.
package io.github.dreierf.materialintroscreen;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the added slides one at a time, in the order they were added. A tap moves on to the next
 * slide; a tap on the last one closes the intro.
 */
public class MaterialIntroActivity extends AppCompatActivity {
    private final List<SlideFragment> slides = new ArrayList<>();
    private FrameLayout container;
    private int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setId(ViewCompat.generateViewId());
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNextSlide();
            }
        });
        setContentView(container);
    }

    public void addSlide(SlideFragment slide) {
        slides.add(slide);
        if (position < 0) {
            showNextSlide();
        }
    }

    private void showNextSlide() {
        position++;
        if (position >= slides.size()) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(container.getId(), slides.get(position)).commit();
    }
}
