package com.avast.android.generic.app.wizard;

import android.view.View;

import com.avast.android.generic.ui.animation.BlinkAnimation;

/**
 * The link to the licence agreement points at the text shown on the screen: it makes the text
 * blink.
 */
class EulaLinkClickListener implements View.OnClickListener {

    private final EulaFragment fragment;
    private final BlinkAnimation blinker;

    EulaLinkClickListener(EulaFragment fragment, BlinkAnimation blinker) {
        this.fragment = fragment;
        this.blinker = blinker;
    }

    @Override
    public void onClick(View v) {
        fragment.messageView.requestFocus();
        blinker.blink();
    }
}
