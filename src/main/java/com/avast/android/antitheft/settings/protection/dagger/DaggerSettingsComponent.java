/*
 * Wires the protection settings fragment and exposes shared objects to other components. The
 * builder needs the activity-level component; the module is always default-created. Most providers
 * forward to the parent on each get(). The child fragment manager wrapper, presenter and model are
 * cached with DoubleCheck, so the fragment, the presenter and the getter methods share those
 * instances for the life of this component. The getters at the end read the same provider fields
 * that injection uses.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.base.activity.TabLayoutOwner;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.presenter.ProtectionSettingsPresenterImpl;
import com.avast.android.antitheft.settings.protection.ui.fragment.ProtectionSettingsFragment;
import com.avast.android.antitheft.settings.protection.ui.fragment.ProtectionSettingsFragment_MembersInjector;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.ChildFragmentManagerWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingsComponent implements SettingsComponent {
  private Provider<RefWatcher> refWatcherProvider;
  private Provider<Tracker> trackerProvider;
  private Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;
  private Provider<ChildFragmentManagerWrapper> childFragmentManagerWrapperProvider;
  private Provider<MortarDialogWrapper> dialogWrapperProvider;
  private Provider<ProtectionSettingsPresenterImpl> presenterProvider;
  private Provider<ToolbarOwner> toolbarOwnerProvider;
  private Provider<TabLayoutOwner> tabLayoutOwnerProvider;
  private Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider;
  private Provider<MortarActivityOwner> activityOwnerProvider;
  /**
   * Initialized partway through initialize(), after every provider it takes has been assigned.
   */
  private MembersInjector<ProtectionSettingsFragment> membersInjector;
  private Provider<AvastAntiTheftApplication> applicationProvider;
  private Provider<SettingsProvider> settingsProviderProvider;
  private Provider<IProtectionSettingsModel> modelProvider;
  private Provider<AntiTheft> antiTheftProvider;

  private DaggerSettingsComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order follows use: fragmentManagerWrapperProvider,
   * childFragmentManagerWrapperProvider and dialogWrapperProvider must be set before the presenter
   * factory receives them, and all eight providers passed to the members injector must be set
   * first. The application, settings and model providers come later because injection does not use
   * them.
   */
  private void initialize(final Builder builder) {
    // Like the other anonymous factories here, this one copies builder.component once and calls
    // the parent on every get(), throwing a NullPointerException if the parent returns null.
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

    this.fragmentManagerWrapperProvider = new Factory<FragmentManagerWrapper>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public FragmentManagerWrapper get() {
        return Preconditions.checkNotNull(
            component.fragmentManagerWrapper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Cached, so the presenter and the fragment both get the same wrapper: the presenter receives
    // it through its factory, and the fragment receives it through the members injector.
    this.childFragmentManagerWrapperProvider = DoubleCheck.provider(ProtectionSettingsModule_ProvideChildFragmentManagerWrapperFactory.create(builder.module));

    this.dialogWrapperProvider = new Factory<MortarDialogWrapper>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public MortarDialogWrapper get() {
        return Preconditions.checkNotNull(
            component.mortarDialogWrapper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The presenter is created once, on first request, from the parent's fragment manager wrapper,
    // the cached child wrapper and the parent's dialog wrapper, and is then reused.
    this.presenterProvider = DoubleCheck.provider(ProtectionSettingsModule_ProvideProtectionSettingsPresenterFactory.create(builder.module, fragmentManagerWrapperProvider, childFragmentManagerWrapperProvider, dialogWrapperProvider));

    this.toolbarOwnerProvider = new Factory<ToolbarOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public ToolbarOwner get() {
        return Preconditions.checkNotNull(
            component.toolbarOwner(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.tabLayoutOwnerProvider = new Factory<TabLayoutOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public TabLayoutOwner get() {
        return Preconditions.checkNotNull(
            component.tabLayoutOwner(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.optionsMenuOwnerProvider = new Factory<MortarOptionsMenuOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public MortarOptionsMenuOwner get() {
        return Preconditions.checkNotNull(
            component.mortarOptionsMenuOwner(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.activityOwnerProvider = new Factory<MortarActivityOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public MortarActivityOwner get() {
        return Preconditions.checkNotNull(
            component.mortarActivityOwner(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The injector fills the fragment from these eight providers when injectMembers runs; it does
    // not read them now.
    this.membersInjector = ProtectionSettingsFragment_MembersInjector.create(refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider, tabLayoutOwnerProvider, optionsMenuOwnerProvider, activityOwnerProvider, childFragmentManagerWrapperProvider);

    // Used only by getApplication() and by the model factory below, not by fragment injection.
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

    // The model is built lazily on the first getProtectionSettingsModel() call and cached, so
    // every later caller gets that same model.
    this.modelProvider = DoubleCheck.provider(ProtectionSettingsModule_ProvideProtectionSettingsModelFactory.create(builder.module, applicationProvider, settingsProviderProvider));

    this.antiTheftProvider = new Factory<AntiTheft>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public AntiTheft get() {
        return Preconditions.checkNotNull(
            component.antiTheft(), "Cannot return null from a non-@Nullable component method");
      }
    };
  }

  @Override
  public void inject(ProtectionSettingsFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  /**
   * Each call goes to the parent component; nothing is cached here.
   */
  @Override
  public AvastAntiTheftApplication getApplication() {
    return applicationProvider.get();
  }

  @Override
  public RefWatcher getRefWatcher() {
    return refWatcherProvider.get();
  }

  @Override
  public ToolbarOwner getToolbarOwner() {
    return toolbarOwnerProvider.get();
  }

  /**
   * Returns the cached model: the first call builds it from the application and settings provider,
   * and later calls return the same object.
   */
  @Override
  public IProtectionSettingsModel getProtectionSettingsModel() {
    return modelProvider.get();
  }

  /**
   * Returns the same presenter that was injected into the fragment, because both read the cached
   * presenterProvider.
   */
  @Override
  public ProtectionSettingsPresenterImpl getProtectionSettingsPresenter() {
    return presenterProvider.get();
  }

  @Override
  public SettingsProvider getSettingsProvider() {
    return settingsProviderProvider.get();
  }

  @Override
  public MortarDialogWrapper getMortarDialogWrapper() {
    // Calls the parent each time, so the returned wrapper is whatever the parent gives for that
    // call.
    return dialogWrapperProvider.get();
  }

  @Override
  public Tracker getTracker() {
    return trackerProvider.get();
  }

  public static final class Builder {
    private ProtectionSettingsModule module;
    private AntiTheftBaseActivityComponent component;

    private Builder() {  
    }

    /**
     * The builder has no module setter, so this always creates a default ProtectionSettingsModule;
     * build() then fails with IllegalStateException if no parent component was given.
     */
    public SettingsComponent build() {
      if (module == null) {
        this.module = new ProtectionSettingsModule();
      }
      if (component == null) {
        throw new IllegalStateException(AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build() sees null only if this method
     * was never called.
     */
    public Builder component(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
