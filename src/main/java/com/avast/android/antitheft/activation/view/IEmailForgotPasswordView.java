package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The forgotten-password screen.
 */
public interface IEmailForgotPasswordView extends IHasContext {
}
