/*
 * Supplies the Context, AdcConfig and AdcApi bindings from the one AdcConfig passed at
 * construction. The API is chosen by asking AdcServer for the backend that the config names.
 */
package com.avast.android.adc.dagger;

import android.content.Context;

import com.avast.android.adc.AdcConfig;
import com.avast.android.adc.api.AdcApi;
import com.avast.android.adc.api.AdcServer;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AdcModule {
    private final AdcConfig config;

    public AdcModule(AdcConfig config) {
        this.config = config;
    }

    @Singleton
    @Provides
    Context provideContext() {
        return config.getContext();
    }

    @Singleton
    @Provides
    AdcApi provideApi(AdcServer adcServer) {
        // Needs the AdcServer binding to be resolved first, and under singleton scope this call
        // runs only once.
        return adcServer.getApi(config.getBackend());
    }

    @Singleton
    @Provides
    AdcConfig provideConfig() {
        return config;
    }
}
