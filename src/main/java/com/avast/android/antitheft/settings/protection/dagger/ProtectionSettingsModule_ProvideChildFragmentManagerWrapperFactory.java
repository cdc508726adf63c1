/*
 * Dagger Factory for ChildFragmentManagerWrapper that forwards each get() to the module's
 * provideChildFragmentManagerWrapper; that method takes no inputs, so the module is the only state
 * kept.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.mortarviewpresenter.mortar.fragment.ChildFragmentManagerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProtectionSettingsModule_ProvideChildFragmentManagerWrapperFactory
    implements Factory<ChildFragmentManagerWrapper> {
  private final ProtectionSettingsModule module;

  public ProtectionSettingsModule_ProvideChildFragmentManagerWrapperFactory(
      ProtectionSettingsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChildFragmentManagerWrapper get() {
    // The module constructs a new wrapper on each call, so two get() calls return two distinct
    // objects; the null check only enforces that a @Provides method without @Nullable must not
    // return null.
    return Preconditions.checkNotNull(
        module.provideChildFragmentManagerWrapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChildFragmentManagerWrapper> create(ProtectionSettingsModule module) {
    return new ProtectionSettingsModule_ProvideChildFragmentManagerWrapperFactory(module);
  }
}
