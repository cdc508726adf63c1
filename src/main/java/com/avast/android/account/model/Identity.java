/*
 * Lists the account providers, each with a stable integer code that fromValue maps back to its
 * constant.
 */
package com.avast.android.account.model;

import java.util.HashMap;

public enum Identity {
    AVAST(0),
    GOOGLE(1),
    FACEBOOK(2);

    private final int mValue;

    Identity(int value) {
        mValue = value;
    }

    private static final HashMap<Integer, Identity> sMap =
            new HashMap<>(Identity.values().length);

    static {
        for (Identity identity : Identity.values()) {
            sMap.put(identity.getValue(), identity);
        }
    }

    /**
     * Looks the code up in the map filled at class load; a code such as 3 returns null because
     * only the three declared values are stored.
     */
    public static Identity fromValue(int value) {
        return sMap.get(value);
    }


    public int getValue() {
        return mValue;
    }
}
