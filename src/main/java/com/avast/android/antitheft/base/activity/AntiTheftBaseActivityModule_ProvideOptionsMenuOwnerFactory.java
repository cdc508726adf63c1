/*
 * Dagger factory for MortarOptionsMenuOwner that holds one AntiTheftBaseActivityModule and calls
 * provideOptionsMenuOwner on each get, returning a new owner every time.
 */
package com.avast.android.antitheft.base.activity;

import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AntiTheftBaseActivityModule_ProvideOptionsMenuOwnerFactory implements Factory<MortarOptionsMenuOwner> {
  private final AntiTheftBaseActivityModule module;

  public AntiTheftBaseActivityModule_ProvideOptionsMenuOwnerFactory(AntiTheftBaseActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MortarOptionsMenuOwner get() {  
    // A null from the module stops injection here with a NullPointerException, rather than leaving
    // a null field to fail later in the activity's menu callbacks.
    return Preconditions.checkNotNull(
        module.provideOptionsMenuOwner(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MortarOptionsMenuOwner> create(AntiTheftBaseActivityModule module) {  
    return new AntiTheftBaseActivityModule_ProvideOptionsMenuOwnerFactory(module);
  }
}
