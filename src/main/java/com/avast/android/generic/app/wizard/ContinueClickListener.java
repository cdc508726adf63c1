package com.avast.android.generic.app.wizard;

import android.view.View;

/**
 * Continue of the wizard step, an account being connected: the next step.
 */
class ContinueClickListener implements View.OnClickListener {

    private final WizardIntroduceAccountFragment fragment;

    ContinueClickListener(WizardIntroduceAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.launchNext();
    }
}
