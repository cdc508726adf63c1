/*
 * Adapts FriendListModule.provideFriendsModel to a Factory. Each get() fetches the application and
 * AntiTheft from their providers, passes them to the module and throws NullPointerException if the
 * module returns null.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.settings.protection.model.IFriendsModel;
import com.avast.android.sdk.antitheft.AntiTheft;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FriendListModule_ProvideFriendsModelFactory implements Factory<IFriendsModel> {
  private final FriendListModule module;

  private final Provider<AvastAntiTheftApplication> applicationProvider;

  private final Provider<AntiTheft> antiTheftProvider;

  /**
   * A null module or provider passes unnoticed unless assertions are enabled, and then fails on
   * the first get().
   */
  public FriendListModule_ProvideFriendsModelFactory(
      FriendListModule module,
      Provider<AvastAntiTheftApplication> applicationProvider,
      Provider<AntiTheft> antiTheftProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert antiTheftProvider != null;
    this.antiTheftProvider = antiTheftProvider;
  }

  /**
   * Builds a new model per call; the components wrap this factory in DoubleCheck to keep a single
   * one.
   */
  @Override
  public IFriendsModel get() {
    return Preconditions.checkNotNull(
        module.provideFriendsModel(applicationProvider.get(), antiTheftProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component calls while wiring its providers.
   */
  public static Factory<IFriendsModel> create(
      FriendListModule module,
      Provider<AvastAntiTheftApplication> applicationProvider,
      Provider<AntiTheft> antiTheftProvider) {
    return new FriendListModule_ProvideFriendsModelFactory(
        module, applicationProvider, antiTheftProvider);
  }
}
