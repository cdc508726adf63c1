package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The SMS control intro.
 */
public interface ISmsActivationIntroView extends IHasContext {
}
