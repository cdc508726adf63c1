/*
 * Fills a SetSendPersonalDataWhenLowBatteryCommand with its dependencies. The constructor or
 * create stores five providers. injectCommand first passes four of them to the
 * InternalCommand_MembersInjector helpers, which set the fields every internal command shares. It
 * then resolves the fifth provider into the command's own mSettingsProvider, the field that
 * execute uses to save the low-battery personal data flag.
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

public final class SetSendPersonalDataWhenLowBatteryCommand_MembersInjector
  implements MembersInjector
{
  private final Provider<Context> contextProvider;
  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;
  private final Provider<InternalSettingsProvider> internalSettingsProvider;
  private final Provider<SendSmsProvider> smsProvider;
  /**
   * This provider is specific to the command; the other four match the fields of the shared base
   * injector.
   */
  private final Provider<SettingsProvider> settingsProvider;
  
  /**
   * Reached through the raw MembersInjector type; an argument of the wrong class fails at the cast
   * with ClassCastException.
   */
  @Override
  public void injectMembers(Object instance)
  {
    injectCommand((SetSendPersonalDataWhenLowBatteryCommand)instance);
  }
  
  /**
   * The asserts guard against null providers only when assertions are turned on; otherwise the
   * null is stored and fails at get() during injection.
   */
  public SetSendPersonalDataWhenLowBatteryCommand_MembersInjector(Provider<Context> contextProvider, Provider<AntiTheftBackendApiWrapper> apiWrapperProvider, Provider<InternalSettingsProvider> internalSettingsProvider, Provider<SendSmsProvider> smsProvider, Provider<SettingsProvider> settingsProvider)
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
   * Creates a typed injector; it behaves the same as calling the constructor.
   */
  public static MembersInjector<SetSendPersonalDataWhenLowBatteryCommand> create(Provider<Context> contextProvider, Provider<AntiTheftBackendApiWrapper> apiWrapperProvider, Provider<InternalSettingsProvider> internalSettingsProvider, Provider<SendSmsProvider> smsProvider, Provider<SettingsProvider> settingsProvider)
  {
    return new SetSendPersonalDataWhenLowBatteryCommand_MembersInjector(contextProvider, apiWrapperProvider, internalSettingsProvider, smsProvider, settingsProvider);
  }
  
  public void injectCommand(SetSendPersonalDataWhenLowBatteryCommand instance)
  {
    // A null instance stops injection at once with an explicit message, so no provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are set in this order before the subclass field, one provider lookup each.
    InternalCommand_MembersInjector.injectContext(instance, this.contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(instance, this.apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(instance, this.internalSettingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(instance, this.smsProvider);
    // The field is assigned directly rather than through a helper, since it belongs to the
    // subclass.
    instance.mSettingsProvider = this.settingsProvider.get();
  }
}
