package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The sign-in progress screen.
 */
public interface ILoginView extends IHasContext {
    void showLoggingIn();
}
