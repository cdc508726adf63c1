/*
 * Provides the PackageManager obtained from the Context in the graph. get() takes a Context from
 * contextProvider, returns the module's context.getPackageManager() result and refuses a null one.
 */
package com.avast.android.feed.internal.dagger;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final  class ApplicationModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  
  public ApplicationModule_ProvidePackageManagerFactory(ApplicationModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public PackageManager get() {  
    // The module is called on each get(). Whether one PackageManager is reused depends on how the
    // graph scopes this factory, not on this class.
    return Preconditions.checkNotNull(
        module.providePackageManager(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackageManager> create(ApplicationModule module, Provider<Context> contextProvider) {  
    return new ApplicationModule_ProvidePackageManagerFactory(module, contextProvider);
  }
}
