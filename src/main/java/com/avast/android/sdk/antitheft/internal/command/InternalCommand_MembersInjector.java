package com.avast.android.sdk.antitheft.internal.command;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four fields every command inherits. The command injectors call its static methods for
 * the inherited fields.
 */
public final class InternalCommand_MembersInjector implements MembersInjector<InternalCommand> {
  private final Provider<Context> contextProvider;

  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;

  private final Provider<InternalSettingsProvider> settingsProvider;

  private final Provider<SendSmsProvider> smsProvider;

  public InternalCommand_MembersInjector(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiWrapperProvider != null;
    this.apiWrapperProvider = apiWrapperProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert smsProvider != null;
    this.smsProvider = smsProvider;
  }

  public static MembersInjector<InternalCommand> create(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider) {
    return new InternalCommand_MembersInjector(contextProvider, apiWrapperProvider, settingsProvider, smsProvider);
  }

  @Override
  public void injectMembers(InternalCommand instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = contextProvider.get();
    instance.mBackendApiWrapper = apiWrapperProvider.get();
    instance.mSettingsProvider = settingsProvider.get();
    instance.mSendSmsProvider = smsProvider.get();
  }

  public static void injectContext(InternalCommand instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }

  public static void injectBackendApiWrapper(InternalCommand instance,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider) {
    instance.mBackendApiWrapper = apiWrapperProvider.get();
  }

  public static void injectSettingsProvider(InternalCommand instance,
      Provider<InternalSettingsProvider> settingsProvider) {
    instance.mSettingsProvider = settingsProvider.get();
  }

  public static void injectSendSmsProvider(InternalCommand instance,
      Provider<SendSmsProvider> smsProvider) {
    instance.mSendSmsProvider = smsProvider.get();
  }
}
