/*
 * Supplies an SmsActivationTestStep2Fragment with its dependencies from a parent
 * AntiTheftBaseActivityComponent. Its presenter is built from three parent values: the
 * MortarActivityOwner, the AntiTheft instance and the AppSettingsModel. The fragment itself gets
 * the RefWatcher, Tracker, presenter and ToolbarOwner through a members injector. Callers set the
 * parent on the Builder, build, then call inject() for each fragment.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.SmsActivationTestStep2Fragment;
import com.avast.android.antitheft.activation.fragment.SmsActivationTestStep2Fragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.SmsActivationTestStep2PresenterImpl;
import com.avast.android.antitheft.activation.presenter.SmsActivationTestStep2PresenterImpl_Factory;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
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

public final class DaggerSmsActivationTestStep2ScreenComponent
    implements SmsActivationTestStep2ScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  /**
   * Lookup of the parent's antiTheft() instance; consumed only by the presenter factory.
   */
  private Provider<AntiTheft> antiTheftProvider;

  /**
   * Lookup of the parent's appSettingsModel(); also consumed only by the presenter factory.
   */
  private Provider<AppSettingsModel> appSettingsModelProvider;

  /**
   * Memoized by DoubleCheck: the presenter, and so the three values it was built with, are fixed
   * after the first get() on this component.
   */
  private Provider<SmsActivationTestStep2PresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  private MembersInjector<SmsActivationTestStep2Fragment> fragmentInjector;

  private DaggerSmsActivationTestStep2ScreenComponent(Builder builder) {
    // Enforced only with assertions enabled; build() has already guaranteed a non-null parent.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory below receives provider objects that must already exist, so the three presenter
   * inputs are assigned before the presenter, and all four fragment inputs before the injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.refWatcherProvider = new Factory<RefWatcher>() {
      // Captured from the builder during construction, so reusing the builder with a different
      // parent does not change this instance.
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public RefWatcher get() {
        return Preconditions.checkNotNull(
            component.refWatcher(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.trackerProvider = new Factory<Tracker>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public Tracker get() {
        return Preconditions.checkNotNull(
            component.tracker(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.mortarActivityOwnerProvider = new Factory<MortarActivityOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public MortarActivityOwner get() {
        return Preconditions.checkNotNull(
            component.mortarActivityOwner(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.antiTheftProvider = new Factory<AntiTheft>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public AntiTheft get() {
        // Reads the parent each time; a null from the parent throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
            component.antiTheft(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appSettingsModelProvider = new Factory<AppSettingsModel>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public AppSettingsModel get() {
        return Preconditions.checkNotNull(
            component.appSettingsModel(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Arguments follow the factory's parameter order; the no-op injector means no fields are set
    // on the presenter after construction.
    this.presenterProvider =
        DoubleCheck.provider(SmsActivationTestStep2PresenterImpl_Factory.create(
            MembersInjectors.<SmsActivationTestStep2PresenterImpl>noOp(),
            mortarActivityOwnerProvider, antiTheftProvider, appSettingsModelProvider));

    this.toolbarOwnerProvider = new Factory<ToolbarOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public ToolbarOwner get() {
        return Preconditions.checkNotNull(
            component.toolbarOwner(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The fragment never receives AntiTheft or the settings model directly; they reach it only
    // through the presenter.
    this.fragmentInjector = SmsActivationTestStep2Fragment_MembersInjector.create(refWatcherProvider,
        trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  @Override
  public void inject(SmsActivationTestStep2Fragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent component;

    private Builder() {}

    public SmsActivationTestStep2ScreenComponent build() {
      if (component == null) {
        throw new IllegalStateException(
            AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Only reached after the parent check above, so the constructor can rely on
      // builder.component being non-null.
      return new DaggerSmsActivationTestStep2ScreenComponent(this);
    }

    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
