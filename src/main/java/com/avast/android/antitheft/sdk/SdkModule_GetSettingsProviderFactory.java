package com.avast.android.antitheft.sdk;

import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_GetSettingsProviderFactory implements Factory<SettingsProvider> {
  private final SdkModule module;

  public SdkModule_GetSettingsProviderFactory(SdkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingsProvider get() {
    return Preconditions.checkNotNull(
        module.getSettingsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsProvider> create(SdkModule module) {
    return new SdkModule_GetSettingsProviderFactory(module);
  }
}
