package com.avast.android.sdk.antitheft.internal.settings;

import com.avast.android.sdk.antitheft.AntiTheftConfig;

/**
 * Holds the configuration that the host passed to initialize. It lives in memory only: the host
 * hands it over on every start.
 */
public class ConfigProvider {

    private volatile AntiTheftConfig config;

    /**
     * @return the stored configuration, null before initialize stored one
     */
    public AntiTheftConfig getConfig() {
        return config;
    }

    public void setConfig(AntiTheftConfig config) {
        this.config = config;
    }
}
