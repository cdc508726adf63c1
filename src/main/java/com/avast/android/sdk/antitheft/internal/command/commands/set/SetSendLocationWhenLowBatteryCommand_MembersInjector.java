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
  private final Provider<Context> contextProvider;
  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;
  private final Provider<InternalSettingsProvider> internalSettingsProvider;
  private final Provider<SendSmsProvider> smsProvider;
  
  /**
   * The raw MembersInjector accepts any Object, so passing anything other than a
   * SetSendLocationWhenLowBatteryCommand throws ClassCastException before any field is set.
   */
  @Override
  public void injectMembers(Object paramObject)
  {
    injectCommand((SetSendLocationWhenLowBatteryCommand)paramObject);
  }
  
  public SetSendLocationWhenLowBatteryCommand_MembersInjector(Provider<Context> paramProvider, Provider<AntiTheftBackendApiWrapper> paramProvider1, Provider<InternalSettingsProvider> paramProvider2, Provider<SendSmsProvider> paramProvider3)
  {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored, and
    // throws NullPointerException at get() during injection.
    assert (paramProvider != null);
    this.contextProvider = paramProvider;
    assert (paramProvider1 != null);
    this.apiWrapperProvider = paramProvider1;
    assert (paramProvider2 != null);
    this.internalSettingsProvider = paramProvider2;
    assert (paramProvider3 != null);
    this.smsProvider = paramProvider3;
  }
  
  public static MembersInjector<SetSendLocationWhenLowBatteryCommand> create(Provider<Context> paramProvider, Provider<AntiTheftBackendApiWrapper> paramProvider1, Provider<InternalSettingsProvider> paramProvider2, Provider<SendSmsProvider> paramProvider3)
  {
    return new SetSendLocationWhenLowBatteryCommand_MembersInjector(paramProvider, paramProvider1, paramProvider2, paramProvider3);
  }
  
  public void injectCommand(SetSendLocationWhenLowBatteryCommand paramSetSendLocationWhenLowBatteryCommand)
  {
    if (paramSetSendLocationWhenLowBatteryCommand == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InternalCommand_MembersInjector.injectContext(paramSetSendLocationWhenLowBatteryCommand, this.contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(paramSetSendLocationWhenLowBatteryCommand, this.apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(paramSetSendLocationWhenLowBatteryCommand, this.internalSettingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(paramSetSendLocationWhenLowBatteryCommand, this.smsProvider);
  }
}
