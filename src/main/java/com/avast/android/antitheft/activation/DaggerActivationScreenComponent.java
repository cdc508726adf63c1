/*
 * Implements ActivationScreenComponent by wrapping each value needed from the parent
 * AntiTheftBaseActivityComponent in a provider, then wiring those providers into the
 * ActivationFragment injector. Builder collects the parent, and build() checks that it was set.
 * The private constructor then runs initialize() once to create every provider. Parent methods are
 * called lazily on get(), not during initialization. Only the presenter provider caches its value,
 * so one ActivationPresenterImpl serves every fragment this component injects.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.ActivationFragment;
import com.avast.android.antitheft.activation.fragment.ActivationFragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.ActivationPresenterImpl;
import com.avast.android.antitheft.activation.presenter.ActivationPresenterImpl_Factory;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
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

public final class DaggerActivationScreenComponent implements ActivationScreenComponent {
  /**
   * Each parent-backed provider below calls the parent component again on every get(). It rejects
   * a null result with NullPointerException.
   */
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  private Provider<AntiTheft> antiTheftProvider;

  private Provider<AppSettingsModel> appSettingsModelProvider;

  private Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwnerProvider;

  /**
   * Memoized provider; see its assignment in initialize().
   */
  private Provider<ActivationPresenterImpl> activationPresenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  /**
   * Assigned last in initialize(), because it takes providers that must already exist.
   */
  private MembersInjector<ActivationFragment> fragmentMembersInjector;

  private DaggerActivationScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to get an instance is builder().setComponent(parent).build(), since the
   * constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The presenter provider is built from the owner, AntiTheft, settings and
   * menu-owner providers, and the fragment injector from the presenter provider. Each field must
   * therefore be assigned before it is passed on.
   */
  private void initialize(final Builder builder) {

    this.refWatcherProvider = new Factory<RefWatcher>() {
      private final AntiTheftBaseActivityComponent antiTheftBaseComponent;

      {
        // Captured when the anonymous factory is created. build() already refused a missing
        // parent, so get() can call through it directly.
        this.antiTheftBaseComponent = builder.antiTheftBaseComponent;
      }

      @Override
      public RefWatcher get() {
        // Not cached: each get() calls refWatcher() on the parent again and throws if it returns
        // null.
        return Preconditions.checkNotNull(
            antiTheftBaseComponent.refWatcher(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.trackerProvider = new Factory<Tracker>() {
      private final AntiTheftBaseActivityComponent antiTheftBaseComponent;

      {
        this.antiTheftBaseComponent = builder.antiTheftBaseComponent;
      }

      @Override
      public Tracker get() {
        return Preconditions.checkNotNull(
            antiTheftBaseComponent.tracker(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.mortarActivityOwnerProvider = new Factory<MortarActivityOwner>() {
      private final AntiTheftBaseActivityComponent antiTheftBaseComponent;

      {
        this.antiTheftBaseComponent = builder.antiTheftBaseComponent;
      }

      @Override
      public MortarActivityOwner get() {
        return Preconditions.checkNotNull(
            antiTheftBaseComponent.mortarActivityOwner(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.antiTheftProvider = new Factory<AntiTheft>() {
      private final AntiTheftBaseActivityComponent antiTheftBaseComponent;

      {
        this.antiTheftBaseComponent = builder.antiTheftBaseComponent;
      }

      @Override
      public AntiTheft get() {
        // AntiTheft is used twice: by the presenter factory and directly by the fragment injector.
        return Preconditions.checkNotNull(
            antiTheftBaseComponent.antiTheft(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appSettingsModelProvider = new Factory<AppSettingsModel>() {
      private final AntiTheftBaseActivityComponent antiTheftBaseComponent;

      {
        this.antiTheftBaseComponent = builder.antiTheftBaseComponent;
      }

      @Override
      public AppSettingsModel get() {
        return Preconditions.checkNotNull(
            antiTheftBaseComponent.appSettingsModel(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.mortarOptionsMenuOwnerProvider = new Factory<MortarOptionsMenuOwner>() {
      private final AntiTheftBaseActivityComponent antiTheftBaseComponent;

      {
        this.antiTheftBaseComponent = builder.antiTheftBaseComponent;
      }

      @Override
      public MortarOptionsMenuOwner get() {
        return Preconditions.checkNotNull(
            antiTheftBaseComponent.mortarOptionsMenuOwner(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck memoizes the result. The first get() builds one ActivationPresenterImpl from the
    // four providers, and later calls return that same object. noOp means the presenter gets no
    // member injection after construction.
    this.activationPresenterProvider =
        DoubleCheck.provider(
            ActivationPresenterImpl_Factory.create(
                MembersInjectors.<ActivationPresenterImpl>noOp(),
                mortarActivityOwnerProvider,
                antiTheftProvider,
                appSettingsModelProvider,
                mortarOptionsMenuOwnerProvider));

    this.toolbarOwnerProvider = new Factory<ToolbarOwner>() {
      private final AntiTheftBaseActivityComponent antiTheftBaseComponent;

      {
        this.antiTheftBaseComponent = builder.antiTheftBaseComponent;
      }

      @Override
      public ToolbarOwner get() {
        return Preconditions.checkNotNull(
            antiTheftBaseComponent.toolbarOwner(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The fragment's members come from these five providers. Only the presenter provider holds on
    // to its value.
    this.fragmentMembersInjector =
        ActivationFragment_MembersInjector.create(
            refWatcherProvider,
            trackerProvider,
            activationPresenterProvider,
            toolbarOwnerProvider,
            antiTheftProvider);
  }

  @Override
  public void inject(ActivationFragment fragment) {
    // Can be called for many fragments. All of them share the presenter held by
    // activationPresenterProvider.
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent antiTheftBaseComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the parent type if setComponent() was never called.
     */
    public ActivationScreenComponent build() {
      if (antiTheftBaseComponent == null) {
        throw new IllegalStateException(
            AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivationScreenComponent(this);
    }

    public Builder setComponent(
        AntiTheftBaseActivityComponent component) {
      // A null component fails at once with NullPointerException. Calling again replaces the
      // earlier value.
      this.antiTheftBaseComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
