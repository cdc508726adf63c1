/*
 * Dagger Factory that builds a LockScreenMessageDialogPresenter on each get(): it asks its
 * provider for an IProtectionSettingsModel and passes it to the module's
 * provideLockScreenMessagePresenter. The static create() only wraps the constructor so callers can
 * hold the result as a Factory.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.presenter.LockScreenMessageDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LockScreenDialogModule_ProvideLockScreenMessageDialogPresenterFactory
    implements Factory<LockScreenMessageDialogPresenter> {
  private final LockScreenDialogModule module;

  private final Provider<IProtectionSettingsModel> modelProvider;

  public LockScreenDialogModule_ProvideLockScreenMessageDialogPresenterFactory(
      LockScreenDialogModule module, Provider<IProtectionSettingsModel> modelProvider) {
    // These null checks run only when Java assertions are enabled at runtime; otherwise a null
    // argument is stored and fails later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LockScreenMessageDialogPresenter get() {
    // Nothing is cached here: each call asks the provider for a model and calls the module again,
    // and a null result becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideLockScreenMessagePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LockScreenMessageDialogPresenter> create(
      LockScreenDialogModule module, Provider<IProtectionSettingsModel> modelProvider) {
    return new LockScreenDialogModule_ProvideLockScreenMessageDialogPresenterFactory(
        module, modelProvider);
  }
}
