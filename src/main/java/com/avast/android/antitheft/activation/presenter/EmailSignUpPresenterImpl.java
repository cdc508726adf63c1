/*
 * Presenter for the e-mail sign-up screen. submitSignUp checks the e-mail, the password and the
 * repeated password in turn, and shows the first error it finds on the view. If all pass, it
 * starts LoginActivity with a sign-up intent that carries the e-mail and password. On load it
 * reads the launching intent's extras and the PIN state, then returns without touching the view.
 */
package com.avast.android.antitheft.activation.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.activity.LoginActivity;
import com.avast.android.antitheft.activation.view.IEmailSignUpView;
import com.avast.android.antitheft.util.TextUtils;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.util.ProtectionUtils;

import javax.inject.Inject;

public class EmailSignUpPresenterImpl extends ScreenPresenter<IEmailSignUpView> {

    private MortarActivityOwner activityOwner;

    private AntiTheft antiTheft;

    @Inject
    public EmailSignUpPresenterImpl(MortarActivityOwner activityOwner,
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

        // getExtras returns null when the intent has no extras, which is why the else-if checks
        // for null.
        final Bundle extras = activityOwner.getIntent().getExtras();

        if (antiTheft.getPinProvider().isPinSet()) {

        } else if (extras != null) {

        }
    }

    public void submitSignUp(final String email, final String password, final String passwordAgain) {
        if (!TextUtils.isValidEmail(email)) {
            // Invalid e-mail
            getView().showInvalidEmailError();
            return;
        }

        if (!ProtectionUtils.isValidPassword(password)) {
            // Password is not valid
            getView().showPasswordLengthError();
            return;
        }

        // The password must match exactly (case-sensitive), and this is checked only after it has
        // passed the format check.
        if (!password.equals(passwordAgain)) {
            // Passwords are not the same
            getView().showPasswordMismatchError();
            return;
        }


        Intent i = createLoginIntent(email, password);
        activityOwner.startActivity(i);
    }

    /**
     * Uses the view's context, so the view must be attached when submitSignUp reaches this point.
     */
    private Intent createLoginIntent(final String email, final String password) {
        return LoginActivity.createSignUpIntent(getView().getContext(), email, password);
    }
}
