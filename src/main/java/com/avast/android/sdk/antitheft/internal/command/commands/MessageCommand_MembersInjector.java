/*
 * Fills the dependency fields of a MessageCommand. injectMembers lets
 * InternalCommand_MembersInjector set the context, backend API wrapper, settings and SMS fields
 * from providers, then assigns mMessageProvider from messageProvider.get(). MessageCommand.execute
 * passes the text argument to setMessage on that field. The injector keeps only final provider
 * references, so it can be reused for any number of MessageCommand instances.
 */
package com.avast.android.sdk.antitheft.internal.command.commands;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.protection.MessageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCommand_MembersInjector implements MembersInjector<MessageCommand> {
  private final Provider<Context> contextProvider;

  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;

  private final Provider<InternalSettingsProvider> settingsProvider;

  private final Provider<SendSmsProvider> smsProvider;

  private final Provider<MessageProvider> messageProvider;

  public MessageCommand_MembersInjector(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<MessageProvider> messageProvider) {  
    // Assertions are off unless enabled, so these lines do not stop null providers. A null
    // messageProvider fails at get() during injection instead.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiWrapperProvider != null;
    this.apiWrapperProvider = apiWrapperProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert smsProvider != null;
    this.smsProvider = smsProvider;
    assert messageProvider != null;
    this.messageProvider = messageProvider;
  }

  public static MembersInjector<MessageCommand> create(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<MessageProvider> messageProvider) {  
    // Does the same as calling the constructor, but the caller sees only the MembersInjector
    // interface.
    return new MessageCommand_MembersInjector(contextProvider, apiWrapperProvider, settingsProvider, smsProvider, messageProvider);
  }

  @Override
  public void injectMembers(MessageCommand instance) {  
    // Guards the target first, so a null command fails with this message before any provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers are handed providers rather than values, so resolving each value is up to them.
    InternalCommand_MembersInjector.injectContext(instance, contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(instance, apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(instance, settingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(instance, smsProvider);
    // A fresh get() call happens for each injected instance. Whether the MessageProvider is shared
    // is up to the provider.
    instance.mMessageProvider = messageProvider.get();
  }
}
