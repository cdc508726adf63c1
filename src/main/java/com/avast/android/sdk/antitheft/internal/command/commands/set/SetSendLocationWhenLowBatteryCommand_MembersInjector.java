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
 * Fills the injected fields of a SetSendLocationWhenLowBatteryCommand: first the four fields
 * shared with other commands through InternalCommand_MembersInjector, then the command's own
 * mSettingsProvider.
 */
public final class SetSendLocationWhenLowBatteryCommand_MembersInjector
  implements MembersInjector
{
  private final Provider<Context> contextProvider;
  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;
  private final Provider<InternalSettingsProvider> internalSettingsProvider;
  private final Provider<SendSmsProvider> smsProvider;
  private final Provider<SettingsProvider> settingsProvider;
  
  /**
   * The raw MembersInjector accepts any Object, so passing anything other than a
   * SetSendLocationWhenLowBatteryCommand throws ClassCastException before any field is set.
   */
  @Override
  public void injectMembers(Object paramObject)
  {
    injectCommand((SetSendLocationWhenLowBatteryCommand)paramObject);
  }
  
  public SetSendLocationWhenLowBatteryCommand_MembersInjector(Provider<Context> paramProvider, Provider<AntiTheftBackendApiWrapper> paramProvider1, Provider<InternalSettingsProvider> paramProvider2, Provider<SendSmsProvider> paramProvider3, Provider<SettingsProvider> paramProvider4)
  {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored, and
    // a null settings provider throws NullPointerException at get() during injection.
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
  
  public static MembersInjector<SetSendLocationWhenLowBatteryCommand> create(Provider<Context> paramProvider, Provider<AntiTheftBackendApiWrapper> paramProvider1, Provider<InternalSettingsProvider> paramProvider2, Provider<SendSmsProvider> paramProvider3, Provider<SettingsProvider> paramProvider4)
  {
    return new SetSendLocationWhenLowBatteryCommand_MembersInjector(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
  
  public void injectCommand(SetSendLocationWhenLowBatteryCommand paramSetSendLocationWhenLowBatteryCommand)
  {
    if (paramSetSendLocationWhenLowBatteryCommand == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InternalCommand_MembersInjector.injectContext(paramSetSendLocationWhenLowBatteryCommand, this.contextProvider);
    InternalCommand_MembersInjector.injectApiWrapper(paramSetSendLocationWhenLowBatteryCommand, this.apiWrapperProvider);
    InternalCommand_MembersInjector.injectInternalSettingsProvider(paramSetSendLocationWhenLowBatteryCommand, this.internalSettingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(paramSetSendLocationWhenLowBatteryCommand, this.smsProvider);
    // get() is called on every injection, so each command holds whatever the binding returns at
    // that moment.
    paramSetSendLocationWhenLowBatteryCommand.mSettingsProvider = this.settingsProvider.get();
  }
}
