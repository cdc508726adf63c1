/*
 * Process-wide singleton that reports the GUID and partner id from its config, returning null for
 * both while no config is set.
 */
package com.avast.android.common;

public class AvastCommon {

    private static volatile AvastCommon instance;

    private AvastCommonConfig config;

    private AvastCommon() {
    }

    public static AvastCommon getInstance() {
        if (instance == null) {
            synchronized (AvastCommon.class) {
                // The second check under the lock stops two threads that both saw null from
                // creating separate instances.
                if (instance == null) {
                    instance = new AvastCommon();
                }
            }
        }
        return instance;
    }

    public boolean isInitialized() {
        return config != null;
    }

    public String getGuid() {
        return config != null ? config.getGuid() : null;
    }

    public String getPartnerId() {
        return config != null ? config.getPartnerId() : null;
    }
}
