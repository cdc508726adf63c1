package com.avast.android.lib.cloud.config;

import android.content.SharedPreferences;

public class LibConfig {

    /**
     * When this is null, each connector falls back to its own SecureSharedPreferences file.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Custom SharedPreferences implementation, or null (default value) to use the default
     * implementation of SecureSharedPreferences
     *
     * @return custom SharedPreferences or null for default implementation
     */
    public static SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }
}
