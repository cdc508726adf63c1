/*
 * Factory for LoaderModule.provideCollerator. Each get() calls the module method, which builds a
 * new Correlator, and a null result is rejected with a NullPointerException. This class keeps no
 * instance, so singleton caching happens outside it.
 */
package com.avast.android.feed.internal.dagger;

import com.google.android.gms.ads.Correlator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoaderModule_ProvideColleratorFactory implements Factory<Correlator> {
  private final LoaderModule module;

  public LoaderModule_ProvideColleratorFactory(LoaderModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Correlator get() {  
    return Preconditions.checkNotNull(
        module.provideCollerator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Correlator> create(LoaderModule module) {  
    return new LoaderModule_ProvideColleratorFactory(module);
  }
}
