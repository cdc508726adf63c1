/*
 * Dagger factory for ContactsProvider. Each get() resolves the Context and calls
 * provideContactsProvider, producing a new ContactsProviderImpl each time.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.devicedata.ContactsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDataModule_GetContactsProviderFactory implements Factory<ContactsProvider> {
  private final DeviceDataModule module;

  private final Provider<Context> contextProvider;

  public DeviceDataModule_GetContactsProviderFactory(
      DeviceDataModule module,
      Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public ContactsProvider get() {  
    // Preconditions.checkNotNull turns a null module result into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideContactsProvider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactsProvider> create(
      DeviceDataModule module,
      Provider<Context> contextProvider) {  
    return new DeviceDataModule_GetContactsProviderFactory(module, contextProvider);
  }
}
