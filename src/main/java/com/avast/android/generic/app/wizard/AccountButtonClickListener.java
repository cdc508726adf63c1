package com.avast.android.generic.app.wizard;

import android.content.Intent;
import android.view.View;

import com.avast.android.antitheft.activation.activity.WebActivationActivity;

/**
 * The account button of the wizard step opens the app's web account connection; once an account
 * is connected, the step goes on by itself (AccountConnectedReceiver).
 */
class AccountButtonClickListener implements View.OnClickListener {

    private final WizardIntroduceAccountFragment fragment;

    AccountButtonClickListener(WizardIntroduceAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), WebActivationActivity.class));
    }
}
