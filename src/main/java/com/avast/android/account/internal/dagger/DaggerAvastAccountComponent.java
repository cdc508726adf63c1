/*
 * Wires the account graph from one AvastAccountModule. The builder checks that the module is set,
 * and initialize creates a provider for each dependency in dependency order. Each inject method
 * hands an existing object to a members injector, which fills its @Inject fields from those
 * providers. Providers wrapped with DoubleCheck compute once and return that same instance on
 * later calls, so those objects are shared by every consumer of this component. The other
 * providers are passed on without added caching.
 */
package com.avast.android.account.internal.dagger;

import android.content.Context;

import com.avast.android.account.AvastAccountConfig;
import com.avast.android.account.AvastAccountManager;
import com.avast.android.account.AvastAccountManager_MembersInjector;
import com.avast.android.account.activity.SocialActivityDelegate;
import com.avast.android.account.activity.SocialActivityDelegate_MembersInjector;
import com.avast.android.account.internal.account.AccountChangedReceiver;
import com.avast.android.account.internal.account.AccountChangedReceiver_MembersInjector;
import com.avast.android.account.internal.account.AccountStorage;
import com.avast.android.account.internal.account.AccountStorage_Factory;
import com.avast.android.account.internal.account.ConnectionManager;
import com.avast.android.account.internal.account.ConnectionManager_Factory;
import com.avast.android.account.internal.account.LocalBroadcastSender_Factory;
import com.avast.android.account.internal.api.ApiProvider;
import com.avast.android.account.internal.data.State;
import com.avast.android.account.internal.data.State_Factory;
import com.avast.android.account.internal.identity.AvastIdentityProvider;
import com.avast.android.account.internal.identity.AvastIdentityProvider_Factory;
import com.avast.android.account.internal.identity.FacebookIdentityProvider;
import com.avast.android.account.internal.identity.FacebookIdentityProvider_Factory;
import com.avast.android.account.internal.identity.GoogleIdentityProvider;
import com.avast.android.account.internal.identity.GoogleIdentityProvider_Factory;
import com.avast.android.account.internal.identity.IdentityProgressHolder;
import com.avast.android.account.internal.identity.IdentityProgressHolder_Factory;
import com.avast.android.account.internal.legacy.LegacyAccountAuidManager;
import com.avast.android.account.internal.legacy.LegacyAccountAuidManager_Factory;
import com.avast.android.account.internal.legacy.LegacyAntiTheftReceiver;
import com.avast.android.account.internal.legacy.LegacyAntiTheftReceiver_MembersInjector;
import com.avast.android.ffl2.Ffl2;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAvastAccountComponent implements AvastAccountComponent {
  private Provider<Context> contextProvider;
  private Provider<AvastAccountConfig> configProvider;
  private Provider<ApiProvider> apiProviderProvider;
  private Provider<IdentityProgressHolder> identityProgressHolderProvider;
  private Provider<AvastIdentityProvider> avastIdentityProviderProvider;
  private Provider<GoogleIdentityProvider> googleIdentityProviderProvider;
  private Provider<FacebookIdentityProvider> facebookIdentityProviderProvider;
  private Provider<Ffl2> ffl2Provider;
  private Provider<AccountStorage> accountStorageProvider;
  private Provider<LegacyAccountAuidManager> legacyAccountAuidManagerProvider;
  private javax.inject.Provider localBroadcastSenderProvider;
  private Provider<ConnectionManager> connectionManagerProvider;
  private Provider<State> stateProvider;
  private MembersInjector<AvastAccountManager> avastAccountManagerMembersInjector;
  private MembersInjector<SocialActivityDelegate> socialActivityDelegateMembersInjector;
  private MembersInjector<AccountChangedReceiver> accountChangedReceiverMembersInjector;
  private MembersInjector<LegacyAntiTheftReceiver> legacyAntiTheftReceiverMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module.
   */
  private DaggerAvastAccountComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here. Each provider is captured by reference when a later factory is created, so
   * a dependency assigned after its user would be passed in as null.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck makes this compute once. For example, two get calls both return the Context the
    // module gave the first time.
    this.contextProvider = DoubleCheck.provider(AvastAccountModule_GetContextFactory.create(builder.avastAccountModule));
        
    this.configProvider = DoubleCheck.provider(AvastAccountModule_GetConfigFactory.create(builder.avastAccountModule));
        
    // The module builds a new ApiProvider on each call, but DoubleCheck keeps the first one. This
    // way the identity providers and ConnectionManager all share its cached API clients.
    this.apiProviderProvider = DoubleCheck.provider(AvastAccountModule_GetApiProviderFactory.create(builder.avastAccountModule));
        
    // One IdentityProgressHolder instance is passed to the three identity providers and to
    // ConnectionManager, so they all see the same progress object.
    this.identityProgressHolderProvider = DoubleCheck.provider(IdentityProgressHolder_Factory.create());
        
    // noOp means nothing is injected into fields after construction. All dependencies arrive as
    // factory arguments.
    this.avastIdentityProviderProvider = DoubleCheck.provider(AvastIdentityProvider_Factory.create(
        MembersInjectors.<AvastIdentityProvider>noOp(), contextProvider, identityProgressHolderProvider, configProvider, apiProviderProvider));
        
    this.googleIdentityProviderProvider = DoubleCheck.provider(GoogleIdentityProvider_Factory.create(
        MembersInjectors.<GoogleIdentityProvider>noOp(), contextProvider, identityProgressHolderProvider, configProvider, apiProviderProvider));
        
    this.facebookIdentityProviderProvider = DoubleCheck.provider(FacebookIdentityProvider_Factory.create(
        MembersInjectors.<FacebookIdentityProvider>noOp(), contextProvider, identityProgressHolderProvider, configProvider, apiProviderProvider));
        
    this.ffl2Provider = DoubleCheck.provider(AvastAccountModule_ProvideFfl2Factory.create(builder.avastAccountModule));
        
    // Not wrapped in DoubleCheck, so this binding adds no caching. Whether each get builds a new
    // AccountStorage is decided by its factory.
    this.accountStorageProvider = AccountStorage_Factory.create(contextProvider, ffl2Provider);
        
    this.legacyAccountAuidManagerProvider = LegacyAccountAuidManager_Factory.create(contextProvider, accountStorageProvider);
        
    this.localBroadcastSenderProvider = LocalBroadcastSender_Factory.create(contextProvider);
        
    // ConnectionManager comes after the services because it depends on ten of the providers above.
    // It is cached, so the manager and the receivers share one instance.
    this.connectionManagerProvider = DoubleCheck.provider(ConnectionManager_Factory.create(contextProvider, configProvider, apiProviderProvider, avastIdentityProviderProvider, googleIdentityProviderProvider, facebookIdentityProviderProvider, identityProgressHolderProvider, legacyAccountAuidManagerProvider, accountStorageProvider, localBroadcastSenderProvider));
        
    // State gets no caching from this component.
    this.stateProvider = State_Factory.create(contextProvider);
        
    // Members injectors fill fields on objects that the platform or a caller already created.
    // Their providers are read when inject runs, not now.
    this.avastAccountManagerMembersInjector = AvastAccountManager_MembersInjector.create(connectionManagerProvider, contextProvider, stateProvider, googleIdentityProviderProvider);
        
    this.socialActivityDelegateMembersInjector = SocialActivityDelegate_MembersInjector.create(googleIdentityProviderProvider, facebookIdentityProviderProvider);
        
    this.accountChangedReceiverMembersInjector = AccountChangedReceiver_MembersInjector.create(connectionManagerProvider, stateProvider, configProvider);
        
    this.legacyAntiTheftReceiverMembersInjector = LegacyAntiTheftReceiver_MembersInjector.create(legacyAccountAuidManagerProvider, connectionManagerProvider);
      }

  @Override
  public void inject(AvastAccountManager target) {
    // Fields backed by DoubleCheck providers receive the same instances on every call. The others
    // get whatever their factory yields.
    avastAccountManagerMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SocialActivityDelegate target) {
    socialActivityDelegateMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AccountChangedReceiver target) {
    accountChangedReceiverMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(LegacyAntiTheftReceiver target) {
    legacyAntiTheftReceiverMembersInjector.injectMembers(target);
  }

  /**
   * build() fails with IllegalStateException unless avastAccountModule was called, since every module
   * binding reads from that module.
   */
  public static final class Builder {
    private AvastAccountModule avastAccountModule;
  
    private Builder() {  
    }
  
    /**
     * Each call builds a separate component with its own cached singletons, so a second build
     * shares no instances with the first.
     */
    public AvastAccountComponent build() {  
      if (avastAccountModule == null) {
        throw new IllegalStateException(AvastAccountModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAvastAccountComponent(this);
    }
  
    /**
     * A null argument throws NullPointerException here, so build only ever sees an unset or
     * non-null module. Calling this again replaces the module.
     */
    public Builder avastAccountModule(AvastAccountModule avastAccountModule) {  
      this.avastAccountModule = Preconditions.checkNotNull(avastAccountModule);
      return this;
    }
  }
}
