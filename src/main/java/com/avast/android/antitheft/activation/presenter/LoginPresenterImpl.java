/*
 * Presenter for the login step. On load it asks the SDK whether the My Avast account is logged in.
 * If it is, the presenter goes straight on to the activation screen with the SMS_FINISHED task;
 * otherwise the view shows its logging-in state.
 */
package com.avast.android.antitheft.activation.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.activation.view.ILoginView;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;

import javax.inject.Inject;

public class LoginPresenterImpl extends ScreenPresenter<ILoginView> {

    private MortarActivityOwner activityOwner;
    private AntiTheft antiTheft;

    @Inject
    public LoginPresenterImpl(MortarActivityOwner activityOwner,
                         AntiTheft antiTheft) {
        this.activityOwner = activityOwner;
        this.antiTheft = antiTheft;
    }

    @Override
    protected int getScreenTitle() {
        return R.string.app_name;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // When the user is already logged in, the presenter moves on at once and the view is not
        // told to show the logging-in state.
        if (antiTheft.getMyAvastProvider().isLoggedIn()) {
            openSmsActivation();

        } else {
            getView().showLoggingIn();
        }
    }

    /**
     * ActivationPresenterImpl.updateForTask handles SMS_FINISHED by turning on remote control and
     * showing the SMS step in progress.
     */
    public void openSmsActivation() {
        Intent i = ActivationActivity.createIntent(getView().getContext(), ActivationActivity.Task.SMS_FINISHED);
        activityOwner.startActivity(i);
    }
}
