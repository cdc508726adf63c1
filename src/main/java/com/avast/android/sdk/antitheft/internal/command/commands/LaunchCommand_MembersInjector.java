/*
 * Fills the dependency fields of a LaunchCommand from five providers held since construction.
 * injectMembers passes the context, backend API wrapper, settings and SMS providers to the static
 * helpers of InternalCommand_MembersInjector, then sets mConfigProvider from configProvider.get().
 * The providers are final, so one injector can fill many commands, and each command gets whatever
 * the providers return at the moment it is injected.
 */
package com.avast.android.sdk.antitheft.internal.command.commands;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchCommand_MembersInjector implements MembersInjector<LaunchCommand> {
  private final Provider<Context> contextProvider;

  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;

  private final Provider<InternalSettingsProvider> settingsProvider;

  private final Provider<SendSmsProvider> smsProvider;

  private final Provider<ConfigProvider> configProvider;

  public LaunchCommand_MembersInjector(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<ConfigProvider> configProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored
    // without complaint, and for configProvider it shows up later as a NullPointerException from
    // get() inside injectMembers.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiWrapperProvider != null;
    this.apiWrapperProvider = apiWrapperProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert smsProvider != null;
    this.smsProvider = smsProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<LaunchCommand> create(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<ConfigProvider> configProvider) {  
    // Does the same as the constructor but returns the result as the MembersInjector interface.
    return new LaunchCommand_MembersInjector(contextProvider, apiWrapperProvider, settingsProvider, smsProvider, configProvider);
  }

  @Override
  public void injectMembers(LaunchCommand instance) {  
    // Checked first, so a null target fails with this message before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set first. The helpers receive the providers themselves, so
    // getting each value is left to them.
    InternalCommand_MembersInjector.injectContext(instance, contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(instance, apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(instance, settingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(instance, smsProvider);
    // get() runs once per injectMembers call. The direct assignment compiles only while
    // mConfigProvider is visible from this package.
    instance.mConfigProvider = configProvider.get();
  }
}
