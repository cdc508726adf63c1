/*
 * Supplies a CloudActivityDelegate by calling SdkActivityModule with a CloudUploadProvider taken
 * from the given provider. Nothing is cached: every get() asks that provider again and calls the
 * module again, so the component wraps this factory in DoubleCheck to obtain one delegate.
 */
package com.avast.android.antitheft.base.activity;

import com.avast.android.sdk.antitheft.cloud.CloudActivityDelegate;
import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkActivityModule_GetCloudActivityDelegateFactory
    implements Factory<CloudActivityDelegate> {
  private final SdkActivityModule module;

  private final Provider<CloudUploadProvider> cloudUploadProvider;

  public SdkActivityModule_GetCloudActivityDelegateFactory(
      SdkActivityModule module, Provider<CloudUploadProvider> cloudUploadProvider) {
    // These asserts run only with assertions enabled; otherwise a null argument is stored and
    // fails on the first get().
    assert module != null;
    this.module = module;
    assert cloudUploadProvider != null;
    this.cloudUploadProvider = cloudUploadProvider;
  }

  @Override
  public CloudActivityDelegate get() {
    // A null delegate from the module throws here rather than being injected.
    return Preconditions.checkNotNull(
        module.provideCloudActivityDelegate(cloudUploadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CloudActivityDelegate> create(
      SdkActivityModule module, Provider<CloudUploadProvider> cloudUploadProvider) {
    return new SdkActivityModule_GetCloudActivityDelegateFactory(module, cloudUploadProvider);
  }
}
