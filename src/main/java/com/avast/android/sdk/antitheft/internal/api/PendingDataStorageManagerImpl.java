/*
 * Stores the update keys in Preferences under one key as a pipe-separated string, and parses that
 * string back into an int array. For example, {3, 17, 42} is stored as "3|17|42".
 */
package com.avast.android.sdk.antitheft.internal.api;

import android.text.TextUtils;

import com.avast.android.sdk.antitheft.internal.preferences.Preferences;

public class PendingDataStorageManagerImpl implements PendingDataStorageManager {

    private Preferences preferences;

    public PendingDataStorageManagerImpl(Preferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void saveUpdateKeys(int[] updateKeys) {
        preferences.put("temp-storage_update-keys", serializeKeys(updateKeys));
    }

    @Override
    public int[] loadUpdateKeys() {
        return parseKeys(preferences.get("temp-storage_update-keys", null));
    }

    private String serializeKeys(int[] updateKeys) {
        String serializedKeys = null;
        // A null or empty array is stored as null, so a later load returns null rather than an
        // empty array.
        if (updateKeys != null && updateKeys.length != 0) {
            StringBuilder builder = new StringBuilder();
            for (int key : updateKeys) {
                if (builder.length() > 0) {
                    builder.append('|');
                }
                builder.append(key);
            }

            serializedKeys = builder.toString();
        }
        return serializedKeys;
    }

    private int[] parseKeys(String serializedKeys) {
        int[] keys = null;
        if (!TextUtils.isEmpty(serializedKeys)) {
            // A limit of -1 keeps empty items, so any empty segment reaches parseInt and throws
            // NumberFormatException. Values written by serializeKeys never contain one.
            String[] items = serializedKeys.split("\\|", -1);
            keys = new int[items.length];
            for (int i = 0; i < items.length; i++) {
                keys[i] = Integer.parseInt(items[i]);
            }
        }
        return keys;
    }
}
