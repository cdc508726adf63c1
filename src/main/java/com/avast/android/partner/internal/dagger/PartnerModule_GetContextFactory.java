package com.avast.android.partner.internal.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the context of the module's config on each call.
 */
public final class PartnerModule_GetContextFactory implements Factory<Context> {
  private final PartnerModule module;

  public PartnerModule_GetContextFactory(PartnerModule module) {    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    return Preconditions.checkNotNull(
        module.provideContext(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(PartnerModule module) {  
    return new PartnerModule_GetContextFactory(module);
  }
}
