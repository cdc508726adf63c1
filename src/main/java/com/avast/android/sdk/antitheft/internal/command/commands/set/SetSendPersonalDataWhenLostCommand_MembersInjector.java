/*
 * Injects a SetSendPersonalDataWhenLostCommand. Four providers feed the base-command fields
 * through the InternalCommand_MembersInjector helpers. A fifth provider supplies the
 * SettingsProvider, which is assigned straight to the command's protected mSettingsProvider field;
 * that field is reachable because both classes share a package. The providers are stored at
 * construction and queried again on every injectCommand call.
 */
package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetSendPersonalDataWhenLostCommand_MembersInjector
  implements MembersInjector
{
  private final Provider<Context> contextProvider;
  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;
  private final Provider<InternalSettingsProvider> internalSettingsProvider;
  private final Provider<SendSmsProvider> smsProvider;
  /**
   * This is the one provider the base helpers do not use; its value backs the settings write in
   * the command's execute.
   */
  private final Provider<SettingsProvider> settingsProvider;
  
  /**
   * A raw-typed call with an object of another type throws ClassCastException at the cast.
   */
  @Override
  public void injectMembers(Object instance)
  {
    injectCommand((SetSendPersonalDataWhenLostCommand)instance);
  }
  
  /**
   * A null provider is caught here only when assertions are enabled; otherwise it is stored and
   * shows up as a NullPointerException once injectCommand calls get() on it.
   */
  public SetSendPersonalDataWhenLostCommand_MembersInjector(Provider<Context> contextProvider, Provider<AntiTheftBackendApiWrapper> apiWrapperProvider, Provider<InternalSettingsProvider> internalSettingsProvider, Provider<SendSmsProvider> smsProvider, Provider<SettingsProvider> settingsProvider)
  {
    assert (contextProvider != null);
    this.contextProvider = contextProvider;
    assert (apiWrapperProvider != null);
    this.apiWrapperProvider = apiWrapperProvider;
    assert (internalSettingsProvider != null);
    this.internalSettingsProvider = internalSettingsProvider;
    assert (smsProvider != null);
    this.smsProvider = smsProvider;
    assert (settingsProvider != null);
    this.settingsProvider = settingsProvider;
  }
  
  /**
   * Factory that returns the injector typed to this command, with arguments in the same order as
   * the constructor.
   */
  public static MembersInjector<SetSendPersonalDataWhenLostCommand> create(Provider<Context> contextProvider, Provider<AntiTheftBackendApiWrapper> apiWrapperProvider, Provider<InternalSettingsProvider> internalSettingsProvider, Provider<SendSmsProvider> smsProvider, Provider<SettingsProvider> settingsProvider)
  {
    return new SetSendPersonalDataWhenLostCommand_MembersInjector(contextProvider, apiWrapperProvider, internalSettingsProvider, smsProvider, settingsProvider);
  }
  
  public void injectCommand(SetSendPersonalDataWhenLostCommand instance)
  {
    // Rejects a null command before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InternalCommand_MembersInjector.injectContext(instance, this.contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(instance, this.apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(instance, this.internalSettingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(instance, this.smsProvider);
    // Set last, after the base fields; get() runs once per injection and its result is assigned to
    // the field directly.
    instance.mSettingsProvider = this.settingsProvider.get();
  }
}
