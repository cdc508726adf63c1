/*
 * Dagger Factory for InternalCloudUploadProvider: get() obtains AntiTheftCore from the held
 * Provider and calls ApiModule.provideInternalCloudUploadProvider, which yields a new
 * InternalCloudUploadProviderImpl on every call.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.cloud.InternalCloudUploadProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for {@link InternalCloudUploadProvider} objects.
 *
 */
public final class ApiModule_InternalCloudUploadProviderFactory
    implements Factory<InternalCloudUploadProvider> {
  private final ApiModule module;
  /**
   * Read from this Provider on every get(), before the module method runs.
   */
  private final Provider<AntiTheftCore> antiTheftCore;

  public ApiModule_InternalCloudUploadProviderFactory(
      final ApiModule module, final Provider<AntiTheftCore> antiTheftCore) {
    assert module != null;
    this.module = module;
    assert antiTheftCore != null;
    this.antiTheftCore = antiTheftCore;
  }

  @Override
  public InternalCloudUploadProvider get() {
    // checkNotNull turns a null result into a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideInternalCloudUploadProvider(antiTheftCore.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path that mirrors the constructor.
   */
  public static Factory<InternalCloudUploadProvider> create(
      final ApiModule module, final Provider<AntiTheftCore> antiTheftCore) {
    return new ApiModule_InternalCloudUploadProviderFactory(module, antiTheftCore);
  }
}
