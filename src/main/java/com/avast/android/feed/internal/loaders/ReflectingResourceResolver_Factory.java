/*
 * Creates ReflectingResourceResolver instances from a context provider. get and newInstance build
 * a new resolver on every call and ask the provider for the context each time.
 */
package com.avast.android.feed.internal.loaders;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReflectingResourceResolver_Factory implements Factory<ReflectingResourceResolver> {

    @Override public ReflectingResourceResolver get() {
        return newInstance();
    }

    public ReflectingResourceResolver_Factory(Provider<Context> contextProvider) {
        // Checked only when Java assertions are enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public ReflectingResourceResolver newInstance() {
        return new ReflectingResourceResolver(contextProvider.get());
    }

    public static Factory<ReflectingResourceResolver> create(Provider<Context> contextProvider) {
        return new ReflectingResourceResolver_Factory(contextProvider);
    }

    private final Provider<Context> contextProvider;
}
