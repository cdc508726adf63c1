/*
 * Presenter for the e-mail forgot-password screen. It holds the injected activity owner and
 * AntiTheft SDK handle, and its title is the app name. On load it reads the launching intent's
 * extras and checks whether a PIN is set, then returns without touching the view.
 */
package com.avast.android.antitheft.activation.presenter;

import android.os.Bundle;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.view.IEmailForgotPasswordView;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;

import javax.inject.Inject;

public class EmailForgotPasswordPresenterImpl extends ScreenPresenter<IEmailForgotPasswordView> {

    private MortarActivityOwner activityOwner;
    private AntiTheft antiTheft;

    @Inject
    public EmailForgotPasswordPresenterImpl(MortarActivityOwner activityOwner,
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

        // Android returns null from getExtras when the intent has no extras, which is why the
        // else-if checks for null.
        final Bundle extras = activityOwner.getIntent().getExtras();

        if (antiTheft.getPinProvider().isPinSet()) {

        } else if (extras != null) {

        }
    }

}
