package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * Second step of the SMS locking test, showing this phone's number.
 */
public interface ISmsActivationTestStep2View extends IHasContext {
    void showPhone(String phone);
}
