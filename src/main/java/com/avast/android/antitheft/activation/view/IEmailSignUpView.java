package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The e-mail sign-up form.
 */
public interface IEmailSignUpView extends IHasContext {
    void showInvalidEmailError();

    void showPasswordLengthError();

    void showPasswordMismatchError();
}
