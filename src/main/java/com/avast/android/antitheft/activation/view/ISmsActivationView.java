package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The SMS control step.
 */
public interface ISmsActivationView extends IHasContext {
}
