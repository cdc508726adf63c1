package com.avast.android.antitheft.history.database;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HistoryDatabaseHelper_Factory implements Factory<HistoryDatabaseHelper> {
  private final MembersInjector<HistoryDatabaseHelper> membersInjector;
  private final Provider<Context> contextProvider;

  public HistoryDatabaseHelper_Factory(MembersInjector<HistoryDatabaseHelper> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HistoryDatabaseHelper get() {
    return MembersInjectors.injectMembers(membersInjector, new HistoryDatabaseHelper(contextProvider.get()));
  }

  public static Factory<HistoryDatabaseHelper> create(MembersInjector<HistoryDatabaseHelper> membersInjector, Provider<Context> contextProvider) {
    return new HistoryDatabaseHelper_Factory(membersInjector, contextProvider);
  }
}
