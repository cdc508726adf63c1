/*
 * Dagger factory for FragmentManagerWrapper, the object the component exposes through
 * fragmentManagerWrapper. It keeps one module and calls provideFragmentManagerWrapper on each get,
 * so callers never share an instance through this factory. A null from the module throws a
 * NullPointerException.
 */
package com.avast.android.antitheft.base.activity;

import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AntiTheftBaseActivityModule_ProvideFragmentManagerWrapperFactory implements Factory<FragmentManagerWrapper> {
  private final AntiTheftBaseActivityModule module;

  public AntiTheftBaseActivityModule_ProvideFragmentManagerWrapperFactory(AntiTheftBaseActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentManagerWrapper get() {  
    return Preconditions.checkNotNull(
        module.provideFragmentManagerWrapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManagerWrapper> create(AntiTheftBaseActivityModule module) {  
    return new AntiTheftBaseActivityModule_ProvideFragmentManagerWrapperFactory(module);
  }
}
