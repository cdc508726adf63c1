/*
 * Declares how the storage objects are made: the records manager from a BurgerConfigProvider, the
 * key storage from a Context, and the events manager with no inputs. Including ConfigModule adds
 * its bindings to any graph that uses this module, which is where the BurgerConfigProvider
 * argument comes from.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.internal.storage.DefaultPersistedEventsManager;
import com.avast.android.burger.internal.storage.DefaultPersistedRecordsManager;
import com.avast.android.burger.internal.storage.DefaultPersistentKeyStorage;
import com.avast.android.burger.internal.storage.PersistedEventsManager;
import com.avast.android.burger.internal.storage.PersistedRecordsManager;
import com.avast.android.ffl.v1.KeyStorage;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module providing classes responsible for storing and persisting data.
 */
@dagger.Module(includes = ConfigModule.class)
public class StorageModule {

    /**
     * The component passes its single cached BurgerConfigProvider here, so the records manager
     * shares configuration with the rest of the graph.
     */
    @Singleton
    @Provides
    public PersistedRecordsManager providePersistedRecordsManager(BurgerConfigProvider burgerConfigProvider) {
        return new DefaultPersistedRecordsManager(burgerConfigProvider);
    }

    /**
     * One cached KeyStorage per component, shared by the FFL client and the data sender helper.
     */
    @Singleton
    @Provides
    public KeyStorage provideKeyStorage(Context context) {
        return new DefaultPersistentKeyStorage(context);
    }

    @Singleton
    @Provides
    public PersistedEventsManager providePersistedEventsManager() {
        // Takes no dependencies, so it can be created at any point in the wiring order.
        return new DefaultPersistedEventsManager();
    }
}
