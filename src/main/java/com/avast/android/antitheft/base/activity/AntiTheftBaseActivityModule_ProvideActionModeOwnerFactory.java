/*
 * Dagger factory for the ActionModeOwner binding: each get calls the module's
 * provideActionModeOwner again, with no caching, and a null result throws a NullPointerException
 * carrying the given message.
 */
package com.avast.android.antitheft.base.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AntiTheftBaseActivityModule_ProvideActionModeOwnerFactory implements Factory<ActionModeOwner> {
  private final AntiTheftBaseActivityModule module;

  public AntiTheftBaseActivityModule_ProvideActionModeOwnerFactory(AntiTheftBaseActivityModule module) {  
    // Checked only when Java assertions are enabled; otherwise a null module surfaces later, in
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ActionModeOwner get() {  
    return Preconditions.checkNotNull(
        module.provideActionModeOwner(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActionModeOwner> create(AntiTheftBaseActivityModule module) {  
    return new AntiTheftBaseActivityModule_ProvideActionModeOwnerFactory(module);
  }
}
