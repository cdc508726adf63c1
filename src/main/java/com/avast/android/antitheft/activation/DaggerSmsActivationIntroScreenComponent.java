/*
 * Supplies an SmsActivationIntroFragment with its dependencies, all read from a parent
 * AntiTheftBaseActivityComponent. The Builder takes the parent, build() checks it was set, and the
 * constructor runs initialize(). initialize() wraps each parent accessor in a Provider and passes
 * those into the presenter factory and the fragment's members injector. inject() only hands the
 * fragment to that injector, so a component must be fully built before any fragment is injected.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.SmsActivationIntroFragment;
import com.avast.android.antitheft.activation.fragment.SmsActivationIntroFragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.SmsActivationIntroPresenterImpl;
import com.avast.android.antitheft.activation.presenter.SmsActivationIntroPresenterImpl_Factory;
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

public final class DaggerSmsActivationIntroScreenComponent implements SmsActivationIntroScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  /**
   * Wrapped in DoubleCheck, so every fragment injected through one instance of this class gets the
   * same presenter, created on first request; another instance of the class makes its own.
   */
  private Provider<SmsActivationIntroPresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  private MembersInjector<SmsActivationIntroFragment> fragmentInjector;

  private DaggerSmsActivationIntroScreenComponent(Builder builder) {
    // Checked only when assertions are enabled; build() is the sole caller and already rejects a
    // missing parent.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives a provider field's current value, so providers are assigned before
   * the factories that take them; putting the presenter line above mortarActivityOwnerProvider
   * would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.refWatcherProvider = new Factory<RefWatcher>() {
      // The parent is copied once when the component is built, so a later setComponent() on the
      // same builder does not affect this instance.
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public RefWatcher get() {
        // Nothing is cached: each get() asks the parent again, and a null answer fails here with a
        // NullPointerException instead of reaching the fragment.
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

    this.presenterProvider = DoubleCheck.provider(SmsActivationIntroPresenterImpl_Factory.create(
        MembersInjectors.<SmsActivationIntroPresenterImpl>noOp(), mortarActivityOwnerProvider));

    this.toolbarOwnerProvider = new Factory<ToolbarOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public ToolbarOwner get() {
        return Preconditions.checkNotNull(
            component.toolbarOwner(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.fragmentInjector = SmsActivationIntroFragment_MembersInjector.create(refWatcherProvider,
        trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  @Override
  public void inject(SmsActivationIntroFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent component;

    private Builder() {}

    /**
     * A builder without a parent fails fast here with IllegalStateException naming the parent
     * type, rather than later at the first provider lookup.
     */
    public SmsActivationIntroScreenComponent build() {
      if (component == null) {
        throw new IllegalStateException(
            AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSmsActivationIntroScreenComponent(this);
    }

    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
