/*
 * Presenter for the e-mail login screen. It checks the entered e-mail and password, reports the
 * first error to the view, and on success hands the credentials to LoginActivity through a sign-in
 * intent. It can also open the sign-up screen, or a fixed password-recovery web page through an
 * ACTION_VIEW intent. Every action builds its intent from the view's context and starts it through
 * the injected activity owner.
 */
package com.avast.android.antitheft.activation.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.activity.EmailSignUpActivity;
import com.avast.android.antitheft.activation.activity.LoginActivity;
import com.avast.android.antitheft.activation.view.IEmailLoginView;
import com.avast.android.antitheft.util.IntentUtils;
import com.avast.android.antitheft.util.TextUtils;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.util.ProtectionUtils;

import javax.inject.Inject;

public class EmailLoginPresenterImpl extends ScreenPresenter<IEmailLoginView> {

    private MortarActivityOwner activityOwner;

    @Inject
    public EmailLoginPresenterImpl(MortarActivityOwner activityOwner) {
        this.activityOwner = activityOwner;
    }

    @Override
    protected int getScreenTitle() {
        return R.string.app_name;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

    }

    /**
     * The recovery page opens in whichever app handles ACTION_VIEW for the fixed web address; this
     * presenter does not check that any such app exists.
     */
    public void openPasswordRecovery() {
        Intent i = IntentUtils.createIntent(getView().getContext(), Intent.ACTION_VIEW);
        Uri address = Uri.parse("https://id.vendor.example/?target=https%3A%2F%2Faccount.vendor.example%2F#recoverPassword");
        i.setData(address);

        activityOwner.startActivity(i);
    }

    public void openSignUp() {
        Intent i = IntentUtils.createIntent(getView().getContext(), EmailSignUpActivity.class);
        activityOwner.startActivity(i);
    }

    /**
     * The checks run in a fixed order, and the first one that fails shows its error and returns
     * without starting login. For example, an invalid e-mail paired with a short password shows
     * only the invalid e-mail error.
     */
    public void logIn(final String email, final String password) {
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

        // The view is told login is done before LoginActivity is started; the e-mail and password
        // travel on in the sign-in intent.
        getView().onLoginDone();


        final Intent i = LoginActivity.createSignInIntent(getView().getContext(), email, password);
        activityOwner.startActivity(i);

        return;
    }
}
