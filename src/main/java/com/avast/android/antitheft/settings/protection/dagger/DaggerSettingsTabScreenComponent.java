/*
 * Builds the graph for the protection settings tab screen on top of a parent SettingsComponent and
 * injects the tab screen view. Almost every dependency is fetched from the parent on each request,
 * including the protection settings presenter and model, so how they are shared depends on the
 * parent. Only the cc settings model and the screen presenter are created here, through the tab
 * screen module, and cached for the life of this component. The Builder requires both the module
 * and the parent component, and initialize must assign each provider before the factories that
 * consume it.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.settings.protection.model.ICcSettingsModel;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.presenter.AbstractSettingsScreenPresenter;
import com.avast.android.antitheft.settings.protection.presenter.ProtectionSettingsPresenterImpl;
import com.avast.android.antitheft.settings.protection.ui.fragment.ProtectionSettingsSubScreenFragment;
import com.avast.android.antitheft.settings.protection.ui.fragment.ProtectionSettingsSubScreenFragment_MembersInjector;
import com.avast.android.antitheft.settings.protection.view.ProtectionSettingsTabScreenView;
import com.avast.android.antitheft.settings.protection.view.ProtectionSettingsTabScreenView_MembersInjector;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingsTabScreenComponent implements SettingsTabScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private MembersInjector<ProtectionSettingsSubScreenFragment> subScreenFragmentMembersInjector;

  private Provider<ProtectionSettingsPresenterImpl> protectionSettingsPresenterProvider;

  private Provider<IProtectionSettingsModel> protectionSettingsModelProvider;

  private Provider<AvastAntiTheftApplication> applicationProvider;

  private Provider<SettingsProvider> settingsProviderProvider;

  private Provider<ICcSettingsModel> ccSettingsModelProvider;

  private Provider<AbstractSettingsScreenPresenter> protectionScreenPresenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  private MembersInjector<ProtectionSettingsTabScreenView> tabScreenViewMembersInjector;

  private Provider<MortarDialogWrapper> mortarDialogWrapperProvider;

  /**
   * Reached only through Builder.build after both inputs were checked; the assert runs only when
   * assertions are enabled.
   */
  private DaggerSettingsTabScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same ordering rule as in every such component: the providers handed to a create call must
   * already be assigned, or the factory stores null and fails on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Delegating factory that asks the parent for the ref watcher on each get() and throws
    // NullPointerException with the message if the parent returns null.
    this.refWatcherProvider =
        new Factory<RefWatcher>() {
          private final SettingsComponent settingsComponent = builder.settingsComponent;

          @Override
          public RefWatcher get() {
            return Preconditions.checkNotNull(
                settingsComponent.getRefWatcher(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Tracker from the parent, used by the fragment injector and by the screen presenter.
    this.trackerProvider =
        new Factory<Tracker>() {
          private final SettingsComponent settingsComponent = builder.settingsComponent;

          @Override
          public Tracker get() {
            return Preconditions.checkNotNull(
                settingsComponent.getTracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Fills a sub-screen fragment's members with the ref watcher and the tracker, both fetched
    // anew from the parent at each injection.
    this.subScreenFragmentMembersInjector =
        ProtectionSettingsSubScreenFragment_MembersInjector.create(
            this.refWatcherProvider, this.trackerProvider);

    // Not wrapped in DoubleCheck, so each get() asks the parent again. The cached screen presenter
    // below pulls it only once, when it is first built.
    this.protectionSettingsPresenterProvider =
        new Factory<ProtectionSettingsPresenterImpl>() {
          private final SettingsComponent settingsComponent = builder.settingsComponent;

          @Override
          public ProtectionSettingsPresenterImpl get() {
            return Preconditions.checkNotNull(
                settingsComponent.getProtectionSettingsPresenter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Model also comes from the parent on each request; the screen presenter reads it once, at
    // creation.
    this.protectionSettingsModelProvider =
        new Factory<IProtectionSettingsModel>() {
          private final SettingsComponent settingsComponent = builder.settingsComponent;

          @Override
          public IProtectionSettingsModel get() {
            return Preconditions.checkNotNull(
                settingsComponent.getProtectionSettingsModel(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Application and settings provider below feed only the cc model factory.
    this.applicationProvider =
        new Factory<AvastAntiTheftApplication>() {
          private final SettingsComponent settingsComponent = builder.settingsComponent;

          @Override
          public AvastAntiTheftApplication get() {
            return Preconditions.checkNotNull(
                settingsComponent.getApplication(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.settingsProviderProvider =
        new Factory<SettingsProvider>() {
          private final SettingsComponent settingsComponent = builder.settingsComponent;

          @Override
          public SettingsProvider get() {
            return Preconditions.checkNotNull(
                settingsComponent.getSettingsProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cached cc model, built here rather than taken from the parent; the first get() runs the
    // module method and later calls return that instance.
    this.ccSettingsModelProvider =
        DoubleCheck.provider(
            SettingsTabScreenModule_ProvideCcSettingsModelFactory.create(
                builder.settingsTabScreenModule, this.applicationProvider, this.settingsProviderProvider));

    // Takes the parent's presenter and model, the cached cc model and the tracker. DoubleCheck
    // runs the module method on the first get() and returns that presenter afterwards.
    this.protectionScreenPresenterProvider =
        DoubleCheck.provider(
            SettingsTabScreenModule_ProvideProtectionScreenPresenterFactory.create(
                builder.settingsTabScreenModule,
                this.protectionSettingsPresenterProvider,
                this.protectionSettingsModelProvider,
                this.ccSettingsModelProvider,
                this.trackerProvider));

    // Toolbar owner from the parent, set on the tab view at each injection.
    this.toolbarOwnerProvider =
        new Factory<ToolbarOwner>() {
          private final SettingsComponent settingsComponent = builder.settingsComponent;

          @Override
          public ToolbarOwner get() {
            return Preconditions.checkNotNull(
                settingsComponent.getToolbarOwner(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assigned after the screen presenter provider it depends on.
    this.tabScreenViewMembersInjector =
        ProtectionSettingsTabScreenView_MembersInjector.create(
            this.protectionScreenPresenterProvider, this.toolbarOwnerProvider);

    // Delegates to the parent's dialog wrapper with the same null check as the other delegating
    // factories.
    this.mortarDialogWrapperProvider =
        new Factory<MortarDialogWrapper>() {
          private final SettingsComponent settingsComponent = builder.settingsComponent;

          @Override
          public MortarDialogWrapper get() {
            return Preconditions.checkNotNull(
                settingsComponent.getMortarDialogWrapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
  }


  /**
   * Injects the cached screen presenter and the parent's toolbar owner; repeated calls set the
   * same presenter.
   */
  public void injectTabScreenView(ProtectionSettingsTabScreenView view) {
    tabScreenViewMembersInjector.injectMembers(view);
  }

  /**
   * Collects both required inputs; each build() returns a new component with its own cached cc
   * model and screen presenter.
   */
  public static final class Builder {
    private SettingsTabScreenModule settingsTabScreenModule;

    private SettingsComponent settingsComponent;

    private Builder() {}

    /**
     * Neither input has a default: a missing module or parent component aborts with
     * IllegalStateException naming that type, with the module checked first.
     */
    public SettingsTabScreenComponent build() {
      if (settingsTabScreenModule == null) {
        throw new IllegalStateException(
            SettingsTabScreenModule.class.getCanonicalName() + " must be set");
      }
      if (settingsComponent == null) {
        throw new IllegalStateException(
            SettingsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsTabScreenComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException; a later call overwrites the stored
     * module.
     */
    public Builder setSettingsTabScreenModule(SettingsTabScreenModule settingsTabScreenModule) {
      this.settingsTabScreenModule = Preconditions.checkNotNull(settingsTabScreenModule);
      return this;
    }

    /**
     * Same for the parent component, whose accessors back every delegating factory here.
     */
    public Builder setSettingsComponent(SettingsComponent settingsComponent) {
      this.settingsComponent = Preconditions.checkNotNull(settingsComponent);
      return this;
    }
  }
}
