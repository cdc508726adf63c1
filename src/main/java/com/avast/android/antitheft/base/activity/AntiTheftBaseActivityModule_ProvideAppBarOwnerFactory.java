/*
 * Dagger factory that supplies TabLayoutOwner through the module's provideAppBarOwner. It builds a
 * new owner on each get and throws a NullPointerException when the module returns null.
 */
package com.avast.android.antitheft.base.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AntiTheftBaseActivityModule_ProvideAppBarOwnerFactory implements Factory<TabLayoutOwner> {
  private final AntiTheftBaseActivityModule module;

  public AntiTheftBaseActivityModule_ProvideAppBarOwnerFactory(AntiTheftBaseActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public TabLayoutOwner get() {  
    return Preconditions.checkNotNull(
        module.provideAppBarOwner(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point; the module passed here is called on every later get.
   */
  public static Factory<TabLayoutOwner> create(AntiTheftBaseActivityModule module) {  
    return new AntiTheftBaseActivityModule_ProvideAppBarOwnerFactory(module);
  }
}
