/*
 * Dagger factory for MortarActivityOwner: create wraps a module, and every get asks
 * provideActivityOwner for a fresh owner, throwing a NullPointerException if the module returns
 * null.
 */
package com.avast.android.antitheft.base.activity;

import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AntiTheftBaseActivityModule_ProvideActivityOwnerFactory implements Factory<MortarActivityOwner> {
  private final AntiTheftBaseActivityModule module;

  public AntiTheftBaseActivityModule_ProvideActivityOwnerFactory(AntiTheftBaseActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MortarActivityOwner get() {  
    // Null is refused because the binding is not marked @Nullable, so injected fields can rely on
    // having a value.
    return Preconditions.checkNotNull(
        module.provideActivityOwner(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MortarActivityOwner> create(AntiTheftBaseActivityModule module) {  
    return new AntiTheftBaseActivityModule_ProvideActivityOwnerFactory(module);
  }
}
