/*
 * Supplies root Dagger bindings. It holds the Context and AntiTheftCore passed in at construction
 * and creates the config, Shepherd and wake-lock providers. Every binding is @Singleton, so the
 * component creates each object once and reuses it. The Shepherd provider is built from the
 * Context, the shared ConfigProvider and a StateProvider that this class does not bind itself.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.analytics.ShepherdProvider;
import com.avast.android.sdk.antitheft.internal.analytics.ShepherdProviderImpl;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProviderImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The includes clause pulls FeaturesModule into any component that uses this module, even though
 * AntiTheftComponent also lists it directly.
 */
@Module(includes = {FeaturesModule.class})
public class AntiTheftModule {

    protected final Context context;
    protected final AntiTheftCore core;

    // There is no no-argument constructor, so Dagger cannot build this module; the caller must
    // create it with the Context and core and hand it to the component.
    public AntiTheftModule(Context context, AntiTheftCore core) {
        this.context = context;
        this.core = core;
    }

    @Singleton
    @Provides
    Context provideContext() {
        return context;
    }

    @Singleton
    @Provides
    AntiTheftCore provideAntiTheftCore() {
        return core;
    }

    @Singleton
    @Provides
    ConfigProvider provideConfigProvider() {
        return new ConfigProvider();
    }

    @Singleton
    @Provides
    ShepherdProvider provideShepherdProvider(Context context, ConfigProvider configProvider, StateProvider stateProvider) {
        return new ShepherdProviderImpl(context, configProvider, stateProvider);
    }

    @Singleton
    @Provides
    WakeLockProvider provideWakeLockProvider(Context context) {
        return new WakeLockProviderImpl(context);
    }

}
