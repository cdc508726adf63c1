/*
 * Backs the key-value storage with a private SharedPreferences file named preferences-cards.
 * Writes go through apply, which updates the in-memory values at once and saves to disk in the
 * background, so a following getInt sees the new value even before the file is written.
 */
package com.avast.android.feed.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.avast.android.feed.utils.LH;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores key-value pairs to an internal storage using Android shared preferences.
 */
public class SharedPreferencesStorage implements KeyValueStorage {

    private final SharedPreferences preferences;

    public SharedPreferencesStorage(Context context) {
        preferences = context.getSharedPreferences("preferences-cards", Context.MODE_PRIVATE);
    }

    @Override
    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, ?> result;
        try {
            result = preferences.getAll();
        } catch (NullPointerException e) {
            LH.feedSdkLog.debug(e, "Failed to get shared preferences values");
            result = new HashMap<>();
        }
        // Callers get a read-only view and can't change the map through it.
        return Collections.unmodifiableMap(result);
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    @Override
    public void removeAll(List<String> keys) {
        // One editor and one apply cover all the keys, so the removals are committed together.
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
