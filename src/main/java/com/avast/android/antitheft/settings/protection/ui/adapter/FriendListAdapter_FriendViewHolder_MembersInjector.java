/*
 * Dagger members injector that fills the three injected fields of FriendViewHolder (toolbar owner,
 * presenter and action mode owner) from their providers.
 */
package com.avast.android.antitheft.settings.protection.ui.adapter;

import com.avast.android.antitheft.base.activity.ActionModeOwner;
import com.avast.android.antitheft.settings.protection.presenter.FriendListPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendListAdapter_FriendViewHolder_MembersInjector implements MembersInjector<FriendListAdapter.FriendViewHolder> {
  private final Provider<ToolbarOwner> toolbarOwnerProvider;

  private final Provider<FriendListPresenterImpl> presenterProvider;

  private final Provider<ActionModeOwner> actionModeOwnerProvider;

  public FriendListAdapter_FriendViewHolder_MembersInjector(Provider<ToolbarOwner> toolbarOwnerProvider, Provider<FriendListPresenterImpl> presenterProvider, Provider<ActionModeOwner> actionModeOwnerProvider) {  
    // These asserts take effect only when JVM assertions are enabled.
    assert toolbarOwnerProvider != null;
    this.toolbarOwnerProvider = toolbarOwnerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert actionModeOwnerProvider != null;
    this.actionModeOwnerProvider = actionModeOwnerProvider;
  }

  public static MembersInjector<FriendListAdapter.FriendViewHolder> create(Provider<ToolbarOwner> toolbarOwnerProvider, Provider<FriendListPresenterImpl> presenterProvider, Provider<ActionModeOwner> actionModeOwnerProvider) {  
      // Factory used by the generated component to build this injector.
      return new FriendListAdapter_FriendViewHolder_MembersInjector(toolbarOwnerProvider, presenterProvider, actionModeOwnerProvider);
  }

  @Override
  public void injectMembers(FriendListAdapter.FriendViewHolder instance) {  
    // A null holder fails at once rather than failing partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again. Whether holders share one instance depends on how
    // each provider is scoped.
    instance.mToolbarOwner = toolbarOwnerProvider.get();
    instance.mPresenter = presenterProvider.get();
    instance.mActionModeOwner = actionModeOwnerProvider.get();
  }
}
