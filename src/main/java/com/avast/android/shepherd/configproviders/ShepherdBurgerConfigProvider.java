package com.avast.android.shepherd.configproviders;

import android.os.Bundle;

import com.avast.android.config.ConfigProvider;
import com.avast.android.shepherd.ShepherdConfig;
import com.avast.android.shepherd.core.internal.KeyValueParcelable;

import java.util.ArrayList;

/**
 * Burger's dynamic config from the Shepherd config: config version, capacities (batch size per
 * envelope, send limit for the queue), sending interval (delay), filtering rules and A/B tests.
 */
public class ShepherdBurgerConfigProvider extends ConfigProvider<ShepherdConfig>
        implements ShepherdConfig.OnConfigChangedListener {

    public ShepherdBurgerConfigProvider() {
        ShepherdConfig.addListener(this);
    }

    @Override
    public void onConfigChanged(ShepherdConfig config) {
        update(config);
    }

    @Override
    protected Bundle parseConfig(ShepherdConfig config) {
        ShepherdConfig.BurgerConfig burgerConfig = config.getBurgerConfig();
        Bundle bundle = new Bundle();
        bundle.putLong("configVersion", config.getConfigVersion());
        bundle.putInt("burgerEnvelopeCapacity", burgerConfig.getBatchSize());
        bundle.putInt("burgerQueueCapacity", burgerConfig.getSendLimit());
        bundle.putLong("burgerSendingInterval", burgerConfig.getDelay());
        bundle.putStringArrayList("burgerFilteringRules", new ArrayList<String>(burgerConfig.getFilteringRules()));
        ArrayList<KeyValueParcelable> abnTests = config.getCommonConfig().getAbnTests();
        bundle.putParcelableArrayList("burgerABNTests",
                abnTests != null ? abnTests : new ArrayList<KeyValueParcelable>());
        return bundle;
    }
}
