/*
 * Dagger component that injects a RequestPinFragment with objects taken from a parent
 * AntiTheftBaseActivityComponent. The Builder must receive that parent before build. The
 * constructor then runs initialize once, which wraps each parent accessor in a provider, builds a
 * memoized presenter provider from two of them and assembles the fragment's members injector.
 * inject only replays that injector, so every fragment injected through one component instance
 * gets the same presenter, while the other objects are fetched from the parent again on each
 * injection.
 */
package com.avast.android.antitheft.lock;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.lock.fragment.RequestPinFragment;
import com.avast.android.antitheft.lock.fragment.RequestPinFragment_MembersInjector;
import com.avast.android.antitheft.lock.presenter.RequestPinPresenterImpl;
import com.avast.android.antitheft.lock.presenter.RequestPinPresenterImpl_Factory;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRequestPinScreenComponent implements RequestPinScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  private Provider<AntiTheft> antiTheftProvider;

  private Provider<RequestPinPresenterImpl> presenterProvider;

  private Provider<AppSettingsModel> appSettingsModelProvider;

  private MembersInjector<RequestPinFragment> membersInjector;

  private DaggerRequestPinScreenComponent(Builder builder) {
    // This is checked only with assertions enabled; the private constructor is reached only from
    // Builder.build, which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.refWatcherProvider =
        new Factory<RefWatcher>() {
          // The parent is captured when this provider is created, so setComponent calls made on
          // the builder afterwards do not reach it.
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public RefWatcher get() {
            // Each get delegates to the parent with no caching. A null from the parent becomes a
            // NullPointerException carrying this message instead of a null injected field.
            return Preconditions.checkNotNull(
                component.refWatcher(), "Cannot return null from a non-@Nullable component method");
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
                component.mortarActivityOwner(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.antiTheftProvider =
        new Factory<AntiTheft>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public AntiTheft get() {
            return Preconditions.checkNotNull(
                component.antiTheft(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes: the first get creates the presenter from the owner and AntiTheft
    // providers, and later gets return that same instance, so there is one presenter per component
    // instance. Both providers must already be assigned above, because their current field values
    // are passed here.
    this.presenterProvider =
        DoubleCheck.provider(
            RequestPinPresenterImpl_Factory.create(
                MembersInjectors.<RequestPinPresenterImpl>noOp(),
                mortarActivityOwnerProvider,
                antiTheftProvider));

    this.appSettingsModelProvider =
        new Factory<AppSettingsModel>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public AppSettingsModel get() {
            return Preconditions.checkNotNull(
                component.appSettingsModel(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This takes the provider fields as they stand, so it must come last in initialize; moving it
    // earlier would pass nulls.
    this.membersInjector =
        RequestPinFragment_MembersInjector.create(
            refWatcherProvider, trackerProvider, presenterProvider, appSettingsModelProvider);
  }

  @Override
  public void inject(RequestPinFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent component;

    private Builder() {}

    public RequestPinScreenComponent build() {
      // Fails fast if setComponent was never called, naming the missing parent type in the
      // message.
      if (component == null) {
        throw new IllegalStateException(
            AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRequestPinScreenComponent(this);
    }

    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
