/*
 * Exposes one caller-supplied PartnerConfig, and the Context it returns, as singletons;
 * config-dependent objects in the graph read from this instance.
 */
package com.avast.android.partner.internal.dagger;

import android.content.Context;

import com.avast.android.partner.PartnerConfig;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PartnerModule {

    private final PartnerConfig config;

    public PartnerModule(PartnerConfig config) {
        this.config = config;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return config.getContext();
    }

    @Provides
    @Singleton
    PartnerConfig providePartnerConfig() {
        return config;
    }
}
