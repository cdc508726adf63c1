/*
 * Builds a LockScreenPinValidateProvider by passing Preferences and a PinValidateFailedProvider,
 * each taken from its provider, to ProtectionModule.provideLockScreenPinValidateProvider. The
 * factory stores only the module and the two providers. Each get or getLockScreenPinProvider call
 * fetches both dependencies and invokes the module, and the result is not kept.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.preferences.Preferences;
import com.avast.android.sdk.antitheft.internal.protection.pin.LockScreenPinValidateProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.PinValidateFailedProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory factory} for creating instances of {@link LockScreenPinValidateProvider}.
 */
public final class ProtectionModule_GetLockScreenPinProviderFactory implements Factory {
  private final ProtectionModule module;
  private final Provider<Preferences> preferences;
  private final Provider<PinValidateFailedProvider> pinValidateFailedProvider;

  @Override
  public Object get() {
    return getLockScreenPinProvider();
  }

  public ProtectionModule_GetLockScreenPinProviderFactory(
      ProtectionModule module,
      Provider<Preferences> preferences,
      Provider<PinValidateFailedProvider> pinValidateFailedProvider) {
    // These asserts run only with assertions enabled. Without them, a null provider is stored and
    // fails on first use.
    assert module != null;
    this.module = module;
    assert preferences != null;
    this.preferences = preferences;
    assert pinValidateFailedProvider != null;
    this.pinValidateFailedProvider = pinValidateFailedProvider;
  }

  /**
   * Preferences is obtained before the PinValidateFailedProvider because Java evaluates arguments
   * left to right. If either lookup throws, the module method is not called. A null from the
   * module becomes a NullPointerException.
   */
  public LockScreenPinValidateProvider getLockScreenPinProvider() {
    return Preconditions.checkNotNull(
        module.provideLockScreenPinValidateProvider(preferences.get(), pinValidateFailedProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This method is equivalent to calling the constructor, but returns the typed
   * Factory<LockScreenPinValidateProvider>.
   */
  public static Factory<LockScreenPinValidateProvider> create(
      ProtectionModule module,
      Provider<Preferences> preferences,
      Provider<PinValidateFailedProvider> pinValidateFailedProvider) {
    return new ProtectionModule_GetLockScreenPinProviderFactory(
        module, preferences, pinValidateFailedProvider);
  }
}
