/*
 * Adapts ApplicationModule.provideCardStorage to the Provider interface. get() takes a Context
 * from contextProvider and passes it to the module, then rejects a null result with a
 * NullPointerException carrying the shown message.
 */
package com.avast.android.feed.internal.dagger;

import android.content.Context;

import com.avast.android.feed.internal.KeyValueStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final  class ApplicationModule_ProvideCardStorageFactory implements Factory<KeyValueStorage> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  
  public ApplicationModule_ProvideCardStorageFactory(ApplicationModule module, Provider<Context> contextProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument
    // surfaces later, in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public KeyValueStorage get() {  
    return Preconditions.checkNotNull(
        module.provideCardStorage(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeyValueStorage> create(ApplicationModule module, Provider<Context> contextProvider) {  
    return new ApplicationModule_ProvideCardStorageFactory(module, contextProvider);
  }
}
