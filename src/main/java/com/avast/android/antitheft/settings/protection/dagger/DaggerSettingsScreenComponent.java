/*
 * Builds the object graph for the protection settings screens and fills the injectable members of
 * the plain screen view and the with-header screen view. The Builder collects two modules and the
 * parent activity component, and initialize then wires one provider per dependency. Leaf values
 * such as the application, the toolbar owner and the tracker are fetched from the parent component
 * on every request. Models and presenters are created through module factories and cached per
 * component instance, so both views injected by one component share the same protection settings
 * model. The two inject methods only delegate to member injectors built from those providers.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.protection.model.ICcSettingsModel;
import com.avast.android.antitheft.settings.protection.model.IFriendsModel;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.presenter.AbstractSettingsScreenPresenter;
import com.avast.android.antitheft.settings.protection.presenter.AbstractSettingsScreenWithHeaderPresenter;
import com.avast.android.antitheft.settings.protection.presenter.ProtectionSettingsPresenterImpl;
import com.avast.android.antitheft.settings.protection.view.ProtectionSettingsScreenView;
import com.avast.android.antitheft.settings.protection.view.ProtectionSettingsScreenView_MembersInjector;
import com.avast.android.antitheft.settings.protection.view.ProtectionSettingsWithHeaderScreenView;
import com.avast.android.antitheft.settings.protection.view.ProtectionSettingsWithHeaderScreenView_MembersInjector;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.ChildFragmentManagerWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.tracking.Tracker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingsScreenComponent implements SettingsScreenComponent {
  /**
   * Provider fields are assigned once, in initialize, and never reassigned. The ones wrapped by
   * DoubleCheck hand out one instance for the life of this component; the others ask the parent
   * component again on each get().
   */
  private Provider<AvastAntiTheftApplication> applicationProvider;

  private Provider<SettingsProvider> settingsProviderProvider;

  private Provider<IProtectionSettingsModel> protectionSettingsModelProvider;

  private Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;

  private Provider<AntiTheft> antiTheftProvider;

  private Provider<IFriendsModel> friendsModelProvider;

  private Provider<AbstractSettingsScreenWithHeaderPresenter> headerPresenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  private Provider<MortarDialogWrapper> mortarDialogWrapperProvider;

  private MembersInjector<ProtectionSettingsWithHeaderScreenView> headerViewMembersInjector;

  private Provider<ChildFragmentManagerWrapper> childFragmentManagerWrapperProvider;

  private Provider<ProtectionSettingsPresenterImpl> protectionSettingsPresenterProvider;

  private Provider<ICcSettingsModel> ccSettingsModelProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<AbstractSettingsScreenPresenter> protectionScreenPresenterProvider;

  private MembersInjector<ProtectionSettingsScreenView> screenViewMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked the required
   * inputs; the assert runs only when assertions are enabled.
   */
  private DaggerSettingsScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each create call receives the field values as they are at that
   * moment, so a provider must be assigned before any factory that takes it. Moving
   * applicationProvider below protectionSettingsModelProvider, for example, would hand null to the
   * model factory: its assert catches that only with assertions enabled, and otherwise the first
   * get() fails with NullPointerException.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Delegating factory that keeps the parent component captured when initialize runs and asks it
    // for the application on every get(). A null answer becomes a NullPointerException carrying
    // the message instead of being passed on.
    this.applicationProvider =
        new Factory<AvastAntiTheftApplication>() {
          private final AntiTheftBaseActivityComponent antiTheftBaseActivityComponent =
              builder.antiTheftBaseActivityComponent;

          @Override
          public AvastAntiTheftApplication get() {
            return Preconditions.checkNotNull(
                antiTheftBaseActivityComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same delegating pattern for the settings provider; nothing is cached here, so any caching
    // belongs to the parent.
    this.settingsProviderProvider =
        new Factory<SettingsProvider>() {
          private final AntiTheftBaseActivityComponent antiTheftBaseActivityComponent =
              builder.antiTheftBaseActivityComponent;

          @Override
          public SettingsProvider get() {
            return Preconditions.checkNotNull(
                antiTheftBaseActivityComponent.settingsProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes: the first get() runs the module method with the application and the
    // settings provider, and later calls return that same model. The header presenter and the
    // screen presenter below therefore receive one shared instance.
    this.protectionSettingsModelProvider =
        DoubleCheck.provider(
            ProtectionSettingsModule_ProvideProtectionSettingsModelFactory.create(
                builder.protectionSettingsModule,
                this.applicationProvider,
                this.settingsProviderProvider));

    // Fetched from the parent on every request; both presenters and the protection settings
    // presenter read it.
    this.fragmentManagerWrapperProvider =
        new Factory<FragmentManagerWrapper>() {
          private final AntiTheftBaseActivityComponent antiTheftBaseActivityComponent =
              builder.antiTheftBaseActivityComponent;

          @Override
          public FragmentManagerWrapper get() {
            return Preconditions.checkNotNull(
                antiTheftBaseActivityComponent.fragmentManagerWrapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Used here only as an input to the friends model factory.
    this.antiTheftProvider =
        new Factory<AntiTheft>() {
          private final AntiTheftBaseActivityComponent antiTheftBaseActivityComponent =
              builder.antiTheftBaseActivityComponent;

          @Override
          public AntiTheft get() {
            return Preconditions.checkNotNull(
                antiTheftBaseActivityComponent.antiTheft(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cached friends model built from the application and AntiTheft; only the header presenter
    // depends on it.
    this.friendsModelProvider =
        DoubleCheck.provider(
            SettingsScreenModule_ProvideFriendsModelFactory.create(
                builder.settingsScreenModule, this.applicationProvider, this.antiTheftProvider));

    // Cached header presenter, so every with-header view injected through this component gets the
    // same presenter, which holds the shared model, the parent's fragment manager wrapper and the
    // friends model.
    this.headerPresenterProvider =
        DoubleCheck.provider(
            SettingsScreenModule_ProvideProtectionScreenWithHeaderPresenterFactory.create(
                builder.settingsScreenModule,
                this.protectionSettingsModelProvider,
                this.fragmentManagerWrapperProvider,
                this.friendsModelProvider));

    // Toolbar owner from the parent, shared by both member injectors and re-fetched at each
    // injection.
    this.toolbarOwnerProvider =
        new Factory<ToolbarOwner>() {
          private final AntiTheftBaseActivityComponent antiTheftBaseActivityComponent =
              builder.antiTheftBaseActivityComponent;

          @Override
          public ToolbarOwner get() {
            return Preconditions.checkNotNull(
                antiTheftBaseActivityComponent.toolbarOwner(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Dialog wrapper from the parent, used by the with-header view and by the protection settings
    // presenter.
    this.mortarDialogWrapperProvider =
        new Factory<MortarDialogWrapper>() {
          private final AntiTheftBaseActivityComponent antiTheftBaseActivityComponent =
              builder.antiTheftBaseActivityComponent;

          @Override
          public MortarDialogWrapper get() {
            return Preconditions.checkNotNull(
                antiTheftBaseActivityComponent.mortarDialogWrapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Injects the with-header view with the header presenter, the toolbar owner and the dialog
    // wrapper. The presenter comes from the cache; the other two come from the parent at each
    // injection.
    this.headerViewMembersInjector =
        ProtectionSettingsWithHeaderScreenView_MembersInjector.create(
            this.headerPresenterProvider,
            this.toolbarOwnerProvider,
            this.mortarDialogWrapperProvider);

    // Cached child fragment manager wrapper; its factory takes no other provider, so it depends
    // only on the module instance.
    this.childFragmentManagerWrapperProvider =
        DoubleCheck.provider(
            ProtectionSettingsModule_ProvideChildFragmentManagerWrapperFactory.create(
                builder.protectionSettingsModule));

    // Cached protection settings presenter built from the parent's fragment manager wrapper, the
    // cached child wrapper and the parent's dialog wrapper. It reaches the views only as an input
    // to the screen presenter below.
    this.protectionSettingsPresenterProvider =
        DoubleCheck.provider(
            ProtectionSettingsModule_ProvideProtectionSettingsPresenterFactory.create(
                builder.protectionSettingsModule,
                this.fragmentManagerWrapperProvider,
                this.childFragmentManagerWrapperProvider,
                this.mortarDialogWrapperProvider));

    // Cached cc settings model built from the application and the settings provider; only the
    // screen presenter uses it.
    this.ccSettingsModelProvider =
        DoubleCheck.provider(
            SettingsScreenModule_ProvideCcSettingsModelFactory.create(
                builder.settingsScreenModule, this.applicationProvider, this.settingsProviderProvider));

    // Tracker from the parent, needed only by the screen presenter.
    this.trackerProvider =
        new Factory<Tracker>() {
          private final AntiTheftBaseActivityComponent antiTheftBaseActivityComponent =
              builder.antiTheftBaseActivityComponent;

          @Override
          public Tracker get() {
            return Preconditions.checkNotNull(
                antiTheftBaseActivityComponent.tracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Combines the cached protection presenter, the shared protection settings model, the parent's
    // fragment manager wrapper, the cc model and the tracker. It is cached, so repeated injections
    // reuse one screen presenter.
    this.protectionScreenPresenterProvider =
        DoubleCheck.provider(
            SettingsScreenModule_ProvideProtectionScreenPresenterFactory.create(
                builder.settingsScreenModule,
                this.protectionSettingsPresenterProvider,
                this.protectionSettingsModelProvider,
                this.fragmentManagerWrapperProvider,
                this.ccSettingsModelProvider,
                this.trackerProvider));

    // Assigned last because it needs the screen presenter provider, which is assigned just above.
    this.screenViewMembersInjector =
        ProtectionSettingsScreenView_MembersInjector.create(
            this.protectionScreenPresenterProvider, this.toolbarOwnerProvider);
  }

  /**
   * Calling this twice on one view sets the same cached header presenter again, together with
   * whatever the parent currently returns for the toolbar owner and the dialog wrapper.
   */
  @Override
  public void inject(ProtectionSettingsWithHeaderScreenView view) {
    headerViewMembersInjector.injectMembers(view);
  }

  /**
   * Same for the plain screen view, which receives the cached screen presenter and the toolbar
   * owner.
   */
  public void injectScreenView(ProtectionSettingsScreenView view) {
    screenViewMembersInjector.injectMembers(view);
  }

  /**
   * Collects the inputs for a component; each build() call creates a separate component with its
   * own cached models and presenters.
   */
  public static final class Builder {
    private ProtectionSettingsModule protectionSettingsModule;

    private SettingsScreenModule settingsScreenModule;

    private AntiTheftBaseActivityComponent antiTheftBaseActivityComponent;

    private Builder() {}

    /**
     * Validates before constructing. The protection settings module falls back to a default
     * instance, while the screen module and the parent component have no default and abort with
     * IllegalStateException naming the missing type.
     */
    public SettingsScreenComponent build() {
      // The Builder has no setter for this field, so the first build() always takes this branch;
      // later builds from the same Builder reuse the module created here.
      if (protectionSettingsModule == null) {
        this.protectionSettingsModule = new ProtectionSettingsModule();
      }
      // Checked in this order, so when both are missing only the screen module is reported.
      if (settingsScreenModule == null) {
        throw new IllegalStateException(
            SettingsScreenModule.class.getCanonicalName() + " must be set");
      }
      if (antiTheftBaseActivityComponent == null) {
        throw new IllegalStateException(
            AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsScreenComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; a second call replaces the earlier module,
     * and returning this allows chaining.
     */
    public Builder setSettingsScreenModule(SettingsScreenModule settingsScreenModule) {
      this.settingsScreenModule = Preconditions.checkNotNull(settingsScreenModule);
      return this;
    }

    /**
     * Same null check and chaining for the parent component, whose accessor methods back every
     * delegating factory above.
     */
    public Builder setAntiTheftBaseActivityComponent(
        AntiTheftBaseActivityComponent antiTheftBaseActivityComponent) {
      this.antiTheftBaseActivityComponent = Preconditions.checkNotNull(antiTheftBaseActivityComponent);
      return this;
    }
  }
}
