/*
 * Persists account values in an Ffl2 key-value store, mostly under keys that embed a package name,
 * so one store can hold entries for several packages and the getters take the package name to read
 * any of them. Construction copies the config's token, app id and sparse cache into the store for
 * the current package. Custom values are tracked through an underscore-delimited list of type
 * numbers plus one Base64-encoded entry per type. The last-message timestamp and legacyAuid use
 * keys without a package name.
 */
package com.avast.android.adc.data;

import android.text.TextUtils;
import android.util.SparseArray;

import com.avast.android.adc.AdcConfig;
import com.avast.android.ffl2.Ffl2;
import com.avast.android.ffl2.util.ByteUtils;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Stores ADC values in Ffl2 under keys scoped by package name.
 */
public class AccountStorage {
    private final Ffl2 storage;
    private final String packageName;

    @Inject
    public AccountStorage(AdcConfig config) {
        storage = config.getFfl2();
        packageName = config.getContext().getPackageName();

        // The writes happen in the constructor, so every new instance overwrites this package's
        // guid, product code and cached custom values with the config's current ones.
        loadFromConfig(config);
    }

    /**
     * Stores the caller's guid and product code under this package's keys.
     */
    private void loadFromConfig(AdcConfig config) {
        setGuid(config.getToken());
        setProductCode(config.getAppId());

        SparseArray<ByteString> cache = config.getSparseCache();
        if (cache != null) {
            // The loop variable is an index into the SparseArray, not a type. Each key read with
            // keyAt becomes the custom type number.
            for (int type = 0; type < cache.size(); type++) {
                setCustomValue(cache.keyAt(type), cache.valueAt(type));
            }
        }
    }

    //region ---  SETTERS  ---
    public void setGuid(String guid) {
        // always set own guid
        putString("guid", guid);
    }

    public void setProductCode(int productCode) {
        putInt("productCode", productCode);
    }

    /**
     * Appends the type to the list only if it is absent, then always overwrites the value. For
     * example, list "3_7_" plus type 9 becomes "3_7_9_", while type 7 leaves the list unchanged.
     */
    public void setCustomValue(int customType, ByteString value) {
        // add custom type to list.
        List<Integer> types = getCustomTypes(packageName);
        if (!types.contains(customType)) {
            // custom type is not present
            String typesStr = getAccountString(packageName, "customTypes");
            if (typesStr == null) {
                // no custom types at all
                putString("customTypes", customType + "_");
            } else {
                // some custom type already exists
                putString("customTypes", typesStr + customType + "_");
            }
        }

        // store value
        putCustomValue(customType, value);
    }

    /**
     * The key carries no package name, so this timestamp is shared rather than kept per package.
     */
    public void updateLastMessageTime() {
        putLong("lastMessageTime", System.currentTimeMillis());
    }
    //endregion

    //region ---  GETTERS  ---
    public String getGuid(String packageName) {
        return getAccountString(packageName, "guid");
    }

    /**
     * Nothing in this class writes legacyAuid, and the result is null if no value is stored.
     */
    public String getLegacyAuid() {
        return getRawString("legacyAuid");
    }

    /**
     * Returns -1 when no product code is stored for that package.
     */
    public int getProductCode(String packageName) {
        return getInt(packageName, "productCode");
    }

    /**
     * Splits the stored list on underscores and skips empty pieces, so "3_7_" yields [3, 7] and no
     * stored list yields an empty list. A non-numeric piece throws NumberFormatException.
     */
    public List<Integer> getCustomTypes(String packageName) {
        // get list of types from account
        String typesStr = getAccountString(packageName, "customTypes");

        // parse list of types
        List<Integer> types = new ArrayList<Integer>();
        if (typesStr != null) {
            String[] typesIds = typesStr.split("_");
            for (String typesId : typesIds) {
                if (!TextUtils.isEmpty(typesId)) {
                    types.add(Integer.parseInt(typesId));
                }
            }
        }

        return types;
    }

    /**
     * Returns null when no value is stored for the type.
     */
    public ByteString getCustomValue(String packageName, int customType) {
        String encoded = getRawCustomValue(packageName, customType);
        return encoded == null ? null : ByteUtils.decodeBase64(encoded);
    }

    /**
     * If no timestamp is stored, getLong returns -1, so the result is the minutes elapsed since
     * the epoch plus one millisecond, a very large number.
     */
    public long getMinutesSinceLastMessage() {
        return TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - getLong("lastMessageTime"));
    }
    //endregion

    //region ---  ACCOUNT STORING  ---
    private void putLong(String name, long value) {
        // Unlike putString, this uses the key form without a package name, adc_<name>.
        storage.storeValue(buildKey(name), String.valueOf(value));
    }

    private void putString(String name, String value) {
        // Always writes under this instance's own package, whatever package a reader later asks
        // for.
        storage.storeValue(buildKey(packageName, name), value);
    }

    private void putInt(String name, int value) {
        putString(name, String.valueOf(value));
    }

    private void putCustomValue(int type, ByteString value) {
        storage.storeValue(buildCustomValueKey(packageName, type), ByteUtils.encodeByteStringBase64(value));
    }
    //endregion

    //region ---  ACCOUNT READING  ---
    private String getRawString(String name) {
        return storage.readValue(buildKey(name));
    }

    private long getLong(String name) {
        String encoded = getRawString(name);
        // A missing value maps to -1.
        return encoded == null ? -1 : Long.parseLong(encoded);
    }

    private String getAccountString(String packageName, String name) {
        return storage.readValue(buildKey(packageName, name));
    }

    private int getInt(String packageName, String name) {
        String str = getAccountString(packageName, name);
        return str == null ? -1 : Integer.parseInt(str);
    }

    private String getRawCustomValue(String packageName, int type) {
        return storage.readValue(buildCustomValueKey(packageName, type));
    }
    //endregion

    //region ---   ACCOUNT KEYS BUILDING  ---
    private String buildKey(String name) {
        return "adc_" + name;
    }

    private String buildKey(String packageName, String name) {
        // For package com.example and name guid, this yields adc_com.example_guid.
        return "adc_" + packageName + "_" + name;
    }

    private String buildCustomValueKey(String packageName, int customType) {
        // Type 9 for com.example yields adc_com.example_customValue_9.
        return "adc_" + packageName + "_customValue_" + customType;
    }
    //endregion
}
