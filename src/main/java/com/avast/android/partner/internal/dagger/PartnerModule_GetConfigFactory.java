/*
 * Wraps PartnerModule.providePartnerConfig in a Factory that returns the module's stored config on
 * each get and throws a NullPointerException with the given message when the module was built with
 * null.
 */
package com.avast.android.partner.internal.dagger;

import com.avast.android.partner.PartnerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerModule_GetConfigFactory implements Factory<PartnerConfig> {
  private final PartnerModule module;

  public PartnerModule_GetConfigFactory(PartnerModule module) {    assert module != null;
    this.module = module;
  }

  @Override
  public PartnerConfig get() {  
    return Preconditions.checkNotNull(
        module.providePartnerConfig(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PartnerConfig> create(PartnerModule module) {  
    return new PartnerModule_GetConfigFactory(module);
  }
}
