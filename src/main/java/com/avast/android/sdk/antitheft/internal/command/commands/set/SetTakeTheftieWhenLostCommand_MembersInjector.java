/*
 * Dagger members injector that fills every injectable field of a SetTakeTheftieWhenLostCommand. It
 * keeps five providers. injectMembers() hands the four fields inherited from InternalCommand to
 * InternalCommand_MembersInjector, then sets the subclass's own mSettingsProvider. The static
 * create() builds the same object as the constructor, with the providers in the same order.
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

public final class SetTakeTheftieWhenLostCommand_MembersInjector implements MembersInjector<SetTakeTheftieWhenLostCommand> {
  private final Provider<Context> contextProvider;
  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;
  /**
   * Supplies the InternalSettingsProvider for the inherited field, a different type and field from
   * the public SettingsProvider held in settingsProvider below.
   */
  private final Provider<InternalSettingsProvider> internalSettingsProvider;
  private final Provider<SendSmsProvider> sendSmsProvider;
  private final Provider<SettingsProvider> settingsProvider;

  public SetTakeTheftieWhenLostCommand_MembersInjector(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> internalSettingsProvider,
      Provider<SendSmsProvider> sendSmsProvider,
      Provider<SettingsProvider> settingsProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later with a NullPointerException inside injectMembers().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiWrapperProvider != null;
    this.apiWrapperProvider = apiWrapperProvider;
    assert internalSettingsProvider != null;
    this.internalSettingsProvider = internalSettingsProvider;
    assert sendSmsProvider != null;
    this.sendSmsProvider = sendSmsProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<SetTakeTheftieWhenLostCommand> create(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> internalSettingsProvider,
      Provider<SendSmsProvider> sendSmsProvider,
      Provider<SettingsProvider> settingsProvider) {  
      return new SetTakeTheftieWhenLostCommand_MembersInjector(
          contextProvider, apiWrapperProvider, internalSettingsProvider, sendSmsProvider, settingsProvider);
  }

  @Override
  public void injectMembers(SetTakeTheftieWhenLostCommand instance) {  
    // Rejects null before any field is written, so a failed call never leaves an instance partly
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, through InternalCommand's own injector, so each provider
    // here is passed on rather than resolved locally.
    InternalCommand_MembersInjector.injectContext(instance, contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(instance, apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(instance, internalSettingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(instance, sendSmsProvider);
    // get() is called at each injection, so the instance receives whatever the SettingsProvider
    // binding yields at that moment.
    instance.mSettingsProvider = settingsProvider.get();
  }
}
