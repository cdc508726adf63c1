package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * First step of the web locking test.
 */
public interface IWebActivationTestStep1View extends IHasContext {
}
