// Stand-in for SecureSharedPreferences of the android-secure-preferences library (not served by a
// registry): SharedPreferences over another SharedPreferences file, each value kept encrypted as text.
package com.github.kovmarci86.android.secure.preferences;

import android.content.SharedPreferences;

import edu.gmu.tec.scout.utilities.Encryption;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SecureSharedPreferences implements SharedPreferences {

    private final SharedPreferences delegate;
    private final Encryption encryption;

    public SecureSharedPreferences(SharedPreferences delegate, Encryption encryption) {
        this.delegate = delegate;
        this.encryption = encryption;
    }

    private String read(String key) {
        String value = delegate.getString(key, null);
        try {
            return value == null ? null : encryption.decrypt(value);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, String> all = new HashMap<>();
        for (String key : delegate.getAll().keySet()) {
            all.put(key, read(key));
        }
        return all;
    }

    @Override
    public String getString(String key, String defValue) {
        String value = read(key);
        return value == null ? defValue : value;
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getInt(String key, int defValue) {
        String value = read(key);
        return value == null ? defValue : Integer.parseInt(value);
    }

    @Override
    public long getLong(String key, long defValue) {
        String value = read(key);
        return value == null ? defValue : Long.parseLong(value);
    }

    @Override
    public float getFloat(String key, float defValue) {
        String value = read(key);
        return value == null ? defValue : Float.parseFloat(value);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        String value = read(key);
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    @Override
    public boolean contains(String key) {
        return delegate.contains(key);
    }

    @Override
    public Editor edit() {
        final Editor editor = delegate.edit();
        return new Editor() {
            private Editor put(String key, Object value) {
                try {
                    editor.putString(key, encryption.encrypt(String.valueOf(value)));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                return this;
            }

            @Override public Editor putString(String key, String value) { return value == null ? remove(key) : put(key, value); }
            @Override public Editor putStringSet(String key, Set<String> values) { throw new UnsupportedOperationException(); }
            @Override public Editor putInt(String key, int value) { return put(key, value); }
            @Override public Editor putLong(String key, long value) { return put(key, value); }
            @Override public Editor putFloat(String key, float value) { return put(key, value); }
            @Override public Editor putBoolean(String key, boolean value) { return put(key, value); }
            @Override public Editor remove(String key) { editor.remove(key); return this; }
            @Override public Editor clear() { editor.clear(); return this; }
            @Override public boolean commit() { return editor.commit(); }
            @Override public void apply() { editor.apply(); }
        };
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
