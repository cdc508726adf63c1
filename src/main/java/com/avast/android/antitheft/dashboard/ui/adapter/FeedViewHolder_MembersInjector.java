/*
 * Fills the injectable fields of a FeedViewHolder in two steps: the injector for the
 * RecyclerView.ViewHolder supertype handles inherited members first, then the holder's presenter
 * is set from a provider. The class is generic over the feed item type, so the same injector shape
 * serves holders of any FeedItem subtype, and create is a static shortcut to the constructor.
 */
package com.avast.android.antitheft.dashboard.ui.adapter;

import android.support.v7.widget.RecyclerView;

import com.avast.android.antitheft.dashboard.model.FeedItem;
import com.avast.android.antitheft.dashboard.presenter.DashboardPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedViewHolder_MembersInjector<T extends FeedItem> implements MembersInjector<FeedViewHolder<T>> {
  private final MembersInjector<RecyclerView.ViewHolder> viewHolderInjector;
  private final Provider<DashboardPresenterImpl> presenterProvider;

  public FeedViewHolder_MembersInjector(
      MembersInjector<RecyclerView.ViewHolder> viewHolderInjector,
      Provider<DashboardPresenterImpl> presenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // as is.
    assert viewHolderInjector != null;
    this.viewHolderInjector = viewHolderInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FeedViewHolder<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before the subclass's own field, following the class hierarchy.
    viewHolderInjector.injectMembers(instance);
    // get() is called once per injected holder; whether holders share a presenter depends on how
    // the provider is scoped.
    instance.mPresenter = presenterProvider.get();
  }

  public static <T extends FeedItem> MembersInjector<FeedViewHolder<T>> create(
      MembersInjector<RecyclerView.ViewHolder> viewHolderInjector,
      Provider<DashboardPresenterImpl> presenterProvider) {
    return new FeedViewHolder_MembersInjector<T>(viewHolderInjector, presenterProvider);
  }
}
