/*
 * Dagger Factory producing IFriendsModel instances: get() resolves the application and the
 * AntiTheft instance from their providers and passes them to
 * SettingsScreenModule.provideFriendsModel, which builds a new FriendListModelImpl each time.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.settings.protection.model.IFriendsModel;
import com.avast.android.sdk.antitheft.AntiTheft;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsScreenModule_ProvideFriendsModelFactory
    implements Factory<IFriendsModel> {
  private final SettingsScreenModule module;

  private final Provider<AvastAntiTheftApplication> applicationProvider;

  /**
   * Supplies the AntiTheft instance the friends model is built around; it is only asked inside
   * get().
   */
  private final Provider<AntiTheft> antiTheftProvider;

  public SettingsScreenModule_ProvideFriendsModelFactory(
      SettingsScreenModule module,
      Provider<AvastAntiTheftApplication> applicationProvider,
      Provider<AntiTheft> antiTheftProvider) {
    // Active only when assertions are enabled, so normally a null provider is stored without
    // complaint.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert antiTheftProvider != null;
    this.antiTheftProvider = antiTheftProvider;
  }

  @Override
  public IFriendsModel get() {
    // Nothing is cached, so each call produces a separate FriendListModelImpl; a null from the
    // module is turned into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFriendsModel(applicationProvider.get(), antiTheftProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFriendsModel> create(
      SettingsScreenModule module,
      Provider<AvastAntiTheftApplication> applicationProvider,
      Provider<AntiTheft> antiTheftProvider) {
    return new SettingsScreenModule_ProvideFriendsModelFactory(
        module, applicationProvider, antiTheftProvider);
  }
}
