/*
 * Factory that obtains a ConfigProvider from an AntiTheftModule and refuses a null result.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AntiTheftModule_GetConfigProviderFactory implements Factory<ConfigProvider> {

    private final AntiTheftModule module;

    @Override
    public ConfigProvider get() {
        return createInstance();
    }

    public AntiTheftModule_GetConfigProviderFactory(AntiTheftModule module) {
        assert module != null;
        this.module = module;
    }

    public ConfigProvider createInstance() {
        return Preconditions.checkNotNull(module.provideConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConfigProvider> create(AntiTheftModule module) {
        return new AntiTheftModule_GetConfigProviderFactory(module);
    }

}
