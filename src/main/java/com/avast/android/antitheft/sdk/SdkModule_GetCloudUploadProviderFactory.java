package com.avast.android.antitheft.sdk;

import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_GetCloudUploadProviderFactory implements Factory<CloudUploadProvider> {
  private final SdkModule module;

  public SdkModule_GetCloudUploadProviderFactory(SdkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CloudUploadProvider get() {
    return Preconditions.checkNotNull(
        module.getCloudUploadProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CloudUploadProvider> create(SdkModule module) {
    return new SdkModule_GetCloudUploadProviderFactory(module);
  }
}
