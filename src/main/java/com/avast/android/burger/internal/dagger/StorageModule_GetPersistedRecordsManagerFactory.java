/*
 * Adapts StorageModule.providePersistedRecordsManager to the Factory interface: each get() fetches
 * a BurgerConfigProvider from the stored provider and passes it to the module. Wiring this factory
 * creates nothing, so the dependency is resolved only on request.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.internal.storage.PersistedRecordsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_GetPersistedRecordsManagerFactory
    implements Factory<PersistedRecordsManager> {
  private final StorageModule module;
  /**
   * Held as a Provider rather than a value; the component passes its DoubleCheck-wrapped provider,
   * so every get() receives the same BurgerConfigProvider.
   */
  private final Provider<BurgerConfigProvider> burgerConfigProviderProvider;

  public StorageModule_GetPersistedRecordsManagerFactory(
      StorageModule module, Provider<BurgerConfigProvider> burgerConfigProviderProvider) {
    assert module != null;
    this.module = module;
    assert burgerConfigProviderProvider != null;
    this.burgerConfigProviderProvider = burgerConfigProviderProvider;
  }

  @Override
  public PersistedRecordsManager get() {  
    // The config provider is fetched before the module call, and a null result from the module
    // fails with this message.
    return Preconditions.checkNotNull(
        module.providePersistedRecordsManager(burgerConfigProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments, so it is safe to call during wiring even before any configuration
   * exists.
   */
  public static Factory<PersistedRecordsManager> create(
      StorageModule module, Provider<BurgerConfigProvider> burgerConfigProviderProvider) {  
    return new StorageModule_GetPersistedRecordsManagerFactory(
        module, burgerConfigProviderProvider);
  }
}
