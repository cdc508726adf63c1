/*
 * Fills the dependency fields of a LostCommand. injectMembers passes the four shared providers to
 * the static helpers of InternalCommand_MembersInjector, then assigns mInternalProtectionProvider
 * from protectionProvider.get(). LostCommand.execute calls markDeviceLost or markDeviceFound on
 * that field, and getSmsReply reads isDeviceLost from it. A command that was never injected fails
 * with NullPointerException in both.
 */
package com.avast.android.sdk.antitheft.internal.command.commands;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.protection.InternalProtectionProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LostCommand_MembersInjector implements MembersInjector<LostCommand> {
  private final Provider<Context> contextProvider;

  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;

  private final Provider<InternalSettingsProvider> settingsProvider;

  private final Provider<SendSmsProvider> smsProvider;

  private final Provider<InternalProtectionProvider> protectionProvider;

  public LostCommand_MembersInjector(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<InternalProtectionProvider> protectionProvider) {  
    // The asserts check nothing unless assertions are enabled. A null protectionProvider would
    // then be caught only at get() in injectMembers.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiWrapperProvider != null;
    this.apiWrapperProvider = apiWrapperProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert smsProvider != null;
    this.smsProvider = smsProvider;
    assert protectionProvider != null;
    this.protectionProvider = protectionProvider;
  }

  public static MembersInjector<LostCommand> create(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<InternalProtectionProvider> protectionProvider) {  
    // Builds a new injector for the given providers and returns it as the MembersInjector
    // interface.
    return new LostCommand_MembersInjector(contextProvider, apiWrapperProvider, settingsProvider, smsProvider, protectionProvider);
  }

  @Override
  public void injectMembers(LostCommand instance) {  
    // Rejecting null here keeps the helper calls below from getting a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared base-class fields are filled first. The helpers take providers, so they resolve
    // the values.
    InternalCommand_MembersInjector.injectContext(instance, contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(instance, apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(instance, settingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(instance, smsProvider);
    // get() runs exactly once per injected command. The field must stay visible from this package
    // for this line to compile.
    instance.mInternalProtectionProvider = protectionProvider.get();
  }
}
