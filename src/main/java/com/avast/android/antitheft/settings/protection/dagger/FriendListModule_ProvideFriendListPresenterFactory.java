/*
 * Adapts FriendListModule.provideFriendListPresenter to a Factory. get() pulls the activity owner,
 * the friends model and the action mode owner from their providers, in that order, passes them to
 * the module and rejects a null result. Each get() yields whatever the module returns, here a new
 * presenter, so caching is left to the caller.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.base.activity.ActionModeOwner;
import com.avast.android.antitheft.settings.protection.model.IFriendsModel;
import com.avast.android.antitheft.settings.protection.presenter.FriendListPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FriendListModule_ProvideFriendListPresenterFactory implements Factory<FriendListPresenterImpl> {
  private final FriendListModule module;

  private final Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  private final Provider<IFriendsModel> friendsModelProvider;

  private final Provider<ActionModeOwner> actionModeOwnerProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null provider is stored and
   * fails with NullPointerException on the first get().
   */
  public FriendListModule_ProvideFriendListPresenterFactory(
      FriendListModule module,
      Provider<MortarActivityOwner> mortarActivityOwnerProvider,
      Provider<IFriendsModel> friendsModelProvider,
      Provider<ActionModeOwner> actionModeOwnerProvider) {
    assert module != null;
    this.module = module;
    assert mortarActivityOwnerProvider != null;
    this.mortarActivityOwnerProvider = mortarActivityOwnerProvider;
    assert friendsModelProvider != null;
    this.friendsModelProvider = friendsModelProvider;
    assert actionModeOwnerProvider != null;
    this.actionModeOwnerProvider = actionModeOwnerProvider;
  }

  /**
   * The providers are resolved on every call, so delegating providers re-query their source each
   * time and cached ones return their single instance.
   */
  @Override
  public FriendListPresenterImpl get() {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideFriendListPresenter(
            mortarActivityOwnerProvider.get(),
            friendsModelProvider.get(),
            actionModeOwnerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by the components; equivalent to calling the constructor with the same
   * arguments.
   */
  public static Factory<FriendListPresenterImpl> create(
      FriendListModule module,
      Provider<MortarActivityOwner> mortarActivityOwnerProvider,
      Provider<IFriendsModel> friendsModelProvider,
      Provider<ActionModeOwner> actionModeOwnerProvider) {
    return new FriendListModule_ProvideFriendListPresenterFactory(
        module, mortarActivityOwnerProvider, friendsModelProvider, actionModeOwnerProvider);
  }
}
