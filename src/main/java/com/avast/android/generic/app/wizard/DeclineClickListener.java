package com.avast.android.generic.app.wizard;

import android.view.View;

/**
 * Decline of the licence agreement.
 */
class DeclineClickListener implements View.OnClickListener {

    private final EulaFragment fragment;

    DeclineClickListener(EulaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onDecline();
    }
}
