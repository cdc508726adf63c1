package com.avast.android.common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.Charset;

/**
 * The identifiers that ProfileIdProvider hashes into the profile id.
 */
public class DeviceUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Build values of the device itself, the same for every app on it.
     */
    public static byte[] getDeviceIdentifierBytes() {
        return (Build.MANUFACTURER + Build.BRAND + Build.MODEL + Build.DEVICE + Build.BOARD + Build.HARDWARE)
                .getBytes(UTF_8);
    }

    /**
     * The ANDROID_ID that the system gives this context; "" when it has none.
     */
    public static byte[] getContextIdentifierBytes(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return (androidId == null ? "" : androidId).getBytes(UTF_8);
    }
}
