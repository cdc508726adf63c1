package com.avast.android.common.hardware;

import android.content.Context;

/**
 * Kept for compatibility only; a real hardware ID is never returned.
 */
@Deprecated
public class HardwareIdProvider {

    /**
     * Note: never use this Id.
     *
     * @param context used only for compatibility reasons
     * @return always "id_not_available"
     */
    @Deprecated
    public static String getHardwareId(Context context) {
        return "id_not_available";
    }
}
