/*
 * Builds a ShepherdProvider by resolving its three dependencies through Provider objects and
 * passing them to AntiTheftModule.provideShepherdProvider. The dependencies are fetched at each
 * createInstance call rather than at construction, so nothing is resolved when the factory itself
 * is wired. Every result passes a null check before it is returned.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.analytics.ShepherdProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AntiTheftModule_GetShepherdProviderFactory implements Factory<ShepherdProvider> {

    private final AntiTheftModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ConfigProvider> configProvider;
    private final Provider<StateProvider> stateProvider;

    @Override
    public ShepherdProvider get() {
        return createInstance();
    }

    /**
     * The null checks are Java assert statements, which run only when assertions are enabled.
     * Otherwise a null argument passes here and fails later, inside createInstance.
     */
    public AntiTheftModule_GetShepherdProviderFactory(AntiTheftModule module, Provider<Context> contextProvider, Provider<ConfigProvider> configProvider, Provider<StateProvider> stateProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert stateProvider != null;
        this.stateProvider = stateProvider;
    }

    /**
     * Calls each Provider's get() in argument order (context, config, then state), then passes the
     * three values to the module. A null result from the module throws NullPointerException with
     * the given message.
     */
    public ShepherdProvider createInstance() {
        return Preconditions.checkNotNull(module.provideShepherdProvider(contextProvider.get(), configProvider.get(), stateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point taking the same four arguments as the constructor, for wiring code that
     * expects a Factory.
     */
    public static Factory<ShepherdProvider> create(AntiTheftModule module, Provider<Context> contextProvider, Provider<ConfigProvider> configProvider, Provider<StateProvider> stateProvider) {
        return new AntiTheftModule_GetShepherdProviderFactory(module, contextProvider, configProvider, stateProvider);
    }

}
