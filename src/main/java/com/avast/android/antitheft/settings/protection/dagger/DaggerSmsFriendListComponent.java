/*
 * Builds the graph for the SMS friend list and injects both the list view and each friend row view
 * holder. The parent activity component supplies the activity owner, application, AntiTheft,
 * action mode owner and toolbar owner on every request. The friends model and the friend list
 * presenter are built through FriendListModule and cached. Because the list view and every view
 * holder draw on the same cached presenter provider, rows and list share one presenter only when
 * they are injected by the same component instance.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.base.activity.ActionModeOwner;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.protection.model.IFriendsModel;
import com.avast.android.antitheft.settings.protection.presenter.FriendListPresenterImpl;
import com.avast.android.antitheft.settings.protection.ui.adapter.FriendListAdapter;
import com.avast.android.antitheft.settings.protection.ui.adapter.FriendListAdapter_FriendViewHolder_MembersInjector;
import com.avast.android.antitheft.settings.protection.view.FriendListView;
import com.avast.android.antitheft.settings.protection.view.FriendListView_MembersInjector;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.sdk.antitheft.AntiTheft;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSmsFriendListComponent implements SmsFriendListComponent {
  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  private Provider<AvastAntiTheftApplication> applicationProvider;

  private Provider<AntiTheft> antiTheftProvider;

  private Provider<IFriendsModel> friendsModelProvider;

  private Provider<ActionModeOwner> actionModeOwnerProvider;

  private Provider<FriendListPresenterImpl> friendListPresenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  private MembersInjector<FriendListView> friendListViewMembersInjector;

  private MembersInjector<FriendListAdapter.FriendViewHolder> friendViewHolderMembersInjector;

  /**
   * Reached only from Builder.build; the assert runs only when assertions are enabled.
   */
  private DaggerSmsFriendListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: the application, AntiTheft and action mode owner
   * providers are set before the model and presenter factories that capture them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Activity owner from the parent, re-fetched on each request and passed to the presenter when
    // it is first built.
    this.mortarActivityOwnerProvider =
        new Factory<MortarActivityOwner>() {
          private final AntiTheftBaseActivityComponent antiTheftBaseActivityComponent =
              builder.antiTheftBaseActivityComponent;

          @Override
          public MortarActivityOwner get() {
            return Preconditions.checkNotNull(
                antiTheftBaseActivityComponent.mortarActivityOwner(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<AvastAntiTheftApplication>() {
          private final AntiTheftBaseActivityComponent antiTheftBaseActivityComponent =
              builder.antiTheftBaseActivityComponent;

          @Override
          public AvastAntiTheftApplication get() {
            return Preconditions.checkNotNull(
                antiTheftBaseActivityComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // AntiTheft from the parent, used only by the friends model factory.
    this.antiTheftProvider =
        new Factory<AntiTheft>() {
          private final AntiTheftBaseActivityComponent antiTheftBaseActivityComponent =
              builder.antiTheftBaseActivityComponent;

          @Override
          public AntiTheft get() {
            return Preconditions.checkNotNull(
                antiTheftBaseActivityComponent.antiTheft(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cached friends model; the first get() builds it from the application and AntiTheft, and
    // later calls return the same one.
    this.friendsModelProvider =
        DoubleCheck.provider(
            FriendListModule_ProvideFriendsModelFactory.create(
                builder.friendListModule, this.applicationProvider, this.antiTheftProvider));

    // Action mode owner from the parent, fed to the presenter and also injected directly into each
    // view holder.
    this.actionModeOwnerProvider =
        new Factory<ActionModeOwner>() {
          private final AntiTheftBaseActivityComponent antiTheftBaseActivityComponent =
              builder.antiTheftBaseActivityComponent;

          @Override
          public ActionModeOwner get() {
            return Preconditions.checkNotNull(
                antiTheftBaseActivityComponent.actionModeOwner(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cached presenter built once from the activity owner, the cached friends model and the action
    // mode owner; the list view and all rows receive this instance.
    this.friendListPresenterProvider =
        DoubleCheck.provider(
            FriendListModule_ProvideFriendListPresenterFactory.create(
                builder.friendListModule,
                this.mortarActivityOwnerProvider,
                this.friendsModelProvider,
                this.actionModeOwnerProvider));

    // Toolbar owner from the parent, used by both member injectors.
    this.toolbarOwnerProvider =
        new Factory<ToolbarOwner>() {
          private final AntiTheftBaseActivityComponent antiTheftBaseActivityComponent =
              builder.antiTheftBaseActivityComponent;

          @Override
          public ToolbarOwner get() {
            return Preconditions.checkNotNull(
                antiTheftBaseActivityComponent.toolbarOwner(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Injects the list view with the cached presenter and the parent's toolbar owner.
    this.friendListViewMembersInjector =
        FriendListView_MembersInjector.create(
            this.friendListPresenterProvider, this.toolbarOwnerProvider);

    // Row injector: it takes the toolbar owner, the same cached presenter and the action mode
    // owner, so each row talks to the presenter that drives the list.
    this.friendViewHolderMembersInjector =
        FriendListAdapter_FriendViewHolder_MembersInjector.create(
            this.toolbarOwnerProvider,
            this.friendListPresenterProvider,
            this.actionModeOwnerProvider);
  }

  /**
   * Delegates to the list view injector; a second call on one view sets the same presenter again.
   */
  public void injectFriendListView(FriendListView view) {
    friendListViewMembersInjector.injectMembers(view);
  }

  /**
   * Called per view holder; with many rows, each injection reuses the cached presenter and asks
   * the parent again for the toolbar and action mode owners.
   */
  @Override
  public void inject(FriendListAdapter.FriendViewHolder viewHolder) {
    friendViewHolderMembersInjector.injectMembers(viewHolder);
  }

  /**
   * Holds the module and the parent component for one component; each build() makes a new
   * component with its own cached model and presenter.
   */
  public static final class Builder {
    private FriendListModule friendListModule;

    private AntiTheftBaseActivityComponent antiTheftBaseActivityComponent;

    private Builder() {}

    /**
     * The module is optional and defaults to a new instance; the parent component is required, and
     * build() aborts with IllegalStateException naming it if it is absent.
     */
    public SmsFriendListComponent build() {
      // No setter exists for this field, so the first build() always creates the module and later
      // builds from the same Builder reuse it.
      if (friendListModule == null) {
        this.friendListModule = new FriendListModule();
      }
      if (antiTheftBaseActivityComponent == null) {
        throw new IllegalStateException(
            AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSmsFriendListComponent(this);
    }

    /**
     * Rejects null with NullPointerException and returns this for chaining; a later call replaces
     * the stored component.
     */
    public Builder setAntiTheftBaseActivityComponent(
        AntiTheftBaseActivityComponent antiTheftBaseActivityComponent) {
      this.antiTheftBaseActivityComponent =
          Preconditions.checkNotNull(antiTheftBaseActivityComponent);
      return this;
    }
  }
}
