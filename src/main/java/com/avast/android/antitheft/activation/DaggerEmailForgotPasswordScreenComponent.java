/*
 * Implements EmailForgotPasswordScreenComponent by exposing parent AntiTheftBaseActivityComponent
 * methods as providers and feeding them into the EmailForgotPasswordFragment injector. The builder
 * must receive the parent before build(). The constructor then calls initialize() once to create
 * the providers in dependency order. Parent methods run on each get(). The exception is the
 * presenter, which is built once per component from the activity owner and AntiTheft and then
 * reused.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.EmailForgotPasswordFragment;
import com.avast.android.antitheft.activation.fragment.EmailForgotPasswordFragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.EmailForgotPasswordPresenterImpl;
import com.avast.android.antitheft.activation.presenter.EmailForgotPasswordPresenterImpl_Factory;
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

public final class DaggerEmailForgotPasswordScreenComponent
    implements EmailForgotPasswordScreenComponent {
  /**
   * Parent-backed providers: each get() calls the matching parent method and turns a null result
   * into NullPointerException.
   */
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  /**
   * Used only to build the presenter. The fragment injector does not receive it.
   */
  private Provider<AntiTheft> antiTheftProvider;

  /**
   * Memoized; one EmailForgotPasswordPresenterImpl per component instance.
   */
  private Provider<EmailForgotPasswordPresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  /**
   * Assigned last in initialize(), after the four providers it needs.
   */
  private MembersInjector<EmailForgotPasswordFragment> fragmentMembersInjector;

  private DaggerEmailForgotPasswordScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point; the private constructor means instances come only from
   * builder().setComponent(parent).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before anything that takes them: owner and AntiTheft before the
   * presenter, and the presenter and toolbar owner before the fragment injector.
   */
  private void initialize(final Builder builder) {

    this.refWatcherProvider = new Factory<RefWatcher>() {
      private final AntiTheftBaseActivityComponent antiTheftBaseComponent;

      {
        // Copied from the builder here. build() has already checked it is non-null.
        this.antiTheftBaseComponent = builder.antiTheftBaseComponent;
      }

      @Override
      public RefWatcher get() {
        // Looked up on every get(), not stored.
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

    // DoubleCheck keeps the first presenter built and returns it on every later get(). noOp skips
    // member injection on the presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            EmailForgotPasswordPresenterImpl_Factory.create(
                MembersInjectors.<EmailForgotPasswordPresenterImpl>noOp(),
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
        EmailForgotPasswordFragment_MembersInjector.create(
            refWatcherProvider,
            trackerProvider,
            presenterProvider,
            toolbarOwnerProvider);
  }

  @Override
  public void inject(EmailForgotPasswordFragment fragment) {
    // Repeated calls for different fragments share the same presenter instance.
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent antiTheftBaseComponent;

    private Builder() {}

    public EmailForgotPasswordScreenComponent build() {
      // Throws IllegalStateException naming the parent type when setComponent() was not called
      // first.
      if (antiTheftBaseComponent == null) {
        throw new IllegalStateException(
            AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEmailForgotPasswordScreenComponent(this);
    }

    public Builder setComponent(
        AntiTheftBaseActivityComponent component) {
      // Rejects null immediately with NullPointerException. A second call overwrites the first.
      this.antiTheftBaseComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
