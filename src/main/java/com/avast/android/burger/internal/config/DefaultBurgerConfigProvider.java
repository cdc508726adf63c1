/*
 * Keeps the current BurgerConfig in one field; getConfig and setConfig both lock on this instance,
 * so a config set on one thread is seen by later reads on another.
 */
package com.avast.android.burger.internal.config;

import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.util.LH;

public class DefaultBurgerConfigProvider implements BurgerConfigProvider {
    private BurgerConfig config;

    public DefaultBurgerConfigProvider(BurgerConfig config) {
        this.config = config;
    }

    @Override
    public synchronized BurgerConfig getConfig() {
        return config;
    }

    @Override
    public synchronized void setConfig(BurgerConfig config) {
        this.config = config;
        // The field is replaced before this line, so a null config is stored and then toString
        // throws NullPointerException.
        LH.log.debug("Config has changed:\n" + config.toString());
    }
}
