/*
 * Copies dependencies from four javax.inject providers into a SetSendLocationWhenLowBatteryCommand
 * when the dependency graph injects it. The providers are passed in once, through create or the
 * constructor, and kept for the injector's lifetime. Each injectCommand call asks every provider
 * for a fresh value and hands it to the shared InternalCommand_MembersInjector helpers in a fixed
 * order: context, backend API wrapper, internal settings, SMS provider.
 */
package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a SetSendLocationWhenLowBatteryCommand: the four fields shared
 * with other commands, through InternalCommand_MembersInjector.
 */
public final class SetSendLocationWhenLowBatteryCommand_MembersInjector
  implements MembersInjector
{
  /**
   * The providers are only stored here and are read when a command is injected, so one injector
   * can serve many command instances.
   */
  private final Provider<Context> contextProvider;
  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;
  private final Provider<InternalSettingsProvider> internalSettingsProvider;
  private final Provider<SendSmsProvider> smsProvider;
  
  /**
   * Untyped entry point from the raw MembersInjector interface; any object that is not this
   * command type throws ClassCastException before a field is set.
   */
  @Override
  public void injectMembers(Object instance)
  {
    injectCommand((SetSendLocationWhenLowBatteryCommand)instance);
  }
  
  public SetSendLocationWhenLowBatteryCommand_MembersInjector(Provider<Context> contextProvider, Provider<AntiTheftBackendApiWrapper> apiWrapperProvider, Provider<InternalSettingsProvider> internalSettingsProvider, Provider<SendSmsProvider> smsProvider)
  {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored, and
    // throws NullPointerException at get() during injection.
    assert (contextProvider != null);
    this.contextProvider = contextProvider;
    assert (apiWrapperProvider != null);
    this.apiWrapperProvider = apiWrapperProvider;
    assert (internalSettingsProvider != null);
    this.internalSettingsProvider = internalSettingsProvider;
    assert (smsProvider != null);
    this.smsProvider = smsProvider;
  }
  
  /**
   * Static factory that takes the same arguments as the constructor and returns the injector under
   * the typed MembersInjector interface.
   */
  public static MembersInjector<SetSendLocationWhenLowBatteryCommand> create(Provider<Context> contextProvider, Provider<AntiTheftBackendApiWrapper> apiWrapperProvider, Provider<InternalSettingsProvider> internalSettingsProvider, Provider<SendSmsProvider> smsProvider)
  {
    return new SetSendLocationWhenLowBatteryCommand_MembersInjector(contextProvider, apiWrapperProvider, internalSettingsProvider, smsProvider);
  }
  
  /**
   * The null check comes first, so a null command fails with a clear message instead of failing
   * inside one of the helpers.
   */
  public void injectCommand(SetSendLocationWhenLowBatteryCommand instance)
  {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InternalCommand_MembersInjector.injectContext(instance, this.contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(instance, this.apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(instance, this.internalSettingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(instance, this.smsProvider);
  }
}
