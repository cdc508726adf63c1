/*
 * Builds the partner object graph once and injects PartnerIdProvider from it. The Builder collects
 * the two modules, the constructor wires the providers in dependency order, and inject hands the
 * sender, settings and resolver providers to the members injector. Providers wrapped in
 * DoubleCheck yield one shared instance per component; the others create a new object on each
 * request.
 */
package com.avast.android.partner.internal.dagger;

import android.content.Context;

import com.avast.android.partner.PartnerConfig;
import com.avast.android.partner.PartnerIdProvider;
import com.avast.android.partner.PartnerIdProvider_MembersInjector;
import com.avast.android.partner.internal.PartnerIdResolver;
import com.avast.android.partner.internal.PartnerIdResolver_Factory;
import com.avast.android.partner.internal.api.ApiProvider;
import com.avast.android.partner.internal.api.ApiProvider_Factory;
import com.avast.android.partner.internal.api.PartnerIdApi;
import com.avast.android.partner.internal.api.PartnerIdSender;
import com.avast.android.partner.internal.util.Settings;
import com.avast.android.partner.internal.util.Settings_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPartnerComponent implements PartnerComponent {
  private Provider<Context> contextProvider;
  private Provider<PartnerConfig> partnerConfigProvider;
  private Provider<ApiProvider> apiProviderProvider;
  private Provider<PartnerIdApi> partnerIdApiProvider;
  private Provider<PartnerIdSender> partnerIdSenderProvider;
  private Provider<Settings> settingsProvider;
  private Provider<PartnerIdResolver> partnerIdResolverProvider;
  private MembersInjector<PartnerIdProvider> partnerIdProviderMembersInjector;

  private DaggerPartnerComponent(Builder builder) {    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Context and config are memoized, so every consumer gets the same objects from PartnerModule.
    this.contextProvider = DoubleCheck.provider(PartnerModule_GetContextFactory.create(builder.partnerModule));
    this.partnerConfigProvider = DoubleCheck.provider(PartnerModule_GetConfigFactory.create(builder.partnerModule));
    // Not wrapped in DoubleCheck, so each get builds a new ApiProvider; within this component it
    // is only consumed by the memoized API provider below.
    this.apiProviderProvider = ApiProvider_Factory.create(partnerConfigProvider);
    // Each line must come after the providers it reads: here the API needs apiProviderProvider and
    // partnerConfigProvider already assigned, or the factory would capture null.
    this.partnerIdApiProvider = DoubleCheck.provider(ApiModule_GetApiProviderFactory.create(builder.apiModule, apiProviderProvider, partnerConfigProvider));
    this.partnerIdSenderProvider = DoubleCheck.provider(ApiModule_GetPartnerIdSenderFactory.create(builder.apiModule, contextProvider, partnerIdApiProvider));
    this.settingsProvider = DoubleCheck.provider(Settings_Factory.create(contextProvider));
    // Unmemoized like ApiProvider, so each request gets a new PartnerIdResolver built from the
    // shared config and settings.
    this.partnerIdResolverProvider = PartnerIdResolver_Factory.create(partnerConfigProvider, settingsProvider);
    this.partnerIdProviderMembersInjector = PartnerIdProvider_MembersInjector.create(partnerIdSenderProvider, settingsProvider, partnerIdResolverProvider);
  }

  @Override
  public void inject(PartnerIdProvider instance) {
    partnerIdProviderMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private PartnerModule partnerModule;
    private ApiModule apiModule;

    private Builder() {  
    }

    public PartnerComponent build() {
      // Only PartnerModule is mandatory because it holds the PartnerConfig; ApiModule has a
      // no-argument constructor and is created here when not supplied.
      if (partnerModule == null) {
        throw new IllegalStateException(PartnerModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerPartnerComponent(this);
    }

    public Builder partnerModule(PartnerModule partnerModule) {
      this.partnerModule = Preconditions.checkNotNull(partnerModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
