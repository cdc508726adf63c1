/*
 * Supplies device-related dependencies: battery and network state providers built from the
 * application Context, and the AvastAppsProvider binding, which returns the injected
 * DefaultAvastAppsProvider unchanged. The methods are marked @Singleton, and the component wraps
 * each matching factory in DoubleCheck, so every provider is created once per component.
 */
package com.avast.android.feed.internal.dagger;

import android.content.Context;

import com.avast.android.feed.device.battery.BatteryStateProvider;
import com.avast.android.feed.device.battery.BatteryStateProviderImpl;
import com.avast.android.feed.device.network.NetworkStateProvider;
import com.avast.android.feed.device.network.NetworkStateProviderImpl;
import com.avast.android.feed.internal.params.apps.AvastAppsProvider;
import com.avast.android.feed.internal.params.apps.DefaultAvastAppsProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * For device related methods.
 */
@Module
public class DeviceModule {

    @Singleton
    @Provides
    public BatteryStateProvider provideBatteryStateProvider(Context context) {
        return new BatteryStateProviderImpl(context);
    }

    @Singleton
    @Provides
    public NetworkStateProvider provideNetworkStateProvider(Context context) {
        return new NetworkStateProviderImpl(context);
    }

    /**
     * Binds the interface to its default implementation without wrapping it.
     */
    @Singleton
    @Provides
    public AvastAppsProvider provideAvastAppsProvider(DefaultAvastAppsProvider impl) {
        return impl;
    }

}
