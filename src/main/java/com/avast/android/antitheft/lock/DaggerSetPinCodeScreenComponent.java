/*
 * Dagger component that injects a SetPinCodeFragment from a parent AntiTheftBaseActivityComponent.
 * initialize runs once from the constructor and turns each parent accessor it needs (RefWatcher,
 * tracker, activity owner, AntiTheft, event bus, toolbar owner, app settings) into a provider. It
 * feeds the owner, AntiTheft and bus providers into a memoized presenter provider, then builds the
 * fragment's members injector from the rest. The Builder must be given the parent before build,
 * and inject only delegates to the injector built here.
 */
package com.avast.android.antitheft.lock;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.lock.fragment.SetPinCodeFragment;
import com.avast.android.antitheft.lock.fragment.SetPinCodeFragment_MembersInjector;
import com.avast.android.antitheft.lock.presenter.SetPinCodePresenterImpl;
import com.avast.android.antitheft.lock.presenter.SetPinCodePresenterImpl_Factory;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetPinCodeScreenComponent implements SetPinCodeScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  private Provider<AntiTheft> antiTheftProvider;

  private Provider<Bus> busProvider;

  private Provider<SetPinCodePresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  private Provider<AppSettingsModel> appSettingsModelProvider;

  private MembersInjector<SetPinCodeFragment> membersInjector;

  private DaggerSetPinCodeScreenComponent(Builder builder) {
    assert builder != null;
    // initialize reads builder.component while creating providers, so the builder must already
    // hold the parent, which build guarantees.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.refWatcherProvider =
        new Factory<RefWatcher>() {
          // The parent is captured when this provider is made, not on each get.
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public RefWatcher get() {
            // Each get asks the parent again without caching; a null answer throws
            // NullPointerException with this message.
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

    // The bus comes from the parent on each get and goes only to the presenter factory below, not
    // to the fragment.
    this.busProvider =
        new Factory<Bus>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public Bus get() {
            return Preconditions.checkNotNull(
                component.bus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Three providers go in here, so mortarActivityOwnerProvider, antiTheftProvider and
    // busProvider must be set before this line. DoubleCheck keeps the first presenter created and
    // returns it on later gets, giving one presenter per component instance. Each call to
    // SetPinCodeScreen.createComponent makes a new instance and therefore a new presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            SetPinCodePresenterImpl_Factory.create(
                MembersInjectors.<SetPinCodePresenterImpl>noOp(),
                mortarActivityOwnerProvider,
                antiTheftProvider,
                busProvider));

    this.toolbarOwnerProvider =
        new Factory<ToolbarOwner>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public ToolbarOwner get() {
            return Preconditions.checkNotNull(
                component.toolbarOwner(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // This receives the presenter provider rather than a presenter, so the presenter is created on
    // the first injection, not here. The statement stays last because it reads the fields set
    // above.
    this.membersInjector =
        SetPinCodeFragment_MembersInjector.create(
            refWatcherProvider,
            trackerProvider,
            presenterProvider,
            toolbarOwnerProvider,
            appSettingsModelProvider);
  }

  @Override
  public void inject(SetPinCodeFragment fragment) {
    // Repeated calls refill the fragment: the presenter stays the same for this component, and the
    // other objects come from the parent each time.
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent component;

    private Builder() {}

    public SetPinCodeScreenComponent build() {
      // Guards against build without setComponent, which would otherwise leave every parent-backed
      // provider holding null.
      if (component == null) {
        throw new IllegalStateException(
            AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetPinCodeScreenComponent(this);
    }

    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
