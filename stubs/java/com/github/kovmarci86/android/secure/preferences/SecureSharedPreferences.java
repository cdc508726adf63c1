// Stand-in for secure-preferences' SecureSharedPreferences (com.github.kovmarci86, served by no
// registry): SharedPreferences over another SharedPreferences file whose names and values are
// stored encrypted by an Encryption, each value as the Base64 of its encrypted text.
package com.github.kovmarci86.android.secure.preferences;

import android.content.SharedPreferences;
import android.util.Base64;

import edu.gmu.tec.scout.utilities.Encryption;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SecureSharedPreferences implements SharedPreferences {

    private final SharedPreferences preferences;
    private final Encryption encryption;

    public SecureSharedPreferences(SharedPreferences preferences, Encryption encryption) {
        this.preferences = preferences;
        this.encryption = encryption;
    }

    private String encrypt(String text) {
        try {
            return Base64.encodeToString(encryption.encrypt(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String decrypt(String text) {
        try {
            return new String(encryption.decrypt(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private String read(String key) {
        String stored = preferences.getString(encrypt(key), null);
        return stored == null ? null : decrypt(stored);
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, String> all = new HashMap<>();
        for (Map.Entry<String, ?> e : preferences.getAll().entrySet()) {
            all.put(decrypt(e.getKey()), decrypt(String.valueOf(e.getValue())));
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
        throw new UnsupportedOperationException("No caller stores string sets");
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
        return preferences.contains(encrypt(key));
    }

    @Override
    public Editor edit() {
        return new SecureEditor(preferences.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    private final class SecureEditor implements Editor {
        private final Editor editor;

        SecureEditor(Editor editor) {
            this.editor = editor;
        }

        private Editor put(String key, String value) {
            editor.putString(encrypt(key), encrypt(value));
            return this;
        }

        @Override
        public Editor putString(String key, String value) {
            return value == null ? remove(key) : put(key, value);
        }

        @Override
        public Editor putStringSet(String key, Set<String> values) {
            throw new UnsupportedOperationException("No caller stores string sets");
        }

        @Override
        public Editor putInt(String key, int value) {
            return put(key, String.valueOf(value));
        }

        @Override
        public Editor putLong(String key, long value) {
            return put(key, String.valueOf(value));
        }

        @Override
        public Editor putFloat(String key, float value) {
            return put(key, String.valueOf(value));
        }

        @Override
        public Editor putBoolean(String key, boolean value) {
            return put(key, String.valueOf(value));
        }

        @Override
        public Editor remove(String key) {
            editor.remove(encrypt(key));
            return this;
        }

        @Override
        public Editor clear() {
            editor.clear();
            return this;
        }

        @Override
        public boolean commit() {
            return editor.commit();
        }

        @Override
        public void apply() {
            editor.apply();
        }
    }
}
