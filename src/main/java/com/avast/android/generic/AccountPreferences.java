package com.avast.android.generic;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in its own preferences file: the PIN that SMS commands and dialled codes
 * carry, and the flags that screens and services keep by key. Changes are gathered and written by
 * save().
 */
public class AccountPreferences {

    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public AccountPreferences(Context context) {
        this(context, "settings");
    }

    protected AccountPreferences(Context context, String name) {
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        edit().putLong(key, value);
    }

    public void putBoolean(String key, boolean value) {
        edit().putBoolean(key, value);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    /**
     * @return true once the value is queued for save()
     */
    public boolean putString(String key, String value) {
        edit().putString(key, value);
        return true;
    }

    public synchronized void save() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }

    private synchronized SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }

    public void addListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void removeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public String getPassword() {
        return getString("password", "");
    }

    /** The PIN as the first word of an SMS command. */
    public boolean checkPassword(String password) {
        String stored = getPassword();
        return stored.length() > 0 && stored.equals(password);
    }

    /** The PIN dialled as a number. */
    public boolean isCodeValid(String code) {
        return checkPassword(code);
    }

    public boolean isPasswordDefault(String defaultPassword) {
        return defaultPassword.equals(getPassword());
    }

    public boolean isSecondaryPasswordEnabled() {
        return getBoolean("secondaryPasswordEnabled", false);
    }

    public String getSecondaryPassword() {
        return getString("secondaryPassword", "");
    }

    /** The partner licence key this installation came with, or null. */
    public String getLicenseKey() {
        return getString("licenseKey", null);
    }

    /** The LicenseResult code of the last partner licence check. */
    public void setLicenseStatus(int status) {
        edit().putInt("licenseStatus", status);
        save();
    }

    /** Stores a new PIN; it is the password SMS commands and dialled codes carry. */
    public void setPin(String pin) {
        edit().putString("password", pin);
        save();
    }

    /** Whether the PIN protects the app's screens. */
    public boolean isPinEnabled() {
        return getBoolean("protectionEnabled", false);
    }

    public void setProtectionEnabled(boolean enabled) {
        edit().putBoolean("protectionEnabled", enabled);
        save();
    }

    /** The number a forgotten PIN is recovered through, "" when none is set. */
    public String getRecoveryNumber() {
        return getString("recoveryNumber", "");
    }

    public void setRecoveryNumber(String number) {
        edit().putString("recoveryNumber", number);
        save();
    }

    /** Whether the user lets the app share its settings with the maker's other apps. */
    public boolean isShareEnabled() {
        return getBoolean("shareEnabled", false);
    }

    public void setShareEnabled(boolean enabled) {
        edit().putBoolean("shareEnabled", enabled);
        save();
    }
}
