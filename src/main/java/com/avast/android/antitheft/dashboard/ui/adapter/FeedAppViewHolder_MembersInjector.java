/*
 * Dagger members injector that sets FeedAppViewHolder's mPresenter from a provider given at
 * construction or through create.
 */
package com.avast.android.antitheft.dashboard.ui.adapter;

import com.avast.android.antitheft.dashboard.presenter.DashboardPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedAppViewHolder_MembersInjector implements MembersInjector<FeedAppViewHolder> {
  private final Provider<DashboardPresenterImpl> presenterProvider;

  public FeedAppViewHolder_MembersInjector(Provider<DashboardPresenterImpl> presenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails only at injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedAppViewHolder> create(Provider<DashboardPresenterImpl> presenterProvider) {  
      return new FeedAppViewHolder_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedAppViewHolder instance) {  
    // A null target raises NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
