/*
 * Fills a FriendListView's two injected fields from providers. create builds the injector from a
 * presenter provider and a toolbar-owner provider. injectMembers fetches one value from each
 * provider and assigns it to the matching field.
 */
package com.avast.android.antitheft.settings.protection.view;

import com.avast.android.antitheft.settings.protection.presenter.FriendListPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendListView_MembersInjector implements MembersInjector<FriendListView> {
  private final Provider<FriendListPresenterImpl> presenterProvider;

  private final Provider<ToolbarOwner> toolbarOwnerProvider;

  public FriendListView_MembersInjector(
      Provider<FriendListPresenterImpl> presenterProvider,
      Provider<ToolbarOwner> toolbarOwnerProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolbarOwnerProvider != null;
    this.toolbarOwnerProvider = toolbarOwnerProvider;
  }

  public static MembersInjector<FriendListView> create(
      Provider<FriendListPresenterImpl> presenterProvider,
      Provider<ToolbarOwner> toolbarOwnerProvider) {
    return new FriendListView_MembersInjector(presenterProvider, toolbarOwnerProvider);
  }

  @Override
  public void injectMembers(FriendListView instance) {
    // A null target is rejected with an explicit message before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
    instance.mToolbarOwner = toolbarOwnerProvider.get();
  }
}
