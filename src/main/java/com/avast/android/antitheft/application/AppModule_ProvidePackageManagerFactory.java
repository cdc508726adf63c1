package com.avast.android.antitheft.application;

import com.avast.android.antitheft.base.model.IPackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePackageManagerFactory implements Factory<IPackageManager> {
  private final AppModule module;

  public AppModule_ProvidePackageManagerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IPackageManager get() {
    return Preconditions.checkNotNull(
        module.providePackageManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPackageManager> create(AppModule module) {
    return new AppModule_ProvidePackageManagerFactory(module);
  }
}
