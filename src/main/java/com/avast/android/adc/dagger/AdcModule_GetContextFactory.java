package com.avast.android.adc.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the context of the module's config and rejects a null result.
 */
public final class AdcModule_GetContextFactory implements Factory<Context> {

    private final AdcModule module;

    public AdcModule_GetContextFactory(AdcModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(
                module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(AdcModule module) {
        return new AdcModule_GetContextFactory(module);
    }
}
