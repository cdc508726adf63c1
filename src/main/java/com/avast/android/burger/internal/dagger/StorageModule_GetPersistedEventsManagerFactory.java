/*
 * Adapts StorageModule.providePersistedEventsManager to the Factory interface; each get() calls
 * the module again, and the component's DoubleCheck wrapper keeps a single instance.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.android.burger.internal.storage.PersistedEventsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageModule_GetPersistedEventsManagerFactory
    implements Factory<PersistedEventsManager> {
  private final StorageModule module;

  public StorageModule_GetPersistedEventsManagerFactory(StorageModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersistedEventsManager get() {  
    // A null manager from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePersistedEventsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersistedEventsManager> create(StorageModule module) {  
    return new StorageModule_GetPersistedEventsManagerFactory(module);
  }
}
