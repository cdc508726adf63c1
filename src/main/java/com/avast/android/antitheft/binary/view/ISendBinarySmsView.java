package com.avast.android.antitheft.binary.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The form that composes one SMS command for another phone.
 */
public interface ISendBinarySmsView extends IHasContext {

    void showInvalidNumber();

    void showInvalidPin();

    void showSent();
}
