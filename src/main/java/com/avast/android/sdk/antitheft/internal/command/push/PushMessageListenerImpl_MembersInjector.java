/*
 * Fills the four injected fields of PushMessageListenerImpl from four dagger Providers held by
 * this MembersInjector. create builds an instance, and injectMembers hands the target to
 * injectFields, which calls get on each provider once per target. Whether a field then gets a
 * shared or a fresh object depends on how each provider is bound.
 */
package com.avast.android.sdk.antitheft.internal.command.push;

import android.app.Service;
import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushMessageListenerImpl_MembersInjector implements MembersInjector<PushMessageListenerImpl> {
  @Override
  public void injectMembers(PushMessageListenerImpl instance) {
      injectFields(instance);
  }

  private final Provider<CommandQueue> commandQueueProvider;
  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Class<? extends Service>> serviceClassProvider;

  public PushMessageListenerImpl_MembersInjector(Provider<CommandQueue> commandQueueProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<Context> contextProvider,
      Provider<Class<? extends Service>> serviceClassProvider) {  
    // These checks only run when Java assertions are enabled. Otherwise a null provider surfaces
    // later, as a NullPointerException inside injectFields.
    assert commandQueueProvider != null;
    this.commandQueueProvider = commandQueueProvider;  
    assert apiWrapperProvider != null;
    this.apiWrapperProvider = apiWrapperProvider;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert serviceClassProvider != null;
    this.serviceClassProvider = serviceClassProvider;
  }

  public static MembersInjector<PushMessageListenerImpl> create(Provider<CommandQueue> commandQueueProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<Context> contextProvider,
      Provider<Class<? extends Service>> serviceClassProvider) {  
      return new PushMessageListenerImpl_MembersInjector(commandQueueProvider, apiWrapperProvider, contextProvider, serviceClassProvider);
  }

  /**
   * A null target fails at once with a message. A non-null one gets each field set in declaration
   * order, with no checks on the values the providers return.
   */
  public void injectFields(PushMessageListenerImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    instance.mQueue = commandQueueProvider.get();  
    instance.mApiWrapper = apiWrapperProvider.get();  
    instance.mContext = contextProvider.get();  
    instance.mCommandQueueServiceClass = serviceClassProvider.get();
  }

}
