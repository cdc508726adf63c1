package com.avast.android.mortarviewpresenter.dagger2;

import android.content.Context;

/**
 * Looks up a component registered as a system service under {@link #serviceName}.
 * Uses android.content.Context instead of mortar.MortarScope.
 */
public class DaggerService {

    @SuppressWarnings("WeakerAccess")
    public static final String serviceName = DaggerService.class.getName();

    /**
     * The cast is unchecked; a wrong T fails with ClassCastException where the result is assigned,
     * not here.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Context context) {
        return (T) context.getSystemService(serviceName);
    }
}
