/*
 * Provides an SmsActivationTestStep1Fragment with a LeakCanary RefWatcher, a Tracker, a
 * ToolbarOwner and a shared presenter, all traced back to a parent AntiTheftBaseActivityComponent.
 * The Builder must receive the parent before build(). Construction then runs initialize() once,
 * and later inject() calls reuse the providers made there.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.SmsActivationTestStep1Fragment;
import com.avast.android.antitheft.activation.fragment.SmsActivationTestStep1Fragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.SmsActivationTestStep1PresenterImpl;
import com.avast.android.antitheft.activation.presenter.SmsActivationTestStep1PresenterImpl_Factory;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSmsActivationTestStep1ScreenComponent implements SmsActivationTestStep1ScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  /**
   * Single presenter per instance of this class, created lazily by DoubleCheck from the parent's
   * MortarActivityOwner.
   */
  private Provider<SmsActivationTestStep1PresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  private MembersInjector<SmsActivationTestStep1Fragment> fragmentInjector;

  private DaggerSmsActivationTestStep1ScreenComponent(Builder builder) {
    // Assertions may be disabled at runtime, so the real guard against a missing parent is the
    // check in build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor and fills fields in dependency order: the activity owner
   * provider before the presenter, and every provider before the fragment injector that takes
   * them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.refWatcherProvider = new Factory<RefWatcher>() {
      // Snapshot of the builder's parent at build time; the anonymous provider keeps it for the
      // component's lifetime.
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public RefWatcher get() {
        // Each call re-queries the parent; a null result throws NullPointerException with this
        // message rather than returning null.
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

    this.presenterProvider = DoubleCheck.provider(SmsActivationTestStep1PresenterImpl_Factory.create(
        MembersInjectors.<SmsActivationTestStep1PresenterImpl>noOp(), mortarActivityOwnerProvider));

    this.toolbarOwnerProvider = new Factory<ToolbarOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public ToolbarOwner get() {
        return Preconditions.checkNotNull(
            component.toolbarOwner(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Created last because it is given every provider the fragment needs, including the scoped
    // presenter provider.
    this.fragmentInjector = SmsActivationTestStep1Fragment_MembersInjector.create(refWatcherProvider,
        trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  /**
   * Can be called for several fragments; each value is requested again from the parent, but the
   * presenter is shared.
   */
  @Override
  public void inject(SmsActivationTestStep1Fragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent component;

    private Builder() {}

    public SmsActivationTestStep1ScreenComponent build() {
      if (component == null) {
        throw new IllegalStateException(
            AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSmsActivationTestStep1ScreenComponent(this);
    }

    /**
     * checkNotNull rejects a null parent immediately; the builder is returned for chaining and a
     * second call replaces the first parent.
     */
    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
