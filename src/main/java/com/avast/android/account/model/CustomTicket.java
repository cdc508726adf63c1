package com.avast.android.account.model;

/**
 * Key/value pair delivered to ConnectListener.onConnected as an async result.
 */
public class CustomTicket {

    private final String key;

    private final String value;


    public CustomTicket(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The ticket's name, as requested.
     */
    public String getKey() {
        return key;
    }

    /**
     * The ticket itself, as the identity server issued it.
     */
    public String getValue() {
        return value;
    }

}
