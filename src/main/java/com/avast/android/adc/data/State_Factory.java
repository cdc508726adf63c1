/*
 * Creates a State from the context provider on each get. DaggerAdcComponent wraps this factory in
 * DoubleCheck, so the graph uses a single instance.
 */
package com.avast.android.adc.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class State_Factory implements Factory<State> {

    private final Provider<Context> contextProvider;

    public State_Factory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public State get() {
        return newInstance();
    }

    public State newInstance() {
        // The Context is resolved when this is called, not when the factory is created.
        return new State(contextProvider.get());
    }

    public static Factory<State> create(Provider<Context> contextProvider) {
        return new State_Factory(contextProvider);
    }
}
