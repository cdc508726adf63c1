package com.avast.android.sdk.antitheft.internal.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import com.avast.android.sdk.antitheft.internal.LH;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Preferences kept in a SharedPreferences file, each value encrypted with AES under a key derived
 * from the device id and the package name. A value is stored with its type (s, i, l, f, b) so
 * that a backup carries typed values.
 */
public class EncryptedPreferencesImpl implements BackupablePreferences {

    private static final String PREFERENCES_NAME = "antitheft_sdk";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final SharedPreferences sharedPreferences;
    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    private final Set<String> backupKeys = new HashSet<>();
    private final Set<String> backupPrefixes = new HashSet<>();
    private final Set<OnBackupablePreferencesChangeListener> backupListeners = new HashSet<>();

    public EncryptedPreferencesImpl(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String seed = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
                + context.getPackageName();
        byte[] keyBytes = new byte[16];
        try {
            System.arraycopy(MessageDigest.getInstance("SHA-256").digest(seed.getBytes(UTF8)), 0, keyBytes, 0, 16);
        } catch (Exception e) {
            throw new IllegalStateException("SHA-256 not available", e);
        }
        key = new SecretKeySpec(keyBytes, "AES");
    }

    @Override
    public String get(String key, String defaultValue) {
        String value = read(key, 's');
        return value != null ? value : defaultValue;
    }

    @Override
    public int get(String key, int defaultValue) {
        String value = read(key, 'i');
        return value != null ? Integer.parseInt(value) : defaultValue;
    }

    @Override
    public long get(String key, long defaultValue) {
        String value = read(key, 'l');
        return value != null ? Long.parseLong(value) : defaultValue;
    }

    @Override
    public float get(String key, float defaultValue) {
        String value = read(key, 'f');
        return value != null ? Float.parseFloat(value) : defaultValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        String value = read(key, 'b');
        return value != null ? Boolean.parseBoolean(value) : defaultValue;
    }

    @Override
    public void put(String key, String value) {
        if (value == null) {
            remove(key);
        } else {
            write(key, 's', value);
        }
    }

    @Override
    public void put(String key, int value) {
        write(key, 'i', String.valueOf(value));
    }

    @Override
    public void put(String key, long value) {
        write(key, 'l', String.valueOf(value));
    }

    @Override
    public void put(String key, float value) {
        write(key, 'f', String.valueOf(value));
    }

    @Override
    public void putBoolean(String key, boolean value) {
        write(key, 'b', String.valueOf(value));
    }

    @Override
    public boolean contains(String key) {
        return sharedPreferences.contains(key);
    }

    @Override
    public void remove(String key) {
        sharedPreferences.edit().remove(key).commit();
    }

    @Override
    public synchronized void addBackupKey(String key, boolean prefix) {
        (prefix ? backupPrefixes : backupKeys).add(key);
        for (OnBackupablePreferencesChangeListener listener : backupListeners) {
            listener.onBackupablePreferenceChanged(key);
        }
    }

    @Override
    public synchronized Map<String, Object> exportAll() {
        HashMap<String, Object> values = new HashMap<>();
        for (String key : sharedPreferences.getAll().keySet()) {
            if (isBackupKey(key)) {
                String typed = decrypt(sharedPreferences.getString(key, null));
                if (typed != null) {
                    values.put(key, toObject(typed.charAt(0), typed.substring(1)));
                }
            }
        }
        return values;
    }

    @Override
    public void importAll(Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer) {
                put(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                put(entry.getKey(), (Long) value);
            } else if (value instanceof Float) {
                put(entry.getKey(), (Float) value);
            } else if (value instanceof Boolean) {
                putBoolean(entry.getKey(), (Boolean) value);
            } else if (value != null) {
                put(entry.getKey(), value.toString());
            }
        }
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public synchronized void registerOnBackupablePreferencesChangeListener(OnBackupablePreferencesChangeListener listener) {
        backupListeners.add(listener);
    }

    private synchronized boolean isBackupKey(String key) {
        if (backupKeys.contains(key)) {
            return true;
        }
        for (String prefix : backupPrefixes) {
            if (key.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private static Object toObject(char type, String value) {
        switch (type) {
            case 'i': return Integer.valueOf(value);
            case 'l': return Long.valueOf(value);
            case 'f': return Float.valueOf(value);
            case 'b': return Boolean.valueOf(value);
            default: return value;
        }
    }

    /**
     * @return the stored value when it has the asked type, otherwise null
     */
    private String read(String key, char type) {
        String typed = decrypt(sharedPreferences.getString(key, null));
        return typed != null && typed.charAt(0) == type ? typed.substring(1) : null;
    }

    private void write(String key, char type, String value) {
        sharedPreferences.edit().putString(key, encrypt(type + value)).commit();
    }

    private String encrypt(String value) {
        try {
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(UTF8));
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("Failed to encrypt a preference", e);
        }
    }

    private String decrypt(String stored) {
        if (stored == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), UTF8);
        } catch (Exception e) {
            LH.logger.error(e, "Failed to decrypt a preference");
            return null;
        }
    }
}
