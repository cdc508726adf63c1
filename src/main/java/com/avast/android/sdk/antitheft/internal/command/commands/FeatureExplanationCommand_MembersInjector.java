package com.avast.android.sdk.antitheft.internal.command.commands;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.feature.InternalAppFeatureProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a FeatureExplanationCommand.
 */
public final class FeatureExplanationCommand_MembersInjector implements MembersInjector<FeatureExplanationCommand> {
  private final Provider<Context> contextProvider;

  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;

  private final Provider<InternalSettingsProvider> settingsProvider;

  private final Provider<SendSmsProvider> smsProvider;

  private final Provider<InternalAppFeatureProvider> appFeatureProvider;

  public FeatureExplanationCommand_MembersInjector(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<InternalAppFeatureProvider> appFeatureProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiWrapperProvider != null;
    this.apiWrapperProvider = apiWrapperProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert smsProvider != null;
    this.smsProvider = smsProvider;
    assert appFeatureProvider != null;
    this.appFeatureProvider = appFeatureProvider;
  }

  public static MembersInjector<FeatureExplanationCommand> create(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<InternalAppFeatureProvider> appFeatureProvider) {
    return new FeatureExplanationCommand_MembersInjector(contextProvider, apiWrapperProvider, settingsProvider, smsProvider, appFeatureProvider);
  }

  @Override
  public void injectMembers(FeatureExplanationCommand instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InternalCommand_MembersInjector.injectContext(instance, contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(instance, apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(instance, settingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(instance, smsProvider);
    instance.mAppFeatureProvider = appFeatureProvider.get();
  }
}
