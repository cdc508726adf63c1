/*
 * Supplies an InternalRecordAudioProvider by taking a Context from contextProvider and handing it
 * to ProtectionModule.provideInternalRecordAudioProvider. The constructor only stores the module
 * and the provider, and nothing is fetched until get or getInternalRecordAudioProvider runs. Both
 * of those methods return the same value.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.protection.record.InternalRecordAudioProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory factory} for creating instances of {@link InternalRecordAudioProvider}.
 */
public final class ProtectionModule_GetInternalRecordAudioProviderFactory implements Factory {
  private final ProtectionModule module;
  private final Provider<Context> contextProvider;

  @Override
  public Object get() {
    return getInternalRecordAudioProvider();
  }

  public ProtectionModule_GetInternalRecordAudioProviderFactory(
      ProtectionModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * The factory keeps no instance, so every call fetches the Context again and asks the module
   * again. Any reuse of one object depends on the module or the Context provider. If the module
   * returns null, checkNotNull throws a NullPointerException carrying the given message.
   */
  public InternalRecordAudioProvider getInternalRecordAudioProvider() {
    return Preconditions.checkNotNull(
        module.provideInternalRecordAudioProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InternalRecordAudioProvider> create(
      ProtectionModule module, Provider<Context> contextProvider) {
    return new ProtectionModule_GetInternalRecordAudioProviderFactory(module, contextProvider);
  }
}
