/*
 * Fills the dependency fields of a LockCommand. injectMembers first lets
 * InternalCommand_MembersInjector set the context, backend API wrapper, settings and SMS fields
 * from their providers, then assigns mInternalLockScreenProvider from lockScreenProvider.get().
 * LockCommand.execute calls lockDevice or unlockDevice on that field, and getSmsReply calls
 * isLocked on it when the arguments are null. Both methods therefore depend on this injection
 * having run first.
 */
package com.avast.android.sdk.antitheft.internal.command.commands;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockCommand_MembersInjector implements MembersInjector<LockCommand> {
  private final Provider<Context> contextProvider;

  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;

  private final Provider<InternalSettingsProvider> settingsProvider;

  private final Provider<SendSmsProvider> smsProvider;

  private final Provider<InternalLockScreenProvider> lockScreenProvider;

  public LockCommand_MembersInjector(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<InternalLockScreenProvider> lockScreenProvider) {  
    // These asserts are skipped unless assertions are enabled. In that case a null
    // lockScreenProvider fails only at the get() call in injectMembers.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiWrapperProvider != null;
    this.apiWrapperProvider = apiWrapperProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert smsProvider != null;
    this.smsProvider = smsProvider;
    assert lockScreenProvider != null;
    this.lockScreenProvider = lockScreenProvider;
  }

  public static MembersInjector<LockCommand> create(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<InternalLockScreenProvider> lockScreenProvider) {  
    // Creates a new injector around the given providers and returns it as the MembersInjector
    // interface.
    return new LockCommand_MembersInjector(contextProvider, apiWrapperProvider, settingsProvider, smsProvider, lockScreenProvider);
  }

  @Override
  public void injectMembers(LockCommand instance) {  
    // The explicit check makes a null target fail with a clear message before any field is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only providers are passed to the shared helpers, so each one gets the value itself.
    InternalCommand_MembersInjector.injectContext(instance, contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(instance, apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(instance, settingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(instance, smsProvider);
    // The assignment runs last, and each injected LockCommand gets whatever object get() returns
    // at that moment.
    instance.mInternalLockScreenProvider = lockScreenProvider.get();
  }
}
