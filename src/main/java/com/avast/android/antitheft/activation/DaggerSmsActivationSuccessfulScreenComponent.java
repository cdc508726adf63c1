/*
 * Assembles the dependencies of an SmsActivationSuccessfulFragment from a parent
 * AntiTheftBaseActivityComponent, including an options-menu owner that goes only into the
 * presenter. The required call order is builder(), setComponent(), build(), then inject().
 * initialize() runs inside the constructor and wires parent accessors to providers. It then passes
 * those providers to the presenter factory, and the presenter provider together with the others to
 * the fragment's members injector.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.SmsActivationSuccessfulFragment;
import com.avast.android.antitheft.activation.fragment.SmsActivationSuccessfulFragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.SmsActivationSuccessfulPresenterImpl;
import com.avast.android.antitheft.activation.presenter.SmsActivationSuccessfulPresenterImpl_Factory;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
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

public final class DaggerSmsActivationSuccessfulScreenComponent
    implements SmsActivationSuccessfulScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  /**
   * Backed by the parent's mortarOptionsMenuOwner() accessor and used only as the presenter's
   * second constructor argument.
   */
  private Provider<MortarOptionsMenuOwner> menuOwnerProvider;

  private Provider<SmsActivationSuccessfulPresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  private MembersInjector<SmsActivationSuccessfulFragment> fragmentInjector;

  private DaggerSmsActivationSuccessfulScreenComponent(Builder builder) {
    // Active only with assertions enabled; the private constructor is reached only through
    // build(), which has already checked the parent.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.refWatcherProvider = new Factory<RefWatcher>() {
      // Read from the builder at construction time and kept, so each provider keeps pointing at
      // the parent chosen when build() ran.
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public RefWatcher get() {
        // Fetches from the parent on every get() with no caching, turning a null result into a
        // NullPointerException with this message.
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

    this.menuOwnerProvider = new Factory<MortarOptionsMenuOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public MortarOptionsMenuOwner get() {
        return Preconditions.checkNotNull(
            component.mortarOptionsMenuOwner(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Both provider fields are assigned above, which this call needs because it receives their
    // values; DoubleCheck then limits the presenter to one instance per component, built on first
    // use.
    this.presenterProvider =
        DoubleCheck.provider(SmsActivationSuccessfulPresenterImpl_Factory.create(
            MembersInjectors.<SmsActivationSuccessfulPresenterImpl>noOp(),
            mortarActivityOwnerProvider, menuOwnerProvider));

    this.toolbarOwnerProvider = new Factory<ToolbarOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public ToolbarOwner get() {
        return Preconditions.checkNotNull(
            component.toolbarOwner(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The menu owner is absent here; it reaches the fragment's graph only through the presenter
    // factory.
    this.fragmentInjector = SmsActivationSuccessfulFragment_MembersInjector.create(refWatcherProvider,
        trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  /**
   * Each call fills the given fragment's injected members; fragments injected by the same instance
   * share one presenter.
   */
  @Override
  public void inject(SmsActivationSuccessfulFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent component;

    private Builder() {}

    /**
     * Refuses to build without a parent, throwing an IllegalStateException that names
     * AntiTheftBaseActivityComponent.
     */
    public SmsActivationSuccessfulScreenComponent build() {
      if (component == null) {
        throw new IllegalStateException(
            AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSmsActivationSuccessfulScreenComponent(this);
    }

    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
