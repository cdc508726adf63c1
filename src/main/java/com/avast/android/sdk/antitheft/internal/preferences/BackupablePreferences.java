package com.avast.android.sdk.antitheft.internal.preferences;

import android.content.SharedPreferences;

import java.util.Map;

/**
 * Preferences whose marked keys can be exported into a backup and imported from it.
 */
public interface BackupablePreferences extends Preferences {

    /**
     * Marks a key (or, with prefix true, every key starting with it) for the backup.
     */
    void addBackupKey(String key, boolean prefix);

    /**
     * @return the values of all marked keys
     */
    Map<String, Object> exportAll();

    /**
     * Stores the given values, as exportAll returned them.
     */
    void importAll(Map<String, Object> values);

    void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    void registerOnBackupablePreferencesChangeListener(OnBackupablePreferencesChangeListener listener);

    interface OnBackupablePreferencesChangeListener {
        /**
         * Called when a marked key was added, so that the backup is written again.
         */
        void onBackupablePreferenceChanged(String key);
    }
}
