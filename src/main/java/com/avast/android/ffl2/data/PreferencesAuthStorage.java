package com.avast.android.ffl2.data;

import android.accounts.Account;
import android.content.ContentValues;

import com.avast.android.ffl.v2.AuthStorage;

/**
 * Storage behind Ffl2 and Ffl2Client. isStorageIntact gates key refresh. clearAuth is called when
 * an expired key cannot be reset.
 */
public interface PreferencesAuthStorage extends AuthStorage {

    String getValue(String key);

    void saveValues(ContentValues values);

    void restoreBackup(Ffl2Backup ffl2Backup);

    boolean hasAccount(Account account);

    /**
     * @param key key for the {@link android.content.SharedPreferences} value.
     * @return saved value for the key in fallback mode or null if there's no such value.
     */
    String getFallbackValue(String key);

    boolean isAuthReady();

    void clearAuth();

    Ffl2Backup createBackup();

    boolean isStorageIntact();
}
