/*
 * Builds the protection settings presenter on demand for Dagger. It pulls a fragment manager
 * wrapper, a child fragment manager wrapper and a dialog wrapper from their providers and hands
 * them to AppSettingsModule.provideProtectionSettingsPresenter. The constructor only stores the
 * module and the three providers, and nothing is resolved until get() runs. Each get() resolves
 * the providers again and calls the module again, so sharing one presenter instance is left to the
 * caller; the component here does that by wrapping this factory in DoubleCheck.
 */
package com.avast.android.antitheft.settings.app.dagger;

import com.avast.android.antitheft.settings.protection.presenter.ProtectionSettingsPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.ChildFragmentManagerWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSettingsModule_ProvideProtectionSettingsPresenterFactory implements Factory<ProtectionSettingsPresenterImpl> {
  private final AppSettingsModule module;

  private final Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;

  private final Provider<ChildFragmentManagerWrapper> childFragmentManagerWrapperProvider;

  private final Provider<MortarDialogWrapper> mortarDialogWrapperProvider;

  public AppSettingsModule_ProvideProtectionSettingsPresenterFactory(
      AppSettingsModule module,
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
      Provider<ChildFragmentManagerWrapper> childFragmentManagerWrapperProvider,
      Provider<MortarDialogWrapper> mortarDialogWrapperProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails with a NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert fragmentManagerWrapperProvider != null;
    this.fragmentManagerWrapperProvider = fragmentManagerWrapperProvider;
    assert childFragmentManagerWrapperProvider != null;
    this.childFragmentManagerWrapperProvider = childFragmentManagerWrapperProvider;
    assert mortarDialogWrapperProvider != null;
    this.mortarDialogWrapperProvider = mortarDialogWrapperProvider;
  }

  @Override
  public ProtectionSettingsPresenterImpl get() {
    // Java evaluates arguments left to right, so the three providers are resolved in declaration
    // order before the module method runs. A null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideProtectionSettingsPresenter(
            fragmentManagerWrapperProvider.get(),
            childFragmentManagerWrapperProvider.get(),
            mortarDialogWrapperProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProtectionSettingsPresenterImpl> create(AppSettingsModule module,
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
      Provider<ChildFragmentManagerWrapper> childFragmentManagerWrapperProvider,
      Provider<MortarDialogWrapper> mortarDialogWrapperProvider) {
    return new AppSettingsModule_ProvideProtectionSettingsPresenterFactory(
        module,
        fragmentManagerWrapperProvider,
        childFragmentManagerWrapperProvider,
        mortarDialogWrapperProvider);
  }
}
