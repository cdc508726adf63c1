/*
 * Injects a SetStartCcConfigWhenLostCommand. Five providers are stored at construction, and each
 * injectCommand call reads every one of them again. Four feed the base fields through the
 * InternalCommand_MembersInjector helpers, in a fixed order. The fifth becomes mSettingsProvider,
 * which the command's execute needs in order to store or clear the lost-device CC config.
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

public final class SetStartCcConfigWhenLostCommand_MembersInjector
  implements MembersInjector
{
  private final Provider<Context> contextProvider;
  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;
  private final Provider<InternalSettingsProvider> internalSettingsProvider;
  private final Provider<SendSmsProvider> smsProvider;
  /**
   * This provider backs the command's own settings field; the other four are shared with every
   * internal command.
   */
  private final Provider<SettingsProvider> settingsProvider;
  
  /**
   * A wrong argument type reaching this raw-interface method fails with ClassCastException at the
   * cast.
   */
  @Override
  public void injectMembers(Object instance)
  {
    injectCommand((SetStartCcConfigWhenLostCommand)instance);
  }
  
  /**
   * The asserts check for null providers only when assertions are on; otherwise a null provider
   * fails with NullPointerException when it is first read in injectCommand.
   */
  public SetStartCcConfigWhenLostCommand_MembersInjector(Provider<Context> contextProvider, Provider<AntiTheftBackendApiWrapper> apiWrapperProvider, Provider<InternalSettingsProvider> internalSettingsProvider, Provider<SendSmsProvider> smsProvider, Provider<SettingsProvider> settingsProvider)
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
   * Returns a new injector typed to this command; it takes the same arguments as the constructor.
   */
  public static MembersInjector<SetStartCcConfigWhenLostCommand> create(Provider<Context> contextProvider, Provider<AntiTheftBackendApiWrapper> apiWrapperProvider, Provider<InternalSettingsProvider> internalSettingsProvider, Provider<SendSmsProvider> smsProvider, Provider<SettingsProvider> settingsProvider)
  {
    return new SetStartCcConfigWhenLostCommand_MembersInjector(contextProvider, apiWrapperProvider, internalSettingsProvider, smsProvider, settingsProvider);
  }
  
  public void injectCommand(SetStartCcConfigWhenLostCommand instance)
  {
    // Injection into a null reference is refused before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InternalCommand_MembersInjector.injectContext(instance, this.contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(instance, this.apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(instance, this.internalSettingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(instance, this.smsProvider);
    // Written last and directly, one get() per injection, after all the base fields are set.
    instance.mSettingsProvider = this.settingsProvider.get();
  }
}
