package com.avast.android.antitheft.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.utils.crypto.PRNGFixes;

import java.io.File;
import java.util.UUID;

/**
 * Class containing all assorted utilities and helper methods.
 */
public class AssortedUtils {
    public static void applySettings(SettingsProvider settingsProvider) {
    }

    /**
     * Apply the PRNG fixes (if allowed) and generate a random UUID.
     * @return uuid string
     */
    @NonNull
    public static String generateUuid() {
        // A SecurityException from PRNGFixes is only logged, so a UUID is still returned and this
        // call does not fail on it.
        try {
            PRNGFixes.apply();
        } catch (SecurityException e) {
            LH.log.debug(e, "Unable to apply PRNGFixes.");
        }

        return UUID.randomUUID().toString();
    }

    /**
     * Check if our preferences file exists.
     *
     * @param context Application context.
     * @return true if the prefs file found.
     */
    public static boolean hasPreferencesFile(Context context) {
        // True only if prefs.xml exists under this package's data directory; preference files with
        // other names are not detected.
        File sharedPreferences = new File(context.getApplicationInfo().dataDir, "shared_prefs/prefs.xml");
        return sharedPreferences.exists();
    }
}
