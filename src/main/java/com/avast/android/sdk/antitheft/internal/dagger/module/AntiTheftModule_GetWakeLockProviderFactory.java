/*
 * Factory that creates a WakeLockProvider from an AntiTheftModule and a Context supplied through a
 * Provider.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AntiTheftModule_GetWakeLockProviderFactory implements Factory<WakeLockProvider> {

    private final AntiTheftModule module;
    private final Provider<Context> contextProvider;

    @Override
    public WakeLockProvider get() {
        return createInstance();
    }

    /**
     * The arguments are checked only by assert, which is active only with assertions enabled.
     */
    public AntiTheftModule_GetWakeLockProviderFactory(AntiTheftModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public WakeLockProvider createInstance() {
        return Preconditions.checkNotNull(module.provideWakeLockProvider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WakeLockProvider> create(AntiTheftModule module, Provider<Context> contextProvider) {
        return new AntiTheftModule_GetWakeLockProviderFactory(module, contextProvider);
    }

}
