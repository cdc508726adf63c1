package com.avast.android.sdk.antitheft.protection;

import android.app.Activity;

public interface RequestPinProvider {
    void showRequestPinActivity(Activity callback);

    /**
     * Callbacks are registered by Class, while show and hide take an Activity instance.
     */
    void registerRequestPinCallback(Class callback);

    void cancelRequestPin();

    /**
     * Hide Request PIN window/activity
     */
    void hideRequestPinActivity(Activity callback);

    void unregisterRequestPinCallback(Class callback);

    /**
     * @return whether RequestPin activity is shown or not
     */
    boolean isRequestPinShown();
}
