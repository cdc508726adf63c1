/*
 * Copies one dependency from each of eleven providers into the matching fields of a
 * WipeProviderImpl: the application context, the internal device admin provider, eight wipers
 * (calendar, call log, contacts, external storage, media, messages, device admin, system) and the
 * root info provider. The providers are passed in once, through create or the constructor, and
 * kept for the injector's lifetime. Each injectMembers call then pulls a value from every provider
 * again. Whether two injections see the same objects depends only on the providers:
 * DaggerWipeComponent caches the wipers, so repeated calls get the same wiper instances.
 */
package com.avast.android.sdk.antitheft.internal.protection.wipe;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.admin.InternalDeviceAdminProvider;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WipeProviderImpl_MembersInjector implements MembersInjector<WipeProviderImpl> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<InternalDeviceAdminProvider> internalDeviceAdminProvider;

  private final Provider<CalendarWiper> calendarWiperProvider;

  private final Provider<CallLogWiper> callLogWiperProvider;

  private final Provider<ContactsWiper> contactsWiperProvider;

  private final Provider<ExternalStorageWiper> externalStorageWiperProvider;

  private final Provider<MediaWiper> mediaWiperProvider;

  private final Provider<MessagesWiper> messagesWiperProvider;

  private final Provider<DeviceAdminWiper> deviceAdminWiperProvider;

  private final Provider<SystemWiper> systemWiperProvider;

  private final Provider<RootInfoProvider> rootInfoProviderSource;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public WipeProviderImpl_MembersInjector(
      Provider<Context> applicationContextProvider,
      Provider<InternalDeviceAdminProvider> internalDeviceAdminProvider,
      Provider<CalendarWiper> calendarWiperProvider,
      Provider<CallLogWiper> callLogWiperProvider,
      Provider<ContactsWiper> contactsWiperProvider,
      Provider<ExternalStorageWiper> externalStorageWiperProvider,
      Provider<MediaWiper> mediaWiperProvider,
      Provider<MessagesWiper> messagesWiperProvider,
      Provider<DeviceAdminWiper> deviceAdminWiperProvider,
      Provider<SystemWiper> systemWiperProvider,
      Provider<RootInfoProvider> rootInfoProviderSource) {
    // These asserts fire only when the JVM runs with assertions enabled. Otherwise a null provider
    // is stored without complaint and shows up later as a NullPointerException on its get() inside
    // injectMembers.
    assert applicationContextProvider != null;
    this.applicationContextProvider = applicationContextProvider;
    assert internalDeviceAdminProvider != null;
    this.internalDeviceAdminProvider = internalDeviceAdminProvider;
    assert calendarWiperProvider != null;
    this.calendarWiperProvider = calendarWiperProvider;
    assert callLogWiperProvider != null;
    this.callLogWiperProvider = callLogWiperProvider;
    assert contactsWiperProvider != null;
    this.contactsWiperProvider = contactsWiperProvider;
    assert externalStorageWiperProvider != null;
    this.externalStorageWiperProvider = externalStorageWiperProvider;
    assert mediaWiperProvider != null;
    this.mediaWiperProvider = mediaWiperProvider;
    assert messagesWiperProvider != null;
    this.messagesWiperProvider = messagesWiperProvider;
    assert deviceAdminWiperProvider != null;
    this.deviceAdminWiperProvider = deviceAdminWiperProvider;
    assert systemWiperProvider != null;
    this.systemWiperProvider = systemWiperProvider;
    assert rootInfoProviderSource != null;
    this.rootInfoProviderSource = rootInfoProviderSource;
  }

  /**
   * Static entry point used by DaggerWipeComponent. It adds nothing to the constructor, and the
   * arguments are passed through in the same order.
   */
  public static MembersInjector<WipeProviderImpl> create(
      Provider<Context> applicationContextProvider,
      Provider<InternalDeviceAdminProvider> internalDeviceAdminProvider,
      Provider<CalendarWiper> calendarWiperProvider,
      Provider<CallLogWiper> callLogWiperProvider,
      Provider<ContactsWiper> contactsWiperProvider,
      Provider<ExternalStorageWiper> externalStorageWiperProvider,
      Provider<MediaWiper> mediaWiperProvider,
      Provider<MessagesWiper> messagesWiperProvider,
      Provider<DeviceAdminWiper> deviceAdminWiperProvider,
      Provider<SystemWiper> systemWiperProvider,
      Provider<RootInfoProvider> rootInfoProviderSource) {
    return new WipeProviderImpl_MembersInjector(applicationContextProvider, internalDeviceAdminProvider, calendarWiperProvider, callLogWiperProvider, contactsWiperProvider, externalStorageWiperProvider, mediaWiperProvider, messagesWiperProvider, deviceAdminWiperProvider, systemWiperProvider, rootInfoProviderSource);
  }

  @Override
  public void injectMembers(WipeProviderImpl instance) {
    // Fails on a null target before any provider is touched, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this fixed order. If a provider throws partway through, the earlier
    // fields stay set and the later ones keep their previous values.
    instance.mApplicationContext = applicationContextProvider.get();
    instance.mInternalDeviceAdminProvider = internalDeviceAdminProvider.get();
    instance.mCalendarWiper = calendarWiperProvider.get();
    instance.mCallLogWiper = callLogWiperProvider.get();
    instance.mContactsWiper = contactsWiperProvider.get();
    instance.mExternalStorageWiper = externalStorageWiperProvider.get();
    instance.mMediaWiper = mediaWiperProvider.get();
    instance.mMessagesWiper = messagesWiperProvider.get();
    instance.mDeviceAdminWiper = deviceAdminWiperProvider.get();
    instance.mSystemWiper = systemWiperProvider.get();
    instance.mRootInfoProvider = rootInfoProviderSource.get();
  }

  /**
   * Has the same effect as injectMembers, including the null check, under the method name that
   * WipeComponent declares.
   */
  public void injectWipeProvider(WipeProviderImpl wipeProvider) {
    injectMembers(wipeProvider);
  }
}
