package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a SetSendPersonalDataWhenLowBatteryCommand in two steps. The four shared command fields
 * are delegated to InternalCommand_MembersInjector, then mSettingsProvider is set from its own
 * provider.
 */
public final class SetSendPersonalDataWhenLowBatteryCommand_MembersInjector
  implements MembersInjector
{
  private final Provider<Context> contextProvider;
  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;
  private final Provider<InternalSettingsProvider> internalSettingsProvider;
  private final Provider<SendSmsProvider> smsProvider;
  private final Provider<SettingsProvider> settingsProvider;
  
  /**
   * The parameter is an untyped Object, so any other type throws ClassCastException from the cast
   * before injection starts.
   */
  @Override
  public void injectMembers(Object paramObject)
  {
    injectCommand((SetSendPersonalDataWhenLowBatteryCommand)paramObject);
  }
  
  public SetSendPersonalDataWhenLowBatteryCommand_MembersInjector(Provider<Context> paramProvider, Provider<AntiTheftBackendApiWrapper> paramProvider1, Provider<InternalSettingsProvider> paramProvider2, Provider<SendSmsProvider> paramProvider3, Provider<SettingsProvider> paramProvider4)
  {
    // These only run with assertions enabled. Without them a null provider is kept silently, and a
    // null settings provider throws NullPointerException at get() in injectCommand.
    assert (paramProvider != null);
    this.contextProvider = paramProvider;
    assert (paramProvider1 != null);
    this.apiWrapperProvider = paramProvider1;
    assert (paramProvider2 != null);
    this.internalSettingsProvider = paramProvider2;
    assert (paramProvider3 != null);
    this.smsProvider = paramProvider3;
    assert (paramProvider4 != null);
    this.settingsProvider = paramProvider4;
  }
  
  public static MembersInjector<SetSendPersonalDataWhenLowBatteryCommand> create(Provider<Context> paramProvider, Provider<AntiTheftBackendApiWrapper> paramProvider1, Provider<InternalSettingsProvider> paramProvider2, Provider<SendSmsProvider> paramProvider3, Provider<SettingsProvider> paramProvider4)
  {
    return new SetSendPersonalDataWhenLowBatteryCommand_MembersInjector(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
  
  public void injectCommand(SetSendPersonalDataWhenLowBatteryCommand paramSetSendPersonalDataWhenLowBatteryCommand)
  {
    // Null is refused before any provider's get() is called, so a null command leaves providers
    // untouched.
    if (paramSetSendPersonalDataWhenLowBatteryCommand == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InternalCommand_MembersInjector.injectContext(paramSetSendPersonalDataWhenLowBatteryCommand, this.contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(paramSetSendPersonalDataWhenLowBatteryCommand, this.apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(paramSetSendPersonalDataWhenLowBatteryCommand, this.internalSettingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(paramSetSendPersonalDataWhenLowBatteryCommand, this.smsProvider);
    // get() is called per injection, so which instance the command gets depends on the binding's
    // scope.
    paramSetSendPersonalDataWhenLowBatteryCommand.mSettingsProvider = this.settingsProvider.get();
  }
}
