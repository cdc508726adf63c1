package com.avast.android.sdk.antitheft.internal.command;

import com.avast.android.sdk.antitheft.internal.command.queue.CommandListenerChainManager;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a InternalCommandProviderImpl.
 */
public final class InternalCommandProviderImpl_MembersInjector implements MembersInjector<InternalCommandProviderImpl> {
  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<CommandListenerChainManager> chainManagerProvider;

  public InternalCommandProviderImpl_MembersInjector(
      Provider<CommandQueue> commandQueueProvider,
      Provider<CommandListenerChainManager> chainManagerProvider) {
    assert commandQueueProvider != null;
    this.commandQueueProvider = commandQueueProvider;
    assert chainManagerProvider != null;
    this.chainManagerProvider = chainManagerProvider;
  }

  public static MembersInjector<InternalCommandProviderImpl> create(
      Provider<CommandQueue> commandQueueProvider,
      Provider<CommandListenerChainManager> chainManagerProvider) {
    return new InternalCommandProviderImpl_MembersInjector(commandQueueProvider, chainManagerProvider);
  }

  @Override
  public void injectMembers(InternalCommandProviderImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCommandQueue = commandQueueProvider.get();
    instance.mCommandListenerChainManager = chainManagerProvider.get();
  }
}
