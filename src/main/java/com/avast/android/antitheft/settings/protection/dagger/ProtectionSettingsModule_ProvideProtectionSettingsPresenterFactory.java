/*
 * Dagger Factory that assembles a ProtectionSettingsPresenterImpl from three providers: the
 * fragment manager wrapper, the child fragment manager wrapper and the Mortar dialog wrapper. Each
 * get() resolves all three in that order and passes them to
 * ProtectionSettingsModule.provideProtectionSettingsPresenter, which calls the presenter
 * constructor with them unchanged. The static create() mirrors the constructor so callers can hold
 * the result as a Factory.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.settings.protection.presenter.ProtectionSettingsPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.ChildFragmentManagerWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionSettingsModule_ProvideProtectionSettingsPresenterFactory
    implements Factory<ProtectionSettingsPresenterImpl> {
  private final ProtectionSettingsModule module;

  private final Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;

  /**
   * When this provider is backed by
   * ProtectionSettingsModule_ProvideChildFragmentManagerWrapperFactory, each presenter built here
   * gets its own newly constructed child wrapper.
   */
  private final Provider<ChildFragmentManagerWrapper> childFragmentManagerWrapperProvider;

  private final Provider<MortarDialogWrapper> dialogWrapperProvider;

  public ProtectionSettingsModule_ProvideProtectionSettingsPresenterFactory(
      ProtectionSettingsModule module,
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
      Provider<ChildFragmentManagerWrapper> childFragmentManagerWrapperProvider,
      Provider<MortarDialogWrapper> dialogWrapperProvider) {
    // Assertions are off unless enabled at runtime, so a null provider is normally accepted here
    // and only fails when get() calls it.
    assert module != null;
    this.module = module;
    assert fragmentManagerWrapperProvider != null;
    this.fragmentManagerWrapperProvider = fragmentManagerWrapperProvider;
    assert childFragmentManagerWrapperProvider != null;
    this.childFragmentManagerWrapperProvider = childFragmentManagerWrapperProvider;
    assert dialogWrapperProvider != null;
    this.dialogWrapperProvider = dialogWrapperProvider;
  }

  @Override
  public ProtectionSettingsPresenterImpl get() {
    // Two get() calls yield two presenters, each built from whatever the three providers return at
    // that moment; any sharing of wrappers has to come from the providers' own scoping, not from
    // this factory.
    return Preconditions.checkNotNull(
        module.provideProtectionSettingsPresenter(
            fragmentManagerWrapperProvider.get(),
            childFragmentManagerWrapperProvider.get(),
            dialogWrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProtectionSettingsPresenterImpl> create(
      ProtectionSettingsModule module,
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
      Provider<ChildFragmentManagerWrapper> childFragmentManagerWrapperProvider,
      Provider<MortarDialogWrapper> dialogWrapperProvider) {
    return new ProtectionSettingsModule_ProvideProtectionSettingsPresenterFactory(
        module, fragmentManagerWrapperProvider, childFragmentManagerWrapperProvider,
            dialogWrapperProvider);
  }
}
