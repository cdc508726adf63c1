package com.avast.android.sdk.antitheft.internal.audio;

import java.util.HashMap;
import java.util.Map;

public enum AudioStateEnum {

    /**
     * Device is in normal mode
     */
    NORMAL(0),
    /**
     * Device is in silent mode
     */
    SILENT(1),
    /**
     * Device is in loud mode
     */
    LOUD(2);

    /**
     * Lookup table for fast converting integer values into enum constants. 
     * (instead of slow internal: values() method)
     */
    private static final Map<Integer, AudioStateEnum> valuesByCode = new HashMap<>();
    static {
        // Codes must stay unique, since a duplicate would silently replace the earlier constant in
        // the lookup.
        for (AudioStateEnum constant : AudioStateEnum.values()) {
            valuesByCode.put(constant.getValue(), constant);
        }
    }
    
    /**
     * Returns null for any value without a constant, e.g. 3.
     */
    public static AudioStateEnum fromValue(int value) {
        return valuesByCode.get(value);
    }
    
    private int value;
    
    AudioStateEnum(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return value;
    }
}
