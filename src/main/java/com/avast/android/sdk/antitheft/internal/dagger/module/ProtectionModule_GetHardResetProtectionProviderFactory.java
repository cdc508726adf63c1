/*
 * Supplies a BackupProvider by calling ProtectionModule.provideBackupProvider with a
 * ConfigProvider, Preferences, an Ffl2 and a lazily resolved Ffl2Config. The first three are
 * fetched eagerly on each get(), while Ffl2Config is not fetched until the BackupProvider asks for
 * it.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.ffl2.Ffl2;
import com.avast.android.ffl2.Ffl2Config;
import com.avast.android.sdk.antitheft.internal.preferences.Preferences;
import com.avast.android.sdk.antitheft.internal.protection.backup.BackupProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetHardResetProtectionProviderFactory implements Factory<BackupProvider> {
  private final ProtectionModule module;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Ffl2> ffl2Provider;

  private final Provider<Ffl2Config> ffl2ConfigProvider;

  public ProtectionModule_GetHardResetProtectionProviderFactory(
      ProtectionModule module,
      Provider<ConfigProvider> configProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Ffl2> ffl2Provider,
      Provider<Ffl2Config> ffl2ConfigProvider) {
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert ffl2Provider != null;
    this.ffl2Provider = ffl2Provider;
    assert ffl2ConfigProvider != null;
    this.ffl2ConfigProvider = ffl2ConfigProvider;
  }

  @Override
  public BackupProvider get() {
    // DoubleCheck.lazy wraps ffl2ConfigProvider in a Lazy that calls the provider at most once, on
    // its first get(), and caches the value with a thread-safe double check. A new Lazy is made on
    // every call here, so each returned BackupProvider gets its own cache, and if it never reads
    // the config no Ffl2Config is built.
    return Preconditions.checkNotNull(
        module.provideBackupProvider(
            configProvider.get(),
            preferencesProvider.get(),
            ffl2Provider.get(),
            DoubleCheck.lazy(ffl2ConfigProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackupProvider> create(
      ProtectionModule module,
      Provider<ConfigProvider> configProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Ffl2> ffl2Provider,
      Provider<Ffl2Config> ffl2ConfigProvider) {
    return new ProtectionModule_GetHardResetProtectionProviderFactory(
        module, configProvider, preferencesProvider, ffl2Provider, ffl2ConfigProvider);
  }
}
