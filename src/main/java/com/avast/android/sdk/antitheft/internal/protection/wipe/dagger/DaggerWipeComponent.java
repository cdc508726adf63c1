/*
 * Builds the object graph that fills WipeProviderImpl's dependencies. The Builder collects a
 * required AntiTheftComponent and a WipeModule, initialize wires the providers in dependency
 * order, and injectWipeProvider passes them to WipeProviderImpl_MembersInjector. Four values come
 * straight from the AntiTheftComponent on every request, with no caching: context, device admin
 * provider, device config provider and root info provider. Each of the eight wipers is built by a
 * WipeModule method through its factory and cached by DoubleCheck, so one component gives the same
 * wiper objects to every WipeProviderImpl it injects. All providers are set once during
 * construction and never reassigned.
 */
package com.avast.android.sdk.antitheft.internal.protection.wipe.dagger;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.admin.InternalDeviceAdminProvider;
import com.avast.android.sdk.antitheft.internal.dagger.AntiTheftComponent;
import com.avast.android.sdk.antitheft.internal.devicedata.DeviceConfigProvider;
import com.avast.android.sdk.antitheft.internal.protection.wipe.CalendarWiper;
import com.avast.android.sdk.antitheft.internal.protection.wipe.CallLogWiper;
import com.avast.android.sdk.antitheft.internal.protection.wipe.ContactsWiper;
import com.avast.android.sdk.antitheft.internal.protection.wipe.DeviceAdminWiper;
import com.avast.android.sdk.antitheft.internal.protection.wipe.ExternalStorageWiper;
import com.avast.android.sdk.antitheft.internal.protection.wipe.MediaWiper;
import com.avast.android.sdk.antitheft.internal.protection.wipe.MessagesWiper;
import com.avast.android.sdk.antitheft.internal.protection.wipe.SystemWiper;
import com.avast.android.sdk.antitheft.internal.protection.wipe.WipeProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.wipe.WipeProviderImpl_MembersInjector;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWipeComponent implements WipeComponent {
  private Provider<Context> contextProvider;

  private Provider<CalendarWiper> calendarWiperProvider;

  private Provider<CallLogWiper> callLogWiperProvider;

  private Provider<ContactsWiper> contactsWiperProvider;

  private Provider<ExternalStorageWiper> externalStorageWiperProvider;

  private Provider<MediaWiper> mediaWiperProvider;

  private Provider<MessagesWiper> messagesWiperProvider;

  private Provider<DeviceAdminWiper> deviceAdminWiperProvider;

  private Provider<SystemWiper> systemWiperProvider;

  private Provider<InternalDeviceAdminProvider> deviceAdminProviderSource;

  private Provider<DeviceConfigProvider> deviceConfigProviderSource;

  private Provider<RootInfoProvider> rootInfoProviderSource;

  private MembersInjector<WipeProviderImpl> wipeProviderImplMembersInjector;

  /**
   * Reachable only through Builder.build, which has already checked that an AntiTheftComponent is
   * set.
   */
  private DaggerWipeComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is assigned before any factory that takes it, because create
   * copies the field's current value. Moving the contextProvider assignment below the calendar
   * wiper line, for example, would hand that factory null, and it would fail on first use.
   */
  private void initialize(final Builder builder) {  
    // A plain Factory with no caching, so every get() asks the AntiTheftComponent again and turns
    // a null result into a NullPointerException.
    this.contextProvider = new Factory<Context>() {
      // The component is copied out of the builder when initialize runs, so later changes to the
      // builder do not affect this provider.
      private final AntiTheftComponent antiTheftComponent = builder.antiTheftComponent;

      public Context get() {  
        return Preconditions.checkNotNull(
            antiTheftComponent.getContext(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.deviceAdminProviderSource = new Factory<InternalDeviceAdminProvider>() {
      private final AntiTheftComponent antiTheftComponent = builder.antiTheftComponent;

      public InternalDeviceAdminProvider get() {  
        return Preconditions.checkNotNull(
            antiTheftComponent.getDeviceAdminProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck.provider memoizes the first result. The module method therefore runs at most
    // once per component, and later calls return that same CalendarWiper.
    this.calendarWiperProvider = DoubleCheck.provider(WipeModule_ProvideWipeCalendarFactory.create(builder.wipeModule, contextProvider));

    this.callLogWiperProvider = DoubleCheck.provider(WipeModule_ProvideWipeCallLogFactory.create(builder.wipeModule, contextProvider));

    this.contactsWiperProvider = DoubleCheck.provider(WipeModule_ProvideWipeContactsFactory.create(builder.wipeModule, contextProvider));

    this.externalStorageWiperProvider = DoubleCheck.provider(WipeModule_ProvideWipeExternalFactory.create(builder.wipeModule, contextProvider));

    this.mediaWiperProvider = DoubleCheck.provider(WipeModule_ProvideWipeMediaFactory.create(builder.wipeModule, contextProvider));

    this.deviceConfigProviderSource = new Factory<DeviceConfigProvider>() {
      private final AntiTheftComponent antiTheftComponent = builder.antiTheftComponent;

      public DeviceConfigProvider get() {  
        return Preconditions.checkNotNull(
            antiTheftComponent.getDeviceConfigProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The messages factory also receives the uncached device config provider, which it wraps in a
    // Lazy.
    this.messagesWiperProvider = DoubleCheck.provider(WipeModule_ProvideWipeMessagesFactory.create(builder.wipeModule, contextProvider, deviceConfigProviderSource));

    this.deviceAdminWiperProvider = DoubleCheck.provider(WipeModule_ProvideWipeWithDevicePolicyManagerFactory.create(builder.wipeModule, deviceAdminProviderSource));

    // Receives the cached externalStorageWiperProvider rather than a new factory. The SystemWiper
    // and the external storage wiper injected into WipeProviderImpl are therefore one object, so
    // this assignment must stay after the external storage one.
    this.systemWiperProvider = DoubleCheck.provider(WipeModule_ProvideWipeWithSystemPermissionFactory.create(builder.wipeModule, contextProvider, externalStorageWiperProvider));

    this.rootInfoProviderSource = new Factory<RootInfoProvider>() {
      private final AntiTheftComponent antiTheftComponent = builder.antiTheftComponent;

      public RootInfoProvider get() {  
        return Preconditions.checkNotNull(
            antiTheftComponent.getRootInfoProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Passes all eleven providers, in the order WipeProviderImpl_MembersInjector's constructor
    // expects.
    this.wipeProviderImplMembersInjector = WipeProviderImpl_MembersInjector.create(contextProvider, deviceAdminProviderSource, calendarWiperProvider, callLogWiperProvider, contactsWiperProvider, externalStorageWiperProvider, mediaWiperProvider, messagesWiperProvider, deviceAdminWiperProvider, systemWiperProvider, rootInfoProviderSource);  
  }

  @Override
  public void injectWipeProvider(WipeProviderImpl wipeProvider) {  
    // Every call reuses the same injector and providers, so all WipeProviderImpl instances
    // injected through one component share its cached wipers.
    wipeProviderImplMembersInjector.injectMembers(wipeProvider);
  }

  public static final class Builder {
    private WipeModule wipeModule;

    private AntiTheftComponent antiTheftComponent;

    private Builder() {  
    }

    /**
     * Fills in defaults and validates before construction, so a component never exists without its
     * AntiTheftComponent.
     */
    public WipeComponent build() {  
      // The Builder shown has no setter for wipeModule, so this branch always supplies a fresh
      // WipeModule.
      if (wipeModule == null) {
        this.wipeModule = new WipeModule();
      }
      // A missing AntiTheftComponent is reported here as an IllegalStateException naming the
      // class, instead of failing later inside a provider.
      if (antiTheftComponent == null) {
        throw new IllegalStateException(AntiTheftComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWipeComponent(this);
    }

    public Builder setAntiTheftComponent(AntiTheftComponent antiTheftComponent) {
      // Rejects null at once with a NullPointerException. The null check in build therefore only
      // catches a builder that never called this setter.
      this.antiTheftComponent = Preconditions.checkNotNull(antiTheftComponent);
      return this;
    }
  }
}
