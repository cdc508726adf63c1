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
 * Injects a SetStartCcConfigWhenLostCommand. The four shared command fields are set through
 * InternalCommand_MembersInjector, then its mSettingsProvider is set from the settings provider.
 */
public final class SetStartCcConfigWhenLostCommand_MembersInjector
  implements MembersInjector
{
  private final Provider<Context> contextProvider;
  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;
  private final Provider<InternalSettingsProvider> internalSettingsProvider;
  private final Provider<SendSmsProvider> smsProvider;
  private final Provider<SettingsProvider> settingsProvider;
  
  /**
   * Casts the untyped argument, so any other type throws ClassCastException before a field is
   * touched.
   */
  @Override
  public void injectMembers(Object paramObject)
  {
    injectCommand((SetStartCcConfigWhenLostCommand)paramObject);
  }
  
  public SetStartCcConfigWhenLostCommand_MembersInjector(Provider<Context> paramProvider, Provider<AntiTheftBackendApiWrapper> paramProvider1, Provider<InternalSettingsProvider> paramProvider2, Provider<SendSmsProvider> paramProvider3, Provider<SettingsProvider> paramProvider4)
  {
    // These checks need assertions enabled. Without them a null provider is stored, and the
    // settings one throws NullPointerException at get() in injectCommand.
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
  
  public static MembersInjector<SetStartCcConfigWhenLostCommand> create(Provider<Context> paramProvider, Provider<AntiTheftBackendApiWrapper> paramProvider1, Provider<InternalSettingsProvider> paramProvider2, Provider<SendSmsProvider> paramProvider3, Provider<SettingsProvider> paramProvider4)
  {
    return new SetStartCcConfigWhenLostCommand_MembersInjector(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
  
  public void injectCommand(SetStartCcConfigWhenLostCommand paramSetStartCcConfigWhenLostCommand)
  {
    // A null command is rejected before any provider is queried.
    if (paramSetStartCcConfigWhenLostCommand == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InternalCommand_MembersInjector.injectContext(paramSetStartCcConfigWhenLostCommand, this.contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(paramSetStartCcConfigWhenLostCommand, this.apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(paramSetStartCcConfigWhenLostCommand, this.internalSettingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(paramSetStartCcConfigWhenLostCommand, this.smsProvider);
    // Each injection calls get() again, after the shared fields are in place.
    paramSetStartCcConfigWhenLostCommand.mSettingsProvider = this.settingsProvider.get();
  }
}
