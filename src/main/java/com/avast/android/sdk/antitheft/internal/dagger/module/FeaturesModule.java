/*
 * Declares how the backend, debug and validation providers are built: each method calls a
 * constructor of a default implementation with the dependencies Dagger hands it. Each method is
 * marked @Singleton, so a component using this module keeps one instance of each type.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.dev.BackendProvider;
import com.avast.android.sdk.antitheft.internal.dev.DebugProvider;
import com.avast.android.sdk.antitheft.internal.dev.DefaultBackendProvider;
import com.avast.android.sdk.antitheft.internal.dev.DefaultDebugProvider;
import com.avast.android.sdk.antitheft.internal.dev.DefaultValidationProvider;
import com.avast.android.sdk.antitheft.internal.dev.ValidationProvider;
import com.avast.android.sdk.antitheft.internal.myavast.InternalMyAvastProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalPinProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class FeaturesModule {

    /**
     * Needs only a Context, which must be bound by some module in the same component.
     */
    @Provides
    @Singleton
    public BackendProvider backendProvider(Context context) {
        return new DefaultBackendProvider(context);
    }

    /**
     * Takes no dependencies, so its factory needs nothing but this module.
     */
    @Provides
    @Singleton
    public DebugProvider debugProvider() {
        return new DefaultDebugProvider();
    }

    /**
     * Package-private, unlike the other two; its InternalPinProvider and InternalMyAvastProvider
     * parameters are not bound here and must come from another module in the same component.
     */
    @Provides
    @Singleton
    ValidationProvider validationProvider(InternalPinProvider pinProvider, InternalMyAvastProvider myAvastProvider) {
        return new DefaultValidationProvider(pinProvider, myAvastProvider);
    }
}
