/*
 * Runs one preference commit on the storage's executor and returns its Boolean result to
 * saveValuesWithTimeout.
 */
package com.avast.android.ffl2.data;

import android.content.ContentValues;

import java.util.concurrent.Callable;

public class StorageChecker implements Callable {

    private PreferencesAuthStorageImpl storage;
    private ContentValues values;

    @Override
    public Object call() throws Exception {
        return storeValues();
    }

    public StorageChecker(PreferencesAuthStorageImpl storage, ContentValues data) {
        this.storage = storage;
        this.values = data;
    }

    public Boolean storeValues() throws Exception {
        boolean result = storage.commitToPreferences(values);
        // Dropping both references after the commit lets the storage and values be collected while
        // a Future still holds this task.
        storage = null;
        values = null;
        return result;
    }
}
