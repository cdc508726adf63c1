package com.avast.android.sdk.antitheft.internal.command.commands;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.queue.LongRunningCommandManager;
import com.avast.android.sdk.antitheft.internal.protection.theftie.TheftieResultProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.protection.TheftieProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a TakePictureCommand.
 */
public final class TakePictureCommand_MembersInjector implements MembersInjector<TakePictureCommand> {
  private final Provider<Context> contextProvider;

  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;

  private final Provider<InternalSettingsProvider> settingsProvider;

  private final Provider<SendSmsProvider> smsProvider;

  private final Provider<TheftieProvider> theftieProvider;

  private final Provider<LongRunningCommandManager> longRunningManagerProvider;

  private final Provider<TheftieResultProvider> theftieResultProvider;

  public TakePictureCommand_MembersInjector(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<TheftieProvider> theftieProvider,
      Provider<LongRunningCommandManager> longRunningManagerProvider,
      Provider<TheftieResultProvider> theftieResultProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiWrapperProvider != null;
    this.apiWrapperProvider = apiWrapperProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert smsProvider != null;
    this.smsProvider = smsProvider;
    assert theftieProvider != null;
    this.theftieProvider = theftieProvider;
    assert longRunningManagerProvider != null;
    this.longRunningManagerProvider = longRunningManagerProvider;
    assert theftieResultProvider != null;
    this.theftieResultProvider = theftieResultProvider;
  }

  public static MembersInjector<TakePictureCommand> create(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<TheftieProvider> theftieProvider,
      Provider<LongRunningCommandManager> longRunningManagerProvider,
      Provider<TheftieResultProvider> theftieResultProvider) {
    return new TakePictureCommand_MembersInjector(contextProvider, apiWrapperProvider, settingsProvider, smsProvider, theftieProvider, longRunningManagerProvider, theftieResultProvider);
  }

  @Override
  public void injectMembers(TakePictureCommand instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InternalCommand_MembersInjector.injectContext(instance, contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(instance, apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(instance, settingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(instance, smsProvider);
    instance.mTheftieProvider = theftieProvider.get();
    instance.mLongRunningCommandManager = longRunningManagerProvider.get();
    instance.mTheftieResultProvider = theftieResultProvider.get();
  }
}
