package com.avast.android.sdk.antitheft.internal.command.commands;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.CallProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a CallCommand.
 */
public final class CallCommand_MembersInjector implements MembersInjector<CallCommand> {
  private final Provider<Context> contextProvider;

  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;

  private final Provider<InternalSettingsProvider> settingsProvider;

  private final Provider<SendSmsProvider> smsProvider;

  private final Provider<CallProvider> callProvider;

  public CallCommand_MembersInjector(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<CallProvider> callProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiWrapperProvider != null;
    this.apiWrapperProvider = apiWrapperProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert smsProvider != null;
    this.smsProvider = smsProvider;
    assert callProvider != null;
    this.callProvider = callProvider;
  }

  public static MembersInjector<CallCommand> create(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<CallProvider> callProvider) {
    return new CallCommand_MembersInjector(contextProvider, apiWrapperProvider, settingsProvider, smsProvider, callProvider);
  }

  @Override
  public void injectMembers(CallCommand instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InternalCommand_MembersInjector.injectContext(instance, contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(instance, apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(instance, settingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(instance, smsProvider);
    instance.mCallProvider = callProvider.get();
  }
}
