/*
 * Factory that hands out the AntiTheftCore held by an AntiTheftModule and rejects a null result.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AntiTheftModule_GetAntiTheftCoreFactory implements Factory<AntiTheftCore> {

    private final AntiTheftModule module;

    @Override
    public AntiTheftCore get() {
        return createInstance();
    }

    public AntiTheftModule_GetAntiTheftCoreFactory(AntiTheftModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Asks the module on every call. Since provideAntiTheftCore returns a field, each call yields
     * that same core, and a null core throws NullPointerException.
     */
    public AntiTheftCore createInstance() {
        return Preconditions.checkNotNull(module.provideAntiTheftCore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point for wiring code that needs a Factory rather than this concrete class.
     */
    public static Factory<AntiTheftCore> create(AntiTheftModule module) {
        return new AntiTheftModule_GetAntiTheftCoreFactory(module);
    }

}
