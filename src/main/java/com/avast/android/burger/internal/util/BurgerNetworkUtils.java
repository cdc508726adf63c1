package com.avast.android.burger.internal.util;

import com.avast.android.burger.util.LH;

/**
 * Network set-up for the backend types.
 */
public final class BurgerNetworkUtils {

    /**
     * The dev backend is reached as it is; this only marks in the log that events go there.
     */
    public static void configureDevBackend() {
        LH.log.warning("Burger sends to the dev backend");
    }
}
