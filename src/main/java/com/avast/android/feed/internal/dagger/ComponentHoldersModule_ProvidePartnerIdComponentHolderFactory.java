/*
 * Exposes ComponentHoldersModule.providePartnerIdComponentHolder through the Factory interface.
 * get() delegates to the module, which constructs a new DefaultPartnerIdComponentHolder on every
 * call.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.internal.partner.di.PartnerIdComponentHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class ComponentHoldersModule_ProvidePartnerIdComponentHolderFactory implements Factory<PartnerIdComponentHolder> {
  private final ComponentHoldersModule module;
  
  public ComponentHoldersModule_ProvidePartnerIdComponentHolderFactory(ComponentHoldersModule module) {  
    assert module != null;
    this.module = module;
  }
  
  @Override
  public PartnerIdComponentHolder get() {  
    return Preconditions.checkNotNull(
        module.providePartnerIdComponentHolder(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The binding needs no input besides the module, so create() only wraps the module reference.
   */
  public static Factory<PartnerIdComponentHolder> create(ComponentHoldersModule module) {  
    return new ComponentHoldersModule_ProvidePartnerIdComponentHolderFactory(module);
  }
}
