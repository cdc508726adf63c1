package com.avast.android.shepherd.configproviders;

import android.os.Bundle;

import com.avast.android.config.ConfigProvider;
import com.avast.android.shepherd.ShepherdConfig;

import java.util.ArrayList;

/**
 * The Tracker's filtering rules from the Shepherd config.
 */
public class ShepherdTrackingConfigProvider extends ConfigProvider<ShepherdConfig>
        implements ShepherdConfig.OnConfigChangedListener {

    public ShepherdTrackingConfigProvider() {
        ShepherdConfig.addListener(this);
    }

    @Override
    public void onConfigChanged(ShepherdConfig config) {
        update(config);
    }

    @Override
    protected Bundle parseConfig(ShepherdConfig config) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("trackingFilteringRules",
                new ArrayList<String>(config.getCommonConfig().getTrackingFilteringRules()));
        return bundle;
    }
}
