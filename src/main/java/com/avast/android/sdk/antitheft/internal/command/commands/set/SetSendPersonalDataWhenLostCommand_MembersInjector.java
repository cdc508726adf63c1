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
 * Injects a SetSendPersonalDataWhenLostCommand. The shared command fields go through
 * InternalCommand_MembersInjector, and only mSettingsProvider is assigned directly.
 */
public final class SetSendPersonalDataWhenLostCommand_MembersInjector
  implements MembersInjector
{
  private final Provider<Context> contextProvider;
  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;
  private final Provider<InternalSettingsProvider> internalSettingsProvider;
  private final Provider<SendSmsProvider> smsProvider;
  private final Provider<SettingsProvider> settingsProvider;
  
  /**
   * Casting the untyped argument means a wrong command type fails with ClassCastException and
   * nothing is injected.
   */
  @Override
  public void injectMembers(Object paramObject)
  {
    injectCommand((SetSendPersonalDataWhenLostCommand)paramObject);
  }
  
  public SetSendPersonalDataWhenLostCommand_MembersInjector(Provider<Context> paramProvider, Provider<AntiTheftBackendApiWrapper> paramProvider1, Provider<InternalSettingsProvider> paramProvider2, Provider<SendSmsProvider> paramProvider3, Provider<SettingsProvider> paramProvider4)
  {
    // The asserts check nothing unless assertions are enabled. A null settings provider is then
    // only caught when get() throws NullPointerException in injectCommand.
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
  
  public static MembersInjector<SetSendPersonalDataWhenLostCommand> create(Provider<Context> paramProvider, Provider<AntiTheftBackendApiWrapper> paramProvider1, Provider<InternalSettingsProvider> paramProvider2, Provider<SendSmsProvider> paramProvider3, Provider<SettingsProvider> paramProvider4)
  {
    return new SetSendPersonalDataWhenLostCommand_MembersInjector(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
  
  public void injectCommand(SetSendPersonalDataWhenLostCommand paramSetSendPersonalDataWhenLostCommand)
  {
    // A null target is rejected before any provider is queried.
    if (paramSetSendPersonalDataWhenLostCommand == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InternalCommand_MembersInjector.injectContext(paramSetSendPersonalDataWhenLostCommand, this.contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(paramSetSendPersonalDataWhenLostCommand, this.apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(paramSetSendPersonalDataWhenLostCommand, this.internalSettingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(paramSetSendPersonalDataWhenLostCommand, this.smsProvider);
    // This runs after the shared fields are set, and it takes a fresh get() per command instance.
    paramSetSendPersonalDataWhenLostCommand.mSettingsProvider = this.settingsProvider.get();
  }
}
