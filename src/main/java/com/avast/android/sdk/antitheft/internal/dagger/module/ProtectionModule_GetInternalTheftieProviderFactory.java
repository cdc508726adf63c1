/*
 * Creates an InternalTheftieProvider from a Context, WakeLockProvider, TheftieEventQueue,
 * TakePictureManager and TheftieListenerChainManager, each taken from its own provider, through
 * ProtectionModule.provideInternalTheftieProvider. Construction just stores the module and the
 * five providers. A call to get or getInternalTheftieProvider does all the dependency lookups and
 * the module call. No result is cached here, so repeated calls may yield distinct objects unless
 * the module or the providers reuse them.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.protection.theftie.InternalTheftieProvider;
import com.avast.android.sdk.antitheft.internal.protection.theftie.TakePictureManager;
import com.avast.android.sdk.antitheft.internal.protection.theftie.queue.TheftieEventQueue;
import com.avast.android.sdk.antitheft.internal.protection.theftie.queue.TheftieListenerChainManager;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory factory} for creating instances of {@link InternalTheftieProvider}.
 */
public final class ProtectionModule_GetInternalTheftieProviderFactory implements Factory {
  private final ProtectionModule module;
  private final Provider<Context> contextProvider;
  private final Provider<WakeLockProvider> wakeLockProvider;
  private final Provider<TheftieEventQueue> theftieEventQueue;
  private final Provider<TakePictureManager> takePictureManager;
  private final Provider<TheftieListenerChainManager> theftieListenerChainManager;

  @Override
  public Object get() {
    return getInternalTheftieProvider();
  }

  /**
   * The public constructor and the static create method are interchangeable. Both take the
   * providers in the same order in which getInternalTheftieProvider passes their values to the
   * module.
   */
  public ProtectionModule_GetInternalTheftieProviderFactory(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<WakeLockProvider> wakeLockProvider,
      Provider<TheftieEventQueue> theftieEventQueue,
      Provider<TakePictureManager> takePictureManager,
      Provider<TheftieListenerChainManager> theftieListenerChainManager) {
    // The assert statements only take effect when assertions are enabled. Otherwise nulls pass
    // through and cause a NullPointerException at the first get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert wakeLockProvider != null;
    this.wakeLockProvider = wakeLockProvider;
    assert theftieEventQueue != null;
    this.theftieEventQueue = theftieEventQueue;
    assert takePictureManager != null;
    this.takePictureManager = takePictureManager;
    assert theftieListenerChainManager != null;
    this.theftieListenerChainManager = theftieListenerChainManager;
  }

  /**
   * Arguments are evaluated left to right, so the wake lock, event queue, picture manager and
   * listener chain manager are obtained after the Context and in that order. A failure in any one
   * of them skips the module call. A null result from the module is turned into a
   * NullPointerException with the given message.
   */
  public InternalTheftieProvider getInternalTheftieProvider() {
    return Preconditions.checkNotNull(
        module.provideInternalTheftieProvider(
            contextProvider.get(),
            wakeLockProvider.get(),
            theftieEventQueue.get(),
            takePictureManager.get(),
            theftieListenerChainManager.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This method returns the factory typed as Factory<InternalTheftieProvider>, while the class
   * itself implements Factory without a type argument.
   */
  public static Factory<InternalTheftieProvider> create(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<WakeLockProvider> wakeLockProvider,
      Provider<TheftieEventQueue> theftieEventQueue,
      Provider<TakePictureManager> takePictureManager,
      Provider<TheftieListenerChainManager> theftieListenerChainManager) {
    return new ProtectionModule_GetInternalTheftieProviderFactory(
        module,
        contextProvider,
        wakeLockProvider,
        theftieEventQueue,
        takePictureManager,
        theftieListenerChainManager);
  }
}
