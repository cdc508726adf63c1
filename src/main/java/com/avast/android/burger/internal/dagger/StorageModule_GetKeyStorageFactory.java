/*
 * Adapts StorageModule.provideKeyStorage to the Factory interface, fetching the Context from its
 * provider and calling the module anew on every get().
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import com.avast.android.ffl.v1.KeyStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_GetKeyStorageFactory implements Factory<KeyStorage> {
  private final StorageModule module;
  private final Provider<Context> contextProvider;

  public StorageModule_GetKeyStorageFactory(
      StorageModule module, Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument passes through
    // and fails later, in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyStorage get() {  
    // The Context is resolved only now, not at construction, so the factory can be wired before a
    // Context is available.
    return Preconditions.checkNotNull(
        module.provideKeyStorage(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeyStorage> create(
      StorageModule module, Provider<Context> contextProvider) {  
    return new StorageModule_GetKeyStorageFactory(module, contextProvider);
  }
}
