package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * Last step of the web locking test.
 */
public interface IWebActivationTestStep3View extends IHasContext {
}
