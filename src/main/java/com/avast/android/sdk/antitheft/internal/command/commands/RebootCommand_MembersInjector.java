/*
 * Fills the dependency fields of a RebootCommand. injectMembers passes the context, backend API
 * wrapper, settings and SMS providers to InternalCommand_MembersInjector's static helpers, then
 * assigns mRebootProvider from rebootProvider.get(). RebootCommand.execute calls reboot on that
 * field and turns an InsufficientPermissionException into an error code. Injection must finish
 * before execute runs, or it throws NullPointerException.
 */
package com.avast.android.sdk.antitheft.internal.command.commands;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.protection.reboot.RebootProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RebootCommand_MembersInjector implements MembersInjector<RebootCommand> {
  private final Provider<Context> contextProvider;

  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;

  private final Provider<InternalSettingsProvider> settingsProvider;

  private final Provider<SendSmsProvider> smsProvider;

  private final Provider<RebootProvider> rebootProvider;

  public RebootCommand_MembersInjector(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<RebootProvider> rebootProvider) {  
    // These checks apply only with assertions enabled. Otherwise a null rebootProvider is stored
    // and fails at get() in injectMembers.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiWrapperProvider != null;
    this.apiWrapperProvider = apiWrapperProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert smsProvider != null;
    this.smsProvider = smsProvider;
    assert rebootProvider != null;
    this.rebootProvider = rebootProvider;
  }

  public static MembersInjector<RebootCommand> create(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<RebootProvider> rebootProvider) {  
    // Returns a new injector as the MembersInjector interface, holding the five providers
    // unchanged.
    return new RebootCommand_MembersInjector(contextProvider, apiWrapperProvider, settingsProvider, smsProvider, rebootProvider);
  }

  @Override
  public void injectMembers(RebootCommand instance) {  
    // A null command is refused with an explicit NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These four helpers take the providers themselves, so each one resolves its value.
    InternalCommand_MembersInjector.injectContext(instance, contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(instance, apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(instance, settingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(instance, smsProvider);
    // get() is called once per injection, and its result goes directly into the command's field.
    instance.mRebootProvider = rebootProvider.get();
  }
}
