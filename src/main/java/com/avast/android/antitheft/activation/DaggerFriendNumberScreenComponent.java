/*
 * Wires the friend-number fragment's dependencies on top of an AntiTheftBaseActivityComponent. The
 * Builder takes the parent component, build() checks it is present, and the constructor fills
 * every provider in initialize(). Five providers forward to the parent's accessor methods, one
 * wraps the presenter factory so its instance is reused, and a members injector combines four of
 * them. inject() hands a FriendNumberFragment to that injector, so every fragment injected through
 * one component instance receives the same FriendNumberPresenterImpl.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.FriendNumberFragment;
import com.avast.android.antitheft.activation.fragment.FriendNumberFragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.FriendNumberPresenterImpl;
import com.avast.android.antitheft.activation.presenter.FriendNumberPresenterImpl_Factory;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFriendNumberScreenComponent implements FriendNumberScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  private Provider<AppSettingsModel> appSettingsModelProvider;

  /**
   * Holds the caching wrapper, so repeated get() calls return the one presenter made on the first
   * call.
   */
  private Provider<FriendNumberPresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  /**
   * Built last in initialize(), after all four providers it combines are assigned; inject()
   * depends on it being non-null.
   */
  private MembersInjector<FriendNumberFragment> membersInjector;

  /**
   * Reached only through Builder.build(), which has already rejected a missing parent; the assert
   * runs only when the JVM has assertions enabled.
   */
  private DaggerFriendNumberScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each forwarding factory copies builder.component into its own final field when initialize
    // runs, so calling setComponent again after build() leaves this graph unchanged. get() asks
    // the parent again on every call and throws NullPointerException with the given message if the
    // parent returns null.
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

    this.appSettingsModelProvider =
        new Factory<AppSettingsModel>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public AppSettingsModel get() {
            return Preconditions.checkNotNull(
                component.appSettingsModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // create() receives the activity-owner and settings provider fields as they stand at this
    // moment, so those two must be assigned above this statement. DoubleCheck keeps the first
    // instance, and the no-op injector means nothing further is injected into the presenter after
    // construction.
    this.presenterProvider =
        DoubleCheck.provider(
            FriendNumberPresenterImpl_Factory.create(
                MembersInjectors.<FriendNumberPresenterImpl>noOp(),
                mortarActivityOwnerProvider,
                appSettingsModelProvider));

    this.toolbarOwnerProvider =
        new Factory<ToolbarOwner>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public ToolbarOwner get() {
            return Preconditions.checkNotNull(
                component.toolbarOwner(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The injector gets the caching presenter provider rather than the bare factory, which is what
    // makes the presenter shared across fragments. The toolbar provider is assigned just before
    // because only the injector needs it.
    this.membersInjector =
        FriendNumberFragment_MembersInjector.create(
            refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  @Override
  public void inject(FriendNumberFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent component;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the parent component type when setComponent was never
     * called; each successful call builds a separate graph with its own presenter.
     */
    public FriendNumberScreenComponent build() {
      if (component == null) {
        throw new IllegalStateException(
            com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent.class
                    .getCanonicalName()
                + " must be set");
      }
      return new DaggerFriendNumberScreenComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build() sees null only when the setter
     * was skipped; returns the same builder for chaining.
     */
    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
