package com.avast.android.burger.internal.config;

import com.avast.android.burger.BurgerConfig;

/**
 * Provides current instance of {@link com.avast.android.burger.BurgerConfig}
 */
public interface BurgerConfigProvider {
    /**
     * Returns current instance of {@link com.avast.android.burger.BurgerConfig}
     *
     * @return config
     */
    BurgerConfig getConfig();

    /**
     * Stores config and updates current instance of {@link com.avast.android.burger.BurgerConfig}
     *
     * @param updated config
     */
    void setConfig(BurgerConfig updated);
}
