/*
 * Dagger factory for ToolbarOwner: create wraps the module, and each get returns the result of the
 * module's provideToolbarOwner after a null check that throws a NullPointerException.
 */
package com.avast.android.antitheft.base.activity;

import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AntiTheftBaseActivityModule_ProvideToolbarOwnerFactory implements Factory<ToolbarOwner> {
  private final AntiTheftBaseActivityModule module;

  /**
   * The module must be non-null; the assert checks this only when Java assertions are enabled.
   */
  public AntiTheftBaseActivityModule_ProvideToolbarOwnerFactory(AntiTheftBaseActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ToolbarOwner get() {  
    return Preconditions.checkNotNull(
        module.provideToolbarOwner(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToolbarOwner> create(AntiTheftBaseActivityModule module) {  
    return new AntiTheftBaseActivityModule_ProvideToolbarOwnerFactory(module);
  }
}
