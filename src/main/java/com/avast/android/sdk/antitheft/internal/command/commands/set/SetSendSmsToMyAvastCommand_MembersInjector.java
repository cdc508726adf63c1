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
 * Injects a SetSendSmsToMyAvastCommand. The shared command fields go through
 * InternalCommand_MembersInjector first, then the command's mSettingsProvider is set.
 */
public final class SetSendSmsToMyAvastCommand_MembersInjector
  implements MembersInjector
{
  private final Provider<Context> contextProvider;
  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;
  private final Provider<InternalSettingsProvider> internalSettingsProvider;
  private final Provider<SendSmsProvider> smsProvider;
  private final Provider<SettingsProvider> settingsProvider;
  
  /**
   * The unchecked cast throws ClassCastException for any other object type, so nothing is
   * injected.
   */
  @Override
  public void injectMembers(Object paramObject)
  {
    injectCommand((SetSendSmsToMyAvastCommand)paramObject);
  }
  
  public SetSendSmsToMyAvastCommand_MembersInjector(Provider<Context> paramProvider, Provider<AntiTheftBackendApiWrapper> paramProvider1, Provider<InternalSettingsProvider> paramProvider2, Provider<SendSmsProvider> paramProvider3, Provider<SettingsProvider> paramProvider4)
  {
    // These asserts are skipped unless assertions are enabled. A null settings provider would then
    // only fail at get() with NullPointerException.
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
  
  public static MembersInjector<SetSendSmsToMyAvastCommand> create(Provider<Context> paramProvider, Provider<AntiTheftBackendApiWrapper> paramProvider1, Provider<InternalSettingsProvider> paramProvider2, Provider<SendSmsProvider> paramProvider3, Provider<SettingsProvider> paramProvider4)
  {
    return new SetSendSmsToMyAvastCommand_MembersInjector(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
  
  public void injectCommand(SetSendSmsToMyAvastCommand paramSetSendSmsToMyAvastCommand)
  {
    // Throws before touching any provider, so a null command never triggers a get().
    if (paramSetSendSmsToMyAvastCommand == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InternalCommand_MembersInjector.injectContext(paramSetSendSmsToMyAvastCommand, this.contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(paramSetSendSmsToMyAvastCommand, this.apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(paramSetSendSmsToMyAvastCommand, this.internalSettingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(paramSetSendSmsToMyAvastCommand, this.smsProvider);
    // A separate get() is made for each injected command.
    paramSetSendSmsToMyAvastCommand.mSettingsProvider = this.settingsProvider.get();
  }
}
