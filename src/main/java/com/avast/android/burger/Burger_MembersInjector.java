/*
 * Fills the four injected fields of a Burger from the providers given at construction. Each
 * injectMembers call asks every provider for a value, so whether instances are shared depends on
 * those providers.
 */
package com.avast.android.burger;

import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.internal.scheduling.Scheduler;
import com.avast.android.burger.internal.server.DataSenderHelper;
import com.avast.android.burger.settings.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Burger_MembersInjector implements MembersInjector<Burger> {
  private final Provider<Settings> settingsProvider;

  private final Provider<DataSenderHelper> dataSenderHelperProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<BurgerConfigProvider> configProviderProvider;

  public Burger_MembersInjector(Provider<Settings> settingsProvider,
      Provider<DataSenderHelper> dataSenderHelperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<BurgerConfigProvider> configProviderProvider) {   
    // These asserts only run when assertions are enabled; otherwise a null provider is stored
    // silently and fails later, at get() in injectMembers.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;   
    assert dataSenderHelperProvider != null;
    this.dataSenderHelperProvider = dataSenderHelperProvider;   
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;   
    assert configProviderProvider != null;
    this.configProviderProvider = configProviderProvider;
  }

  public static MembersInjector<Burger> create(Provider<Settings> settingsProvider,
      Provider<DataSenderHelper> dataSenderHelperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<BurgerConfigProvider> configProviderProvider) {  
      return new Burger_MembersInjector(settingsProvider, dataSenderHelperProvider, schedulerProvider, configProviderProvider);
  }

  @Override
  public void injectMembers(Burger instance) {  
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because Burger's injected fields are package-private. Each provider
    // is called once per injection, in the order the fields are listed.
    instance.mSettings = settingsProvider.get();
    instance.mDataSenderHelper = dataSenderHelperProvider.get();
    instance.mScheduler = schedulerProvider.get();
    instance.mConfigProvider = configProviderProvider.get();
  }
}
