/*
 * Supplies a SetSirenCommand with its dependencies. The constructor or create keeps five providers
 * for the injector's life. Each injectCommand call gets a value from each provider: four go
 * through the InternalCommand_MembersInjector helpers into the common command fields, and the last
 * goes into mSettingsProvider, which the command uses to store the siren flag.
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

public final class SetSirenCommand_MembersInjector
  implements MembersInjector
{
  private final Provider<Context> contextProvider;
  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;
  private final Provider<InternalSettingsProvider> internalSettingsProvider;
  private final Provider<SendSmsProvider> smsProvider;
  /**
   * This is the only provider specific to the siren command; its value is written straight into
   * the command's field.
   */
  private final Provider<SettingsProvider> settingsProvider;
  
  /**
   * A raw MembersInjector caller that passes a different type gets a ClassCastException from this
   * cast.
   */
  @Override
  public void injectMembers(Object instance)
  {
    injectCommand((SetSirenCommand)instance);
  }
  
  /**
   * The null checks are asserts, so they only act when assertions are enabled; a null provider
   * otherwise breaks at get() during injection.
   */
  public SetSirenCommand_MembersInjector(Provider<Context> contextProvider, Provider<AntiTheftBackendApiWrapper> apiWrapperProvider, Provider<InternalSettingsProvider> internalSettingsProvider, Provider<SendSmsProvider> smsProvider, Provider<SettingsProvider> settingsProvider)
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
   * Static factory returning the injector through the typed interface; it has the same arguments
   * as the constructor.
   */
  public static MembersInjector<SetSirenCommand> create(Provider<Context> contextProvider, Provider<AntiTheftBackendApiWrapper> apiWrapperProvider, Provider<InternalSettingsProvider> internalSettingsProvider, Provider<SendSmsProvider> smsProvider, Provider<SettingsProvider> settingsProvider)
  {
    return new SetSirenCommand_MembersInjector(contextProvider, apiWrapperProvider, internalSettingsProvider, smsProvider, settingsProvider);
  }
  
  public void injectCommand(SetSirenCommand instance)
  {
    // A null command is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields come first, in the same order as the other set-command injectors.
    InternalCommand_MembersInjector.injectContext(instance, this.contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(instance, this.apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(instance, this.internalSettingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(instance, this.smsProvider);
    // The subclass field is set last, from one get() call.
    instance.mSettingsProvider = this.settingsProvider.get();
  }
}
