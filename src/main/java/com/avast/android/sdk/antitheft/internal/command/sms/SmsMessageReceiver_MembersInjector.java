/*
 * Dagger members injector that fills the four package-private @Inject fields of
 * SmsMessageReceiver. The constructor stores one Provider per field, checked non-null only when
 * assertions are enabled, and create is a static factory that calls it. injectMembers calls
 * injectFields, which calls get() on each provider at injection time and writes the results into
 * the receiver.
 */
package com.avast.android.sdk.antitheft.internal.command.sms;

import android.app.Service;
import android.content.Context;

import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsMessageReceiver_MembersInjector
    implements MembersInjector<SmsMessageReceiver> {
  private final Provider<SettingsProvider> settingsProviderProvider;
  private final Provider<Context> contextProvider;
  private final Provider<WakeLockProvider> wakeLockProviderProvider;
  private final Provider<Class<? extends Service>> commandQueueServiceClassProvider;

  public SmsMessageReceiver_MembersInjector(
      Provider<SettingsProvider> settingsProviderProvider,
      Provider<Context> contextProvider,
      Provider<WakeLockProvider> wakeLockProviderProvider,
      Provider<Class<? extends Service>> commandQueueServiceClassProvider) {
    assert settingsProviderProvider != null;
    this.settingsProviderProvider = settingsProviderProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert wakeLockProviderProvider != null;
    this.wakeLockProviderProvider = wakeLockProviderProvider;
    assert commandQueueServiceClassProvider != null;
    this.commandQueueServiceClassProvider = commandQueueServiceClassProvider;
  }

  @Override
  public void injectMembers(SmsMessageReceiver instance) {
    injectFields(instance);
  }

  public static MembersInjector<SmsMessageReceiver> create(
      Provider<SettingsProvider> settingsProviderProvider,
      Provider<Context> contextProvider,
      Provider<WakeLockProvider> wakeLockProviderProvider,
      Provider<Class<? extends Service>> commandQueueServiceClassProvider) {
    return new SmsMessageReceiver_MembersInjector(
        settingsProviderProvider,
        contextProvider,
        wakeLockProviderProvider,
        commandQueueServiceClassProvider);
  }

  public void injectFields(SmsMessageReceiver instance) {
    // A null receiver is rejected with an exception before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSettingsProvider = settingsProviderProvider.get();
    instance.mApplicationContext = contextProvider.get();
    instance.mWakeLockProvider = wakeLockProviderProvider.get();
    instance.mCommandQueueServiceClass = commandQueueServiceClassProvider.get();
  }
}
