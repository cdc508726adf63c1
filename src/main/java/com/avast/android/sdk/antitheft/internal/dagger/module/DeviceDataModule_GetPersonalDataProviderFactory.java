/*
 * Supplies a PersonalDataProvider that DeviceDataModule builds from an SMS list provider, a
 * contacts provider and a call log provider, each taken from its own Provider. get forwards to
 * providePersonalDataProvider, which passes the three values to the module and throws if the
 * module returns null. No instance is kept between calls, so each get call queries all three
 * providers again.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.devicedata.CallLogProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.ContactsProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.PersonalDataProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.SmsListProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDataModule_GetPersonalDataProviderFactory implements Factory<PersonalDataProvider> {
  private final DeviceDataModule module;

  private final Provider<SmsListProvider> smsListProvider;

  private final Provider<ContactsProvider> contactsProvider;

  private final Provider<CallLogProvider> callLogProvider;

  @Override
  public PersonalDataProvider get() {
    return providePersonalDataProvider();
  }

  /**
   * Null arguments are caught here only when assertions are enabled; otherwise they fail later, on
   * the first get call.
   */
  public DeviceDataModule_GetPersonalDataProviderFactory(DeviceDataModule module,
      Provider<SmsListProvider> smsListProvider, Provider<ContactsProvider> contactsProvider,
      Provider<CallLogProvider> callLogProvider) {
    assert module != null;
    this.module = module;
    assert smsListProvider != null;
    this.smsListProvider = smsListProvider;
    assert contactsProvider != null;
    this.contactsProvider = contactsProvider;
    assert callLogProvider != null;
    this.callLogProvider = callLogProvider;
  }

  public PersonalDataProvider providePersonalDataProvider() {
    // The providers are queried in the order SMS list, contacts, call log before the module method
    // runs, and a null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePersonalDataProvider(smsListProvider.get(), contactsProvider.get(), callLogProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalDataProvider> create(DeviceDataModule module,
      Provider<SmsListProvider> smsListProvider, Provider<ContactsProvider> contactsProvider,
      Provider<CallLogProvider> callLogProvider) {
    return new DeviceDataModule_GetPersonalDataProviderFactory(module, smsListProvider, contactsProvider, callLogProvider);
  }
}
