package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.cloud.InternalCloudUploadProvider;
import com.avast.android.sdk.antitheft.internal.protection.theftie.TheftieResultProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetTheftieResultProviderFactory implements Factory<TheftieResultProvider> {
  private final ProtectionModule module;

  private final Provider<InternalCloudUploadProvider> internalCloudUploadProviderProvider;

  public ProtectionModule_GetTheftieResultProviderFactory(ProtectionModule module, Provider<InternalCloudUploadProvider> internalCloudUploadProviderProvider) {
    assert module != null;
    this.module = module;
    assert internalCloudUploadProviderProvider != null;
    this.internalCloudUploadProviderProvider = internalCloudUploadProviderProvider;
  }

  @Override
  public TheftieResultProvider get() {
    return Preconditions.checkNotNull(
        module.provideTheftieResultProvider(internalCloudUploadProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TheftieResultProvider> create(ProtectionModule module, Provider<InternalCloudUploadProvider> internalCloudUploadProviderProvider) {
    return new ProtectionModule_GetTheftieResultProviderFactory(module, internalCloudUploadProviderProvider);
  }
}
