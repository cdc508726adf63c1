/*
 * Dagger members injector for FeedAvastAppListViewHolder; it assigns the presenter field declared
 * on FeedViewHolder.
 */
package com.avast.android.antitheft.dashboard.ui.adapter;

import com.avast.android.antitheft.dashboard.presenter.DashboardPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedAvastAppListViewHolder_MembersInjector implements MembersInjector<FeedAvastAppListViewHolder> {
  private final Provider<DashboardPresenterImpl> presenterProvider;

  public FeedAvastAppListViewHolder_MembersInjector(Provider<DashboardPresenterImpl> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that simply wraps the provider in a new injector.
   */
  public static MembersInjector<FeedAvastAppListViewHolder> create(Provider<DashboardPresenterImpl> presenterProvider) {  
      return new FeedAvastAppListViewHolder_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedAvastAppListViewHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again; whether the same presenter comes back depends on how
    // the provider is bound.
    instance.mPresenter = presenterProvider.get();
  }
}
