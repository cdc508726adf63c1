/*
 * Dagger Factory for the public CloudUploadProvider: get() fetches an InternalCloudUploadProvider
 * from the held Provider and passes it to ApiModule.provideCloudUploadProvider, which wraps it in
 * a new CloudUploadProviderImpl.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;
import com.avast.android.sdk.antitheft.internal.cloud.InternalCloudUploadProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for {@link CloudUploadProvider} objects.
 *
 */
public final class ApiModule_CloudUploadProviderFactory implements Factory<CloudUploadProvider> {
  private final ApiModule module;
  private final Provider<InternalCloudUploadProvider> provider;

  public ApiModule_CloudUploadProviderFactory(
      final ApiModule module, final Provider<InternalCloudUploadProvider> provider) {
    // These asserts check anything only when the JVM runs with assertions enabled; otherwise null
    // arguments are stored without a check.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CloudUploadProvider get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideCloudUploadProvider(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CloudUploadProvider> create(
      final ApiModule module, final Provider<InternalCloudUploadProvider> provider) {
    return new ApiModule_CloudUploadProviderFactory(module, provider);
  }
}
