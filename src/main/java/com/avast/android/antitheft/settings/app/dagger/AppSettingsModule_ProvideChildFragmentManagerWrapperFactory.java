package com.avast.android.antitheft.settings.app.dagger;

import com.avast.android.mortarviewpresenter.mortar.fragment.ChildFragmentManagerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSettingsModule_ProvideChildFragmentManagerWrapperFactory implements Factory<ChildFragmentManagerWrapper> {
  private final AppSettingsModule module;

  public AppSettingsModule_ProvideChildFragmentManagerWrapperFactory(AppSettingsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChildFragmentManagerWrapper get() {
    return Preconditions.checkNotNull(
        module.provideChildFragmentManagerWrapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChildFragmentManagerWrapper> create(AppSettingsModule module) {
    return new AppSettingsModule_ProvideChildFragmentManagerWrapperFactory(module);
  }
}
