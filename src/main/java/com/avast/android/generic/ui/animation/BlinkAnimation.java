package com.avast.android.generic.ui.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * Makes a view fade out and back in once, to draw the eye to it.
 */
public class BlinkAnimation extends AlphaAnimation {

    private final View view;

    public BlinkAnimation(View view) {
        super(1f, 0f);
        this.view = view;
        setRepeatMode(REVERSE);
        setRepeatCount(1);
    }

    public void blink() {
        view.startAnimation(this);
    }
}
