/*
 * Provider that produces a PartnerId by pulling a DefaultPartnerId from the given provider and
 * passing it through the module's provides method. Each get repeats both steps, so any caching is
 * left to the caller.
 */
package com.avast.android.feed.internal.partner.di;

import com.avast.android.feed.internal.partner.DefaultPartnerId;
import com.avast.android.feed.internal.partner.PartnerId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnerIdModule_ProviderPartnerIdFactory implements Factory {
  private final PartnerIdModule module;
  private final Provider<DefaultPartnerId> defaultPartnerIdProvider;

  public PartnerIdModule_ProviderPartnerIdFactory(
      PartnerIdModule module, Provider<DefaultPartnerId> defaultPartnerIdProvider) {  
    // Java asserts run only when assertions are enabled; otherwise a null argument surfaces later
    // as a NullPointerException in createPartnerId.
    assert module != null;
    this.module = module;
    assert defaultPartnerIdProvider != null;
    this.defaultPartnerIdProvider = defaultPartnerIdProvider;
  }

  @Override
  public Object get() {  
    return createPartnerId();
  }

  public PartnerId createPartnerId() {  
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(module.ProvidePartnerId(defaultPartnerIdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PartnerId> create(
      PartnerIdModule module, Provider<DefaultPartnerId> defaultPartnerIdProvider) {  
    return new PartnerIdModule_ProviderPartnerIdFactory(module, defaultPartnerIdProvider);
  }
}
