/*
 * Starts the Shepherd library off the caller's thread. init queues a task on the shared AntiTheft
 * executor, which initializes Shepherd once with the API key, installation GUID, hardware ID and
 * profile ID, then starts it. After initialization, the current Shepherd config and every later
 * change copy the installation GUID from its AAT section into the state provider.
 */
package com.avast.android.sdk.antitheft.internal.analytics;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.common.hardware.HardwareIdProvider;
import com.avast.android.common.hardware.ProfileIdProvider;
import com.avast.android.sdk.antitheft.internal.AntiTheftAsync;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.shepherd.Shepherd;
import com.avast.android.shepherd.ShepherdConfig;

public class ShepherdProviderImpl implements ShepherdProvider, ShepherdConfig.OnConfigChangedListener {

    /**
     * Volatile and set only inside the synchronized initializer, so repeated init calls skip
     * re-initialization; Shepherd.start still runs on each call.
     */
    private volatile boolean initialized = false;
    private Context context;
    private ConfigProvider configProvider;
    private StateProvider stateProvider;

    public ShepherdProviderImpl(Context pContext, ConfigProvider pConfigProvider, StateProvider pStateProvider) {
        context = pContext;
        configProvider = pConfigProvider;
        stateProvider = pStateProvider;
    }

    @Override
    public void init() {
        AntiTheftAsync.executor.execute(new LogRunnable());
    }

    private void startShepherd() {
        initializeShepherd();

        Shepherd.start();
    }

    private synchronized void initializeShepherd() {
        if (!initialized) {
            Bundle params = new Bundle();
            // The installation GUID sent here is whatever the state provider holds now;
            // applyConfig below may overwrite it from the returned config.
            params.putString("intent.extra.common.API_KEY", configProvider.getConfig().getApiKey());
            params.putString("intent.extra.common.INSTALLATION_GUID", stateProvider.getInstallationGuid());
            params.putString("intent.extra.common.HARDWARE_ID", HardwareIdProvider.getHardwareId(context));
            params.putString("intent.extra.common.PROFILE_ID", ProfileIdProvider.getProfileId(context));

            Shepherd.init(Shepherd.Sdk.AT_SDK, context, params);
            ShepherdConfig shepherdConfig = Shepherd.getConfig();
            applyConfig(shepherdConfig);
            // The listener is registered after the first applyConfig, so the initial config is
            // applied directly and later ones arrive through onConfigChanged.
            ShepherdConfig.addListener(this);
            initialized = true;
        }
    }

    private void applyConfig(ShepherdConfig config) {
        String installationGuid = config.getAatConfig().getInstallationGuid();
        stateProvider.setInstallationGuid(installationGuid);
    }

    @Override
    public void onConfigChanged(ShepherdConfig shepherdConfig) {
        applyConfig(shepherdConfig);
    }


    private class LogRunnable implements Runnable {
        @Override
        public void run() {
            startShepherd();
        }
    }

}
