/*
 * Implements EmailSignUpScreenComponent by turning parent AntiTheftBaseActivityComponent methods
 * into providers and feeding them to the EmailSignUpFragment injector. Builder must receive the
 * parent before build(). The constructor then calls initialize() once to create the providers in
 * dependency order. Parent methods run again on each get(). The presenter is the exception: it is
 * built once per component from the activity owner and AntiTheft, then reused.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.EmailSignUpFragment;
import com.avast.android.antitheft.activation.fragment.EmailSignUpFragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.EmailSignUpPresenterImpl;
import com.avast.android.antitheft.activation.presenter.EmailSignUpPresenterImpl_Factory;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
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

public final class DaggerEmailSignUpScreenComponent implements EmailSignUpScreenComponent {
  /**
   * Parent-backed providers: every get() calls the parent method again and turns null into
   * NullPointerException.
   */
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  /**
   * Needed only by the presenter factory; the fragment injector does not take it.
   */
  private Provider<AntiTheft> antiTheftProvider;

  /**
   * Memoized; one EmailSignUpPresenterImpl per component instance.
   */
  private Provider<EmailSignUpPresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  /**
   * Assigned last in initialize(), because it takes the presenter and toolbar providers.
   */
  private MembersInjector<EmailSignUpFragment> fragmentMembersInjector;

  private DaggerEmailSignUpScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The private constructor means instances come only from builder().setComponent(parent).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies. Owner and AntiTheft come before the presenter, and the
   * presenter and toolbar owner before the fragment injector.
   */
  private void initialize(final Builder builder) {

    this.refWatcherProvider = new Factory<RefWatcher>() {
      private final AntiTheftBaseActivityComponent antiTheftBaseComponent;

      {
        // Copied from the builder. build() has already made sure it is set.
        this.antiTheftBaseComponent = builder.antiTheftBaseComponent;
      }

      @Override
      public RefWatcher get() {
        // Looked up fresh on every get().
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
        return Preconditions.checkNotNull(
            antiTheftBaseComponent.antiTheft(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck builds the presenter on the first get() and returns that same object afterwards.
    // noOp skips member injection on it.
    this.presenterProvider =
        DoubleCheck.provider(
            EmailSignUpPresenterImpl_Factory.create(
                MembersInjectors.<EmailSignUpPresenterImpl>noOp(),
                mortarActivityOwnerProvider,
                antiTheftProvider));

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

    // The fragment receives RefWatcher, Tracker, the shared presenter and ToolbarOwner.
    this.fragmentMembersInjector =
        EmailSignUpFragment_MembersInjector.create(
            refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  @Override
  public void inject(EmailSignUpFragment fragment) {
    // Each fragment injected through this component gets the same presenter instance.
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent antiTheftBaseComponent;

    private Builder() {}

    public EmailSignUpScreenComponent build() {
      // Throws IllegalStateException naming the parent type when setComponent() was not called.
      if (antiTheftBaseComponent == null) {
        throw new IllegalStateException(
            AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEmailSignUpScreenComponent(this);
    }

    public Builder setComponent(
        AntiTheftBaseActivityComponent component) {
      // Null fails immediately with NullPointerException. Calling again overwrites the stored
      // parent.
      this.antiTheftBaseComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
