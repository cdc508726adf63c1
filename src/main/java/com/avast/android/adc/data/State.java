/*
 * Keeps one persistent initialized flag in a private SharedPreferences file. It reads false until
 * setInitialized is called and stays true afterwards, since nothing here clears it.
 */
package com.avast.android.adc.data;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class State {
    private final SharedPreferences preferences;

    @Inject
    public State(Context context) {
        preferences = context.getSharedPreferences("adc-state", Context.MODE_PRIVATE);
    }

    public void setInitialized() {
        putBoolean("initialized", true);
    }

    public boolean isInitialized() {
        return getBoolean("initialized");
    }

    private void putBoolean(String key, boolean value) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putBoolean(key, value).apply();
    }

    private boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
}
