package com.avast.android.generic.app.wizard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * An account was connected while the wizard step was shown: the step is done.
 */
class AccountConnectedReceiver extends BroadcastReceiver {

    private final WizardIntroduceAccountFragment fragment;

    AccountConnectedReceiver(WizardIntroduceAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.launchNext();
    }
}
