package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * First step of the SMS locking test.
 */
public interface ISmsActivationTestStep1View extends IHasContext {
}
