/*
 * Exposes values held by one AvastAccountConfig to the dependency graph. Context and Ffl2 are read
 * from the config on each provider call, and ApiProvider is constructed from it.
 */
package com.avast.android.account.internal.dagger;

import android.content.Context;

import com.avast.android.account.AvastAccountConfig;
import com.avast.android.account.internal.api.ApiProvider;
import com.avast.android.ffl2.Ffl2;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AvastAccountModule {

    private final AvastAccountConfig config;

    public AvastAccountModule(AvastAccountConfig config) {
        this.config = config;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return config.getContext();
    }

    @Provides
    @Singleton
    Ffl2 provideFfl2() {
        return config.getFfl2();
    }

    @Provides
    @Singleton
    AvastAccountConfig provideConfig() {
        return config;
    }

    /**
     * Builds a new ApiProvider on each call. The component caches the result, so one instance is
     * shared.
     */
    @Provides
    @Singleton
    ApiProvider provideApiProvider() {
        return new ApiProvider(config);
    }
}
