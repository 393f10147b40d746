/*
 * Shows an onboarding sequence by adding three custom slides, in order, after the
 * MaterialIntroActivity base has been created.
 */
package com.TELNONEX.hdcamera;

import android.os.Bundle;

import io.github.dreierf.materialintroscreen.MaterialIntroActivity;

public class IntroActivity extends MaterialIntroActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addSlide(new CustomIntroSlide1());
        addSlide(new CustomIntroSlide2());
        addSlide(new CustomIntroSlide3());

    }
}
