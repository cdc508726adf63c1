package com.avast.android.generic.app.wizard;

import android.view.View;

/**
 * Skip of the wizard step, no account being connected: the next step.
 */
class SkipClickListener implements View.OnClickListener {

    private final WizardIntroduceAccountFragment fragment;

    SkipClickListener(WizardIntroduceAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.launchNext();
    }
}
