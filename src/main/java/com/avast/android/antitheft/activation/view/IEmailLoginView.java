package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The e-mail sign-in form.
 */
public interface IEmailLoginView extends IHasContext {
    void showInvalidEmailError();

    void showPasswordLengthError();

    void onLoginDone();
}
