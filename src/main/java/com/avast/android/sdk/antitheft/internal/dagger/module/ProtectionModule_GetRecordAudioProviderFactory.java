/*
 * Supplies a RecordAudioProvider by handing the InternalRecordAudioProvider from its provider to
 * ProtectionModule.provideRecordAudioProvider. Construction only stores the module and the
 * provider. The get method delegates to getRecordAudioProvider.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.protection.record.InternalRecordAudioProvider;
import com.avast.android.sdk.antitheft.protection.RecordAudioProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory factory} for creating instances of {@link RecordAudioProvider}.
 */
public final class ProtectionModule_GetRecordAudioProviderFactory implements Factory {
  private final ProtectionModule module;
  private final Provider<InternalRecordAudioProvider> internalRecordAudioProvider;

  @Override
  public Object get() {
    return getRecordAudioProvider();
  }

  public ProtectionModule_GetRecordAudioProviderFactory(
      ProtectionModule module, Provider<InternalRecordAudioProvider> internalRecordAudioProvider) {
    assert module != null;
    this.module = module;
    assert internalRecordAudioProvider != null;
    this.internalRecordAudioProvider = internalRecordAudioProvider;
  }

  /**
   * Nothing is cached, so each call fetches the InternalRecordAudioProvider again and asks the
   * module again. Whether the same object comes back depends on those two. A null result is turned
   * into a NullPointerException with the given message.
   */
  public RecordAudioProvider getRecordAudioProvider() {
    return Preconditions.checkNotNull(
        module.provideRecordAudioProvider(internalRecordAudioProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordAudioProvider> create(
      ProtectionModule module, Provider<InternalRecordAudioProvider> internalRecordAudioProvider) {
    return new ProtectionModule_GetRecordAudioProviderFactory(module, internalRecordAudioProvider);
  }
}
