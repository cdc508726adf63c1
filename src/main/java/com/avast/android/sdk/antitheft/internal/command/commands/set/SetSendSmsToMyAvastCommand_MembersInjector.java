/*
 * Injects a SetSendSmsToMyAvastCommand. It holds five providers from construction. On each
 * injectCommand call, four of them are resolved through the InternalCommand_MembersInjector
 * helpers into the fields all internal commands have, and the fifth is resolved into the command's
 * mSettingsProvider. The command needs that field when execute saves the MyAvast SMS flag.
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

public final class SetSendSmsToMyAvastCommand_MembersInjector
  implements MembersInjector
{
  private final Provider<Context> contextProvider;
  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;
  private final Provider<InternalSettingsProvider> internalSettingsProvider;
  private final Provider<SendSmsProvider> smsProvider;
  /**
   * This extra provider is the only one that is not forwarded to the shared base helpers.
   */
  private final Provider<SettingsProvider> settingsProvider;
  
  /**
   * Casts the untyped argument, so passing any other class throws ClassCastException.
   */
  @Override
  public void injectMembers(Object instance)
  {
    injectCommand((SetSendSmsToMyAvastCommand)instance);
  }
  
  /**
   * Each assert only runs with assertions enabled; without them a null provider is kept and
   * surfaces as a NullPointerException on the first injection.
   */
  public SetSendSmsToMyAvastCommand_MembersInjector(Provider<Context> contextProvider, Provider<AntiTheftBackendApiWrapper> apiWrapperProvider, Provider<InternalSettingsProvider> internalSettingsProvider, Provider<SendSmsProvider> smsProvider, Provider<SettingsProvider> settingsProvider)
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
   * Typed factory taking the same five providers in the same order.
   */
  public static MembersInjector<SetSendSmsToMyAvastCommand> create(Provider<Context> contextProvider, Provider<AntiTheftBackendApiWrapper> apiWrapperProvider, Provider<InternalSettingsProvider> internalSettingsProvider, Provider<SendSmsProvider> smsProvider, Provider<SettingsProvider> settingsProvider)
  {
    return new SetSendSmsToMyAvastCommand_MembersInjector(contextProvider, apiWrapperProvider, internalSettingsProvider, smsProvider, settingsProvider);
  }
  
  public void injectCommand(SetSendSmsToMyAvastCommand instance)
  {
    // Stops on a null command before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared base fields are filled first, each from one get() call on its provider.
    InternalCommand_MembersInjector.injectContext(instance, this.contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(instance, this.apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(instance, this.internalSettingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(instance, this.smsProvider);
    // Assigned last and directly; each injection fetches a new value from the provider.
    instance.mSettingsProvider = this.settingsProvider.get();
  }
}
