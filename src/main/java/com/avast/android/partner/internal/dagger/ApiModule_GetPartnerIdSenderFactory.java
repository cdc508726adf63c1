/*
 * Adapts ApiModule.providePartnerIdSender to a Factory: each get resolves the context and the
 * PartnerIdApi from their providers and has the module wrap them in a new PartnerIdSender.
 */
package com.avast.android.partner.internal.dagger;

import android.content.Context;

import com.avast.android.partner.internal.api.PartnerIdApi;
import com.avast.android.partner.internal.api.PartnerIdSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_GetPartnerIdSenderFactory implements Factory<PartnerIdSender> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PartnerIdApi> partnerIdApiProvider;

  /**
   * The asserts check the inputs only when assertions are enabled at run time; otherwise a null
   * provider fails later inside get.
   */
  public ApiModule_GetPartnerIdSenderFactory(ApiModule module, Provider<Context> contextProvider, Provider<PartnerIdApi> partnerIdApiProvider) {    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert partnerIdApiProvider != null;
    this.partnerIdApiProvider = partnerIdApiProvider;
  }

  @Override
  public PartnerIdSender get() {  
    // A null from the module is turned into a NullPointerException with this message instead of
    // being handed to the caller.
    return Preconditions.checkNotNull(
        module.providePartnerIdSender(
          contextProvider.get(), partnerIdApiProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PartnerIdSender> create(ApiModule module, Provider<Context> contextProvider, Provider<PartnerIdApi> partnerIdApiProvider) {  
    return new ApiModule_GetPartnerIdSenderFactory(module, contextProvider, partnerIdApiProvider);
  }
}
