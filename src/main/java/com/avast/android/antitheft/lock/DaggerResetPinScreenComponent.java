/*
 * Dagger component that injects a ResetPinFragment with a RefWatcher, tracker, toolbar owner and
 * app settings model taken from a parent AntiTheftBaseActivityComponent, plus a presenter of its
 * own. Builder.build requires the parent, the constructor calls initialize once to set up every
 * provider and the members injector, and inject simply runs that injector. The presenter is
 * memoized per component instance, while the parent-backed objects are fetched again on every
 * injection.
 */
package com.avast.android.antitheft.lock;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.lock.fragment.ResetPinFragment;
import com.avast.android.antitheft.lock.fragment.ResetPinFragment_MembersInjector;
import com.avast.android.antitheft.lock.presenter.ResetPinPresenterImpl;
import com.avast.android.antitheft.lock.presenter.ResetPinPresenterImpl_Factory;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerResetPinScreenComponent implements ResetPinScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<ResetPinPresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  private Provider<AppSettingsModel> appSettingsModelProvider;

  private MembersInjector<ResetPinFragment> membersInjector;

  private DaggerResetPinScreenComponent(Builder builder) {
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
          // builder.component is read once, when this provider is constructed, so later changes to
          // the builder are not seen.
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public RefWatcher get() {
            // There is no caching: every get calls the parent, and a null result throws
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

    // The presenter needs nothing from the parent, only a no-op members injector. DoubleCheck
    // makes later gets return the first instance created.
    this.presenterProvider =
        DoubleCheck.provider(
            ResetPinPresenterImpl_Factory.create(
                MembersInjectors.<ResetPinPresenterImpl>noOp()));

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

    // This is built last because it reads the provider fields at this moment; any field still
    // unassigned would be passed as null.
    this.membersInjector =
        ResetPinFragment_MembersInjector.create(
            refWatcherProvider,
            trackerProvider,
            presenterProvider,
            toolbarOwnerProvider,
            appSettingsModelProvider);
  }

  @Override
  public void inject(ResetPinFragment fragment) {
    // Each call fills the fragment's fields anew, and fragments injected through the same
    // component share the memoized presenter.
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent component;

    private Builder() {}

    public ResetPinScreenComponent build() {
      // Without a parent component the providers could not reach their objects, so build refuses
      // with IllegalStateException.
      if (component == null) {
        throw new IllegalStateException(
            AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResetPinScreenComponent(this);
    }

    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      // A null parent is rejected here with NullPointerException rather than at build.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
