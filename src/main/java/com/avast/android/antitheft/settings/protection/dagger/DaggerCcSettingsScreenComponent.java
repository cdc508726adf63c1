/*
 * Wires the settings screen fragment's dependencies. The builder needs the activity-level
 * component and always creates a default module. initialize() builds one provider per dependency:
 * the parent-backed ones call the parent component on each get(). The model and presenter
 * providers run the module's factories and are cached with DoubleCheck. inject() then hands the
 * fragment to a members injector built from the ref watcher, tracker, toolbar owner and presenter
 * providers.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.protection.model.ICcSettingsModel;
import com.avast.android.antitheft.settings.protection.presenter.CcSettingsPresenterImpl;
import com.avast.android.antitheft.settings.protection.ui.fragment.CcSettingsScreenFragment;
import com.avast.android.antitheft.settings.protection.ui.fragment.CcSettingsScreenFragment_MembersInjector;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCcSettingsScreenComponent implements CcSettingsScreenComponent {
  /**
   * These fields are null until initialize() runs, which happens once, in the constructor.
   */
  private Provider<RefWatcher> refWatcherProvider;
  private Provider<Tracker> trackerProvider;
  private Provider<ToolbarOwner> toolbarOwnerProvider;
  private Provider<AvastAntiTheftApplication> applicationProvider;
  private Provider<SettingsProvider> settingsProviderProvider;
  private Provider<ICcSettingsModel> modelProvider;
  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;
  private Provider<CcSettingsPresenterImpl> presenterProvider;
  private MembersInjector<CcSettingsScreenFragment> membersInjector;

  private DaggerCcSettingsScreenComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: a provider field must be assigned before it is passed to a factory's create().
   * For example, modelProvider must exist before presenterProvider is built, or the presenter
   * factory would store null and throw when the presenter is first requested.
   */
  private void initialize(final Builder builder) {
    // Each anonymous factory copies builder.component into its own final field when it is created,
    // then calls the parent component on every get() without caching; a null result there throws a
    // NullPointerException.
    this.refWatcherProvider = new Factory<RefWatcher>() {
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

    this.toolbarOwnerProvider = new Factory<ToolbarOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public ToolbarOwner get() {
        return Preconditions.checkNotNull(
            component.toolbarOwner(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.applicationProvider = new Factory<AvastAntiTheftApplication>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public AvastAntiTheftApplication get() {
        return Preconditions.checkNotNull(
            component.application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.settingsProviderProvider = new Factory<SettingsProvider>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public SettingsProvider get() {
        return Preconditions.checkNotNull(
            component.settingsProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck caches the first model it gets from the factory and returns that same object on
    // later calls, locking so that two concurrent first calls still create only one.
    this.modelProvider = DoubleCheck.provider(CcSettingsScreenModule_ProvideCcSettingsModelFactory.create(builder.module, applicationProvider, settingsProviderProvider));

    this.mortarActivityOwnerProvider = new Factory<MortarActivityOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public MortarActivityOwner get() {
        return Preconditions.checkNotNull(
            component.mortarActivityOwner(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Because modelProvider is cached, every presenter built here receives the same model. The
    // presenter itself is also cached, so the fragment sees one presenter per component.
    this.presenterProvider = DoubleCheck.provider(CcSettingsScreenModule_ProvideCcSettingsPresenterFactory.create(builder.module, modelProvider, mortarActivityOwnerProvider));

    // The members injector keeps these providers and reads them only when injectMembers runs, not
    // now.
    this.membersInjector = CcSettingsScreenFragment_MembersInjector.create(refWatcherProvider, trackerProvider, toolbarOwnerProvider, presenterProvider);
  }

  @Override
  public void inject(CcSettingsScreenFragment fragment) {
    // Each call refills the fragment's fields; injecting the same fragment twice reuses the cached
    // presenter but asks the parent again for the ref watcher, tracker and toolbar owner.
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CcSettingsScreenModule module;
    private AntiTheftBaseActivityComponent component;

    private Builder() {  
    }

    /**
     * The builder has no module setter, so module is always null here and a default
     * CcSettingsScreenModule is created.
     */
    public CcSettingsScreenComponent build() {
      if (module == null) {
        this.module = new CcSettingsScreenModule();
      }
      // The parent component is required; without it every parent-backed provider would have
      // nothing to call.
      if (component == null) {
        throw new IllegalStateException(AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCcSettingsScreenComponent(this);
    }

    /**
     * A null argument is rejected immediately with a NullPointerException rather than at build().
     */
    public Builder component(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
