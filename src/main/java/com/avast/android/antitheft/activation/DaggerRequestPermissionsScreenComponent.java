/*
 * Wires the permissions fragment's dependencies from an AntiTheftBaseActivityComponent parent, and
 * has the widest presenter of these screens. Seven providers forward to parent accessors,
 * including options-menu owner, AntiTheft and app settings. The presenter is built once from five
 * of them and cached, and the members injector combines the ref watcher, tracker, cached presenter
 * and toolbar owner. The Builder must receive the parent before build(), and every
 * RequestPermissionsFragment injected through one component shares one presenter.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.RequestPermissionsFragment;
import com.avast.android.antitheft.activation.fragment.RequestPermissionsFragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.RequestPermissionsPresenterImpl;
import com.avast.android.antitheft.activation.presenter.RequestPermissionsPresenterImpl_Factory;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRequestPermissionsScreenComponent implements RequestPermissionsScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  private Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwnerProvider;

  private Provider<AntiTheft> antiTheftProvider;

  private Provider<AppSettingsModel> appSettingsModelProvider;

  /**
   * Caching provider: the first get() constructs the presenter from five providers, and later
   * calls return that instance.
   */
  private Provider<RequestPermissionsPresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  /**
   * Created last, after both the presenter and toolbar providers exist.
   */
  private MembersInjector<RequestPermissionsFragment> membersInjector;

  /**
   * Only build() reaches this, after rejecting a missing parent; the assert applies only when
   * assertions are enabled.
   */
  private DaggerRequestPermissionsScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The parent is copied into a final field when initialize runs, so later builder changes do
    // not reach this graph. Each get() asks the parent again and throws NullPointerException with
    // this message if it returns null.
    this.refWatcherProvider =
        new Factory<RefWatcher>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public RefWatcher get() {
            return Preconditions.checkNotNull(
                component.refWatcher(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    // This one provider feeds both the presenter and the fragment injector. It holds no cache, so
    // each of them receives whatever the parent returns at the moment it calls get().
    this.trackerProvider =
        new Factory<Tracker>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public Tracker get() {
            return Preconditions.checkNotNull(
                component.tracker(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.mortarActivityOwnerProvider =
        new Factory<MortarActivityOwner>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public MortarActivityOwner get() {
            return Preconditions.checkNotNull(
                component.mortarActivityOwner(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Forwards to the parent's options-menu owner; the presenter below is its only consumer here.
    this.mortarOptionsMenuOwnerProvider =
        new Factory<MortarOptionsMenuOwner>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public MortarOptionsMenuOwner get() {
            return Preconditions.checkNotNull(
                component.mortarOptionsMenuOwner(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter is also the only user of this AntiTheft provider.
    this.antiTheftProvider =
        new Factory<AntiTheft>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public AntiTheft get() {
            return Preconditions.checkNotNull(
                component.antiTheft(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appSettingsModelProvider =
        new Factory<AppSettingsModel>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public AppSettingsModel get() {
            return Preconditions.checkNotNull(
                component.appSettingsModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // All five provider fields passed here, tracker included, must be assigned above, since
    // create() receives their current values. The order of arguments follows the factory's
    // parameter list, so reordering them would pass a provider of the wrong type. The no-op
    // injector means nothing is injected into the presenter after construction.
    this.presenterProvider =
        DoubleCheck.provider(
            RequestPermissionsPresenterImpl_Factory.create(
                MembersInjectors.<RequestPermissionsPresenterImpl>noOp(),
                mortarActivityOwnerProvider,
                mortarOptionsMenuOwnerProvider,
                antiTheftProvider,
                trackerProvider,
                appSettingsModelProvider));

    // Assigned after the presenter because only the members injector uses it.
    this.toolbarOwnerProvider =
        new Factory<ToolbarOwner>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public ToolbarOwner get() {
            return Preconditions.checkNotNull(
                component.toolbarOwner(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Gets the cached presenter provider, so every fragment injected by this component shares one
    // RequestPermissionsPresenterImpl.
    this.membersInjector =
        RequestPermissionsFragment_MembersInjector.create(
            refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  /**
   * Delegates to the injector built in initialize(); calling it again on a fragment supplies the
   * same presenter.
   */
  @Override
  public void inject(RequestPermissionsFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent component;

    private Builder() {}

    /**
     * Throws IllegalStateException with the parent type's canonical name when no parent was set;
     * each successful call builds an independent graph with its own presenter.
     */
    public RequestPermissionsScreenComponent build() {
      if (component == null) {
        throw new IllegalStateException(
            com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent.class
                    .getCanonicalName()
                + " must be set");
      }
      return new DaggerRequestPermissionsScreenComponent(this);
    }

    /**
     * Throws NullPointerException for null, so a missing parent is caught either here or at
     * build(); returns the builder for chaining.
     */
    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
