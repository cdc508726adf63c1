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
 * Injects a SetSirenCommand. The shared command fields are delegated to
 * InternalCommand_MembersInjector, and then mSettingsProvider is assigned.
 */
public final class SetSirenCommand_MembersInjector
  implements MembersInjector
{
  private final Provider<Context> contextProvider;
  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;
  private final Provider<InternalSettingsProvider> internalSettingsProvider;
  private final Provider<SendSmsProvider> smsProvider;
  private final Provider<SettingsProvider> settingsProvider;
  
  /**
   * Anything that is not a SetSirenCommand fails the cast with ClassCastException and is not
   * injected.
   */
  @Override
  public void injectMembers(Object paramObject)
  {
    injectCommand((SetSirenCommand)paramObject);
  }
  
  public SetSirenCommand_MembersInjector(Provider<Context> paramProvider, Provider<AntiTheftBackendApiWrapper> paramProvider1, Provider<InternalSettingsProvider> paramProvider2, Provider<SendSmsProvider> paramProvider3, Provider<SettingsProvider> paramProvider4)
  {
    // The asserts only act when assertions are enabled. Otherwise a null settings provider
    // surfaces as NullPointerException at get().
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
  
  public static MembersInjector<SetSirenCommand> create(Provider<Context> paramProvider, Provider<AntiTheftBackendApiWrapper> paramProvider1, Provider<InternalSettingsProvider> paramProvider2, Provider<SendSmsProvider> paramProvider3, Provider<SettingsProvider> paramProvider4)
  {
    return new SetSirenCommand_MembersInjector(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
  
  public void injectCommand(SetSirenCommand paramSetSirenCommand)
  {
    if (paramSetSirenCommand == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InternalCommand_MembersInjector.injectContext(paramSetSirenCommand, this.contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(paramSetSirenCommand, this.apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(paramSetSirenCommand, this.internalSettingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(paramSetSirenCommand, this.smsProvider);
    // One get() per injected command, set after the shared fields.
    paramSetSirenCommand.mSettingsProvider = this.settingsProvider.get();
  }
}
