package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The SMS control success screen.
 */
public interface ISmsActivationSuccessfulView extends IHasContext {
}
