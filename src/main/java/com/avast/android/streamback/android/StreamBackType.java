/*
 * Defines the backend identifiers whose int codes go out with StreamBack requests, and fills a
 * static lookup from code to constant when the class loads.
 */
package com.avast.android.streamback.android;

import android.util.SparseArray;

import java.util.EnumSet;

/**
 * Represents application-specific identification of StreamBack backend
 */
public enum StreamBackType {
    NOTHING(0);

    private final static SparseArray<StreamBackType> sbTypesByValue = new SparseArray<StreamBackType>();

    static {
        // Runs after the constants exist, so each one is registered; if two constants shared a
        // code, the later one would replace the earlier.
        for (StreamBackType type : EnumSet.allOf(StreamBackType.class)) {
            sbTypesByValue.put(type.getValue(), type);
        }
    }

    private final int value;

    private StreamBackType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
