/*
 * Creates a LastData from the context provider each time get or newInstance is called. Any sharing
 * comes from a DoubleCheck wrapper in the component.
 */
package com.avast.android.adc.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastData_Factory implements Factory<LastData> {

    private final Provider<Context> contextProvider;

    public LastData_Factory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public LastData get() {
        return newInstance();
    }

    public LastData newInstance() {
        // The Context is resolved on each call, not when the factory is created.
        return new LastData(contextProvider.get());
    }

    public static Factory<LastData> create(Provider<Context> contextProvider) {
        return new LastData_Factory(contextProvider);
    }
}
