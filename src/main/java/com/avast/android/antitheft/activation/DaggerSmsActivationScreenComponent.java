/*
 * Builds the object graph for an SmsActivationFragment from a parent
 * AntiTheftBaseActivityComponent. Builder.setComponent() stores the parent, build() verifies it
 * and constructs this class, and initialize() turns the parent's refWatcher, tracker,
 * mortarActivityOwner and toolbarOwner accessors into providers. The activity owner provider feeds
 * the presenter factory, and the other providers plus the presenter provider feed the members
 * injector that inject() uses.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.SmsActivationFragment;
import com.avast.android.antitheft.activation.fragment.SmsActivationFragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.SmsActivationPresenterImpl;
import com.avast.android.antitheft.activation.presenter.SmsActivationPresenterImpl_Factory;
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

public final class DaggerSmsActivationScreenComponent implements SmsActivationScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  /**
   * Holds one SmsActivationPresenterImpl per component instance; DoubleCheck builds it lazily on
   * the first get() and returns that same object afterwards.
   */
  private Provider<SmsActivationPresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  private MembersInjector<SmsActivationFragment> fragmentInjector;

  private DaggerSmsActivationScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter factory and the fragment injector take provider objects as
   * arguments, so those fields must already be set when each create call runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.refWatcherProvider = new Factory<RefWatcher>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public RefWatcher get() {
        // Delegates to the parent on every call; a null from the parent becomes a
        // NullPointerException carrying this message.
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

    // The no-op members injector means the presenter receives only its constructor argument and no
    // field injection after it is created.
    this.presenterProvider = DoubleCheck.provider(SmsActivationPresenterImpl_Factory.create(
        MembersInjectors.<SmsActivationPresenterImpl>noOp(), mortarActivityOwnerProvider));

    this.toolbarOwnerProvider = new Factory<ToolbarOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;

      @Override
      public ToolbarOwner get() {
        return Preconditions.checkNotNull(
            component.toolbarOwner(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Takes the four providers in the order the fragment's injector declares them; the activity
    // owner reaches the fragment only through the presenter.
    this.fragmentInjector = SmsActivationFragment_MembersInjector.create(refWatcherProvider,
        trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  @Override
  public void inject(SmsActivationFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent component;

    private Builder() {}

    /**
     * Throws IllegalStateException with the parent's canonical name if setComponent() was never
     * called.
     */
    public SmsActivationScreenComponent build() {
      if (component == null) {
        throw new IllegalStateException(
            AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSmsActivationScreenComponent(this);
    }

    /**
     * Null is rejected at once by checkNotNull; calling this twice keeps the last parent.
     */
    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
