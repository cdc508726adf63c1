package com.avast.android.antitheft.dashboard.ui.adapter;

import com.avast.android.antitheft.dashboard.presenter.DashboardPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the dashboard presenter into FeedFeaturedViewHolder's mPresenter field.
 */
public final class FeedFeaturedViewHolder_MembersInjector implements MembersInjector<FeedFeaturedViewHolder> {
  private final Provider<DashboardPresenterImpl> presenterProvider;

  public FeedFeaturedViewHolder_MembersInjector(Provider<DashboardPresenterImpl> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<FeedFeaturedViewHolder> create(Provider<DashboardPresenterImpl> presenterProvider) {  
      return new FeedFeaturedViewHolder_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedFeaturedViewHolder instance) {  
    // Null instances are refused with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted on every call, not once at construction.
    instance.mPresenter = presenterProvider.get();
  }
}
