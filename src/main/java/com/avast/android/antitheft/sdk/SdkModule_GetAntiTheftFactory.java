package com.avast.android.antitheft.sdk;

import com.avast.android.sdk.antitheft.AntiTheft;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_GetAntiTheftFactory implements Factory<AntiTheft> {
  private final SdkModule module;

  public SdkModule_GetAntiTheftFactory(SdkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AntiTheft get() {
    return Preconditions.checkNotNull(
        module.getAntiTheft(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AntiTheft> create(SdkModule module) {
    return new SdkModule_GetAntiTheftFactory(module);
  }
}
