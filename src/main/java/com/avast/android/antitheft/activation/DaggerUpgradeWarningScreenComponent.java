/*
 * Wires an UpgradeWarningFragment from a parent AntiTheftBaseActivityComponent. No ToolbarOwner is
 * involved, so the fragment's members injector takes three providers: RefWatcher, Tracker and the
 * presenter. The presenter is built from the parent's MortarActivityOwner and AppSettingsModel and
 * is kept once per component instance. The Builder must get the parent before build(), and
 * inject() works only on a built component.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.UpgradeWarningFragment;
import com.avast.android.antitheft.activation.fragment.UpgradeWarningFragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.UpgradeWarningPresenterImpl;
import com.avast.android.antitheft.activation.presenter.UpgradeWarningPresenterImpl_Factory;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUpgradeWarningScreenComponent implements UpgradeWarningScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  /**
   * Parent's AppSettingsModel, requested again on each get() and used only to build the presenter.
   */
  private Provider<AppSettingsModel> appSettingsModelProvider;

  /**
   * DoubleCheck keeps the first presenter it creates, so all UpgradeWarningFragment instances
   * injected by this component share it.
   */
  private Provider<UpgradeWarningPresenterImpl> presenterProvider;

  private MembersInjector<UpgradeWarningFragment> fragmentInjector;

  private DaggerUpgradeWarningScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the create calls that receive them; the injector, which needs
   * the presenter provider, comes last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.refWatcherProvider = new Factory<RefWatcher>() {
      // The builder's parent is read once here and held by this provider for as long as the
      // component lives.
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public RefWatcher get() {
        // A null from the parent is turned into a NullPointerException with this message instead
        // of being injected.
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

    this.appSettingsModelProvider = new Factory<AppSettingsModel>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public AppSettingsModel get() {
        return Preconditions.checkNotNull(
            component.appSettingsModel(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.presenterProvider = DoubleCheck.provider(UpgradeWarningPresenterImpl_Factory.create(
        MembersInjectors.<UpgradeWarningPresenterImpl>noOp(), mortarActivityOwnerProvider,
        appSettingsModelProvider));

    // Three providers only, matching a fragment injector that takes no toolbar owner.
    this.fragmentInjector = UpgradeWarningFragment_MembersInjector.create(refWatcherProvider,
        trackerProvider, presenterProvider);
  }

  @Override
  public void inject(UpgradeWarningFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent component;

    private Builder() {}

    /**
     * Without setComponent() this throws IllegalStateException naming the parent type.
     */
    public UpgradeWarningScreenComponent build() {
      if (component == null) {
        throw new IllegalStateException(
            AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpgradeWarningScreenComponent(this);
    }

    /**
     * Rejects null immediately via checkNotNull and returns this builder so calls can be chained.
     */
    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
