package com.avast.android.antitheft.dashboard;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.dashboard.fragment.DashboardFragment;
import com.avast.android.antitheft.dashboard.fragment.DashboardFragment_MembersInjector;
import com.avast.android.antitheft.dashboard.presenter.DashboardPresenterImpl;
import com.avast.android.antitheft.dashboard.presenter.DashboardPresenterImpl_Factory;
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

/**
 * Screen component for DashboardFragment. The presenter is cached per component; everything else
 * is fetched from the parent AntiTheftBaseActivityComponent on each request.
 */
public final class DaggerDashboardScreenComponent implements DashboardScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  private Provider<AntiTheft> antiTheftProvider;

  private Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwnerProvider;

  private Provider<AppSettingsModel> appSettingsModelProvider;

  private Provider<DashboardPresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  private MembersInjector<DashboardFragment> membersInjector;

  private DaggerDashboardScreenComponent(Builder builder) {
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
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public RefWatcher get() {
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
                component.mortarActivityOwner(), "Cannot return null from a non-@Nullable component method");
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

    this.mortarOptionsMenuOwnerProvider =
        new Factory<MortarOptionsMenuOwner>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public MortarOptionsMenuOwner get() {
            return Preconditions.checkNotNull(
                component.mortarOptionsMenuOwner(), "Cannot return null from a non-@Nullable component method");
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

    this.presenterProvider =
        DoubleCheck.provider(
            DashboardPresenterImpl_Factory.create(
                MembersInjectors.<DashboardPresenterImpl>noOp(),
                mortarActivityOwnerProvider,
                antiTheftProvider,
                mortarOptionsMenuOwnerProvider,
                trackerProvider,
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

    this.membersInjector =
        DashboardFragment_MembersInjector.create(
            refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  @Override
  public void inject(DashboardFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent component;

    private Builder() {}

    public DashboardScreenComponent build() {
      if (component == null) {
        throw new IllegalStateException(
            AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDashboardScreenComponent(this);
    }

    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
