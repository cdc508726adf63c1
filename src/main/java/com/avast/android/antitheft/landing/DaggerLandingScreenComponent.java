package com.avast.android.antitheft.landing;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.landing.presenter.LandingPresenterImpl;
import com.avast.android.antitheft.landing.presenter.LandingPresenterImpl_Factory;
import com.avast.android.antitheft.landing.view.LandingViewImpl;
import com.avast.android.antitheft.landing.view.LandingViewImpl_MembersInjector;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLandingScreenComponent implements LandingScreenComponent {
  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  private Provider<AppSettingsModel> appSettingsModelProvider;

  private Provider<LandingPresenterImpl> landingPresenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  private Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwnerProvider;

  private MembersInjector<LandingViewImpl> landingViewImplMembersInjector;

  private DaggerLandingScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.mortarActivityOwnerProvider = new Factory<MortarActivityOwner>() {
      private final AntiTheftBaseActivityComponent antiTheftBaseComponent = builder.antiTheftBaseComponent;

      @Override
      public MortarActivityOwner get() {
        return Preconditions.checkNotNull(
            antiTheftBaseComponent.mortarActivityOwner(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appSettingsModelProvider = new Factory<AppSettingsModel>() {
      private final AntiTheftBaseActivityComponent antiTheftBaseComponent = builder.antiTheftBaseComponent;

      @Override
      public AppSettingsModel get() {
        return Preconditions.checkNotNull(
            antiTheftBaseComponent.appSettingsModel(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.landingPresenterProvider =
        DoubleCheck.provider(
            LandingPresenterImpl_Factory.create(
                MembersInjectors.<LandingPresenterImpl>noOp(),
                mortarActivityOwnerProvider,
                appSettingsModelProvider));

    this.toolbarOwnerProvider = new Factory<ToolbarOwner>() {
      private final AntiTheftBaseActivityComponent antiTheftBaseComponent = builder.antiTheftBaseComponent;

      @Override
      public ToolbarOwner get() {
        return Preconditions.checkNotNull(
            antiTheftBaseComponent.toolbarOwner(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.mortarOptionsMenuOwnerProvider = new Factory<MortarOptionsMenuOwner>() {
      private final AntiTheftBaseActivityComponent antiTheftBaseComponent = builder.antiTheftBaseComponent;

      @Override
      public MortarOptionsMenuOwner get() {
        return Preconditions.checkNotNull(
            antiTheftBaseComponent.mortarOptionsMenuOwner(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.landingViewImplMembersInjector =
        LandingViewImpl_MembersInjector.create(
            landingPresenterProvider,
            toolbarOwnerProvider,
            mortarOptionsMenuOwnerProvider);
  }

  @Override
  public void inject(LandingViewImpl view) {
    landingViewImplMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent antiTheftBaseComponent;

    private Builder() {}

    public LandingScreenComponent build() {
      if (antiTheftBaseComponent == null) {
        throw new IllegalStateException(
            AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLandingScreenComponent(this);
    }

    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      this.antiTheftBaseComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
