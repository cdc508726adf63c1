/*
 * Fills the three @Inject fields of Adc from Providers by writing them directly. This works only
 * because those fields are package-private and this class shares their package. Every
 * injectMembers call invokes get() on each provider.
 */
package com.avast.android.adc;

import com.avast.android.adc.api.AccountBroadcastReceiver;
import com.avast.android.adc.api.AdcSender;
import com.avast.android.adc.data.AccountStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Adc_MembersInjector implements MembersInjector<Adc> {
  private final Provider<AdcSender> senderProvider;
  private final Provider<AccountStorage> storageProvider;
  private final Provider<AccountBroadcastReceiver> receiverProvider;

  public Adc_MembersInjector(
      Provider<AdcSender> senderProvider,
      Provider<AccountStorage> storageProvider,
      Provider<AccountBroadcastReceiver> receiverProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert senderProvider != null;
    this.senderProvider = senderProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert receiverProvider != null;
    this.receiverProvider = receiverProvider;
  }

  public static MembersInjector<Adc> create(
      Provider<AdcSender> senderProvider,
      Provider<AccountStorage> storageProvider,
      Provider<AccountBroadcastReceiver> receiverProvider) {
    return new Adc_MembersInjector(senderProvider, storageProvider, receiverProvider);
  }

  @Override
  public void injectMembers(Adc instance) {
    // A null instance fails here with a descriptive message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSender = senderProvider.get();
    instance.mStorage = storageProvider.get();
    instance.mAccountBroadcastReceiver = receiverProvider.get();
  }
}
