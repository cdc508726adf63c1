package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * Second step of the web locking test, showing this device's model.
 */
public interface IWebActivationTestStep2View extends IHasContext {
    void showDevice(String name);
}
