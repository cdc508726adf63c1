/*
 * Dagger factory for MortarDialogWrapper that passes every get to the module's
 * provideMortarDialogWrapper without caching, and rejects a null result with a
 * NullPointerException.
 */
package com.avast.android.antitheft.base.activity;

import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AntiTheftBaseActivityModule_ProvideMortarDialogWrapperFactory implements Factory<MortarDialogWrapper> {
  private final AntiTheftBaseActivityModule module;

  public AntiTheftBaseActivityModule_ProvideMortarDialogWrapperFactory(AntiTheftBaseActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MortarDialogWrapper get() {  
    // The message names the rule that was broken: a provider without @Nullable may not return
    // null.
    return Preconditions.checkNotNull(
        module.provideMortarDialogWrapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MortarDialogWrapper> create(AntiTheftBaseActivityModule module) {  
    return new AntiTheftBaseActivityModule_ProvideMortarDialogWrapperFactory(module);
  }
}
