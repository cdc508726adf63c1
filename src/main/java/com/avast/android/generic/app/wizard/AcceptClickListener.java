package com.avast.android.generic.app.wizard;

import android.view.View;

/**
 * Accept of the licence agreement.
 */
class AcceptClickListener implements View.OnClickListener {

    private final EulaFragment fragment;

    AcceptClickListener(EulaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onAccept();
    }
}
