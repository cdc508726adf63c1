/*
 * Supplies a CameraProvider by resolving a Context and passing it to
 * ProtectionModule.provideCameraProvider. get() asks the module again on every call, so reuse of
 * one instance depends on the module method or on scoping applied around this factory.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.protection.theftie.CameraProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetCameraProviderFactory implements Factory<CameraProvider> {
  private final ProtectionModule module;

  private final Provider<Context> contextProvider;

  public ProtectionModule_GetCameraProviderFactory(
      ProtectionModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraProvider get() {
    // A null from the module method is rejected here with a NullPointerException instead of being
    // handed to the injection site.
    return Preconditions.checkNotNull(
        module.provideCameraProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CameraProvider> create(
      ProtectionModule module,
      Provider<Context> contextProvider) {
    return new ProtectionModule_GetCameraProviderFactory(module, contextProvider);
  }
}
