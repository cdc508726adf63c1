package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The web control step.
 */
public interface IWebActivationView extends IHasContext {
}
