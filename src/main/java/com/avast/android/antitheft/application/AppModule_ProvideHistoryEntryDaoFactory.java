package com.avast.android.antitheft.application;

import com.avast.android.antitheft.history.database.HistoryDatabaseHelper;
import com.avast.android.antitheft.history.database.HistoryEntryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHistoryEntryDaoFactory implements Factory<HistoryEntryDao> {
  private final AppModule module;

  private final Provider<HistoryDatabaseHelper> historyDatabaseHelperProvider;

  public AppModule_ProvideHistoryEntryDaoFactory(AppModule module, Provider<HistoryDatabaseHelper> historyDatabaseHelperProvider) {
    assert module != null;
    this.module = module;
    assert historyDatabaseHelperProvider != null;
    this.historyDatabaseHelperProvider = historyDatabaseHelperProvider;
  }

  @Override
  public HistoryEntryDao get() {
    return Preconditions.checkNotNull(
        module.provideHistoryEntryDao(historyDatabaseHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryEntryDao> create(AppModule module, Provider<HistoryDatabaseHelper> historyDatabaseHelperProvider) {
    return new AppModule_ProvideHistoryEntryDaoFactory(module, historyDatabaseHelperProvider);
  }
}
