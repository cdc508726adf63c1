/*
 * Saves and loads an array of update keys in persistent storage.
 */
package com.avast.android.sdk.antitheft.internal.api;

public interface PendingDataStorageManager {

    void saveUpdateKeys(int[] updateKeys);

    int[] loadUpdateKeys();
}
