/*
 * Implements EmailLoginScreenComponent by wrapping the parent AntiTheftBaseActivityComponent's
 * methods in providers and wiring them into the EmailLoginFragment injector. The builder requires
 * the parent before build(). The constructor then runs initialize() once. Parent methods are
 * called on each get(), except that the presenter is created once per component from the activity
 * owner alone and then reused.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.EmailLoginFragment;
import com.avast.android.antitheft.activation.fragment.EmailLoginFragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.EmailLoginPresenterImpl;
import com.avast.android.antitheft.activation.presenter.EmailLoginPresenterImpl_Factory;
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

public final class DaggerEmailLoginScreenComponent implements EmailLoginScreenComponent {
  /**
   * Each parent-backed provider calls the parent on every get() and throws NullPointerException on
   * a null result.
   */
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  /**
   * Memoized; one EmailLoginPresenterImpl per component instance.
   */
  private Provider<EmailLoginPresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  /**
   * Assigned last in initialize(), after the providers it takes.
   */
  private MembersInjector<EmailLoginFragment> fragmentMembersInjector;

  private DaggerEmailLoginScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Instances come only from builder().setComponent(parent).build(), since the constructor is
   * private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The activity owner provider must exist before the presenter provider, and the presenter and
   * toolbar providers before the fragment injector.
   */
  private void initialize(final Builder builder) {

    this.refWatcherProvider = new Factory<RefWatcher>() {
      private final AntiTheftBaseActivityComponent antiTheftBaseComponent;

      {
        // Copied from the builder; build() already checked it is non-null.
        this.antiTheftBaseComponent = builder.antiTheftBaseComponent;
      }

      @Override
      public RefWatcher get() {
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

    // DoubleCheck returns the same presenter after the first get(). noOp skips member injection on
    // the presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            EmailLoginPresenterImpl_Factory.create(
                MembersInjectors.<EmailLoginPresenterImpl>noOp(),
                mortarActivityOwnerProvider));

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

    // The fragment gets RefWatcher, Tracker, the shared presenter and ToolbarOwner.
    this.fragmentMembersInjector =
        EmailLoginFragment_MembersInjector.create(
            refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  @Override
  public void inject(EmailLoginFragment fragment) {
    // Fragments injected by this component all share its one presenter.
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent antiTheftBaseComponent;

    private Builder() {}

    public EmailLoginScreenComponent build() {
      // Throws IllegalStateException naming the parent type if setComponent() was never called.
      if (antiTheftBaseComponent == null) {
        throw new IllegalStateException(
            AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEmailLoginScreenComponent(this);
    }

    public Builder setComponent(
        AntiTheftBaseActivityComponent component) {
      // Rejects null at once with NullPointerException. A second call replaces the first value.
      this.antiTheftBaseComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
