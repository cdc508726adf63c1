/*
 * Wires the login fragment's dependencies from an AntiTheftBaseActivityComponent parent. Five
 * providers forward to parent accessors, and the presenter is built from the activity-owner and
 * AntiTheft providers, then cached so each later get() returns it. A members injector takes the
 * ref watcher, tracker, cached presenter and toolbar providers. The Builder must receive the
 * parent before build(), and inject() may be called any number of times on one component, every
 * LoginFragment receiving the same presenter.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.LoginFragment;
import com.avast.android.antitheft.activation.fragment.LoginFragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.LoginPresenterImpl;
import com.avast.android.antitheft.activation.presenter.LoginPresenterImpl_Factory;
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

public final class DaggerLoginScreenComponent implements LoginScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  private Provider<AntiTheft> antiTheftProvider;

  /**
   * Caching provider: the first get() builds the presenter and every later call returns that
   * instance.
   */
  private Provider<LoginPresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  private MembersInjector<LoginFragment> membersInjector;

  /**
   * Private, so the only path in is build(), which has already rejected a missing parent; the
   * assert is checked only with assertions enabled.
   */
  private DaggerLoginScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Captures builder.component into a final field at this point, so the graph keeps that parent
    // even if the builder is changed afterwards. Each get() calls the parent again, and a null
    // result raises NullPointerException with this message.
    this.refWatcherProvider =
        new Factory<RefWatcher>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public RefWatcher get() {
            return Preconditions.checkNotNull(
                component.refWatcher(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.trackerProvider =
        new Factory<Tracker>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public Tracker get() {
            return Preconditions.checkNotNull(
                component.tracker(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.mortarActivityOwnerProvider =
        new Factory<MortarActivityOwner>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public MortarActivityOwner get() {
            return Preconditions.checkNotNull(
                component.mortarActivityOwner(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The AntiTheft object is fetched from the parent on each get(); only the presenter below
    // calls this provider.
    this.antiTheftProvider =
        new Factory<AntiTheft>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public AntiTheft get() {
            return Preconditions.checkNotNull(
                component.antiTheft(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both provider fields passed here must already be set, because create() receives their values
    // at this moment. The no-op injector means the presenter gets nothing beyond its constructor
    // arguments.
    this.presenterProvider =
        DoubleCheck.provider(
            LoginPresenterImpl_Factory.create(
                MembersInjectors.<LoginPresenterImpl>noOp(),
                mortarActivityOwnerProvider,
                antiTheftProvider));

    this.toolbarOwnerProvider =
        new Factory<ToolbarOwner>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public ToolbarOwner get() {
            return Preconditions.checkNotNull(
                component.toolbarOwner(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Passing the cached presenter provider means every fragment injected here shares one
    // LoginPresenterImpl.
    this.membersInjector =
        LoginFragment_MembersInjector.create(
            refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  /**
   * Assigns the fragment's injected members through the injector built in initialize(); the
   * presenter is the same instance on every call.
   */
  @Override
  public void inject(LoginFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent component;

    private Builder() {}

    /**
     * Throws IllegalStateException with the parent type's canonical name when no parent was set;
     * otherwise builds a new graph with its own presenter.
     */
    public LoginScreenComponent build() {
      if (component == null) {
        throw new IllegalStateException(
            com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent.class
                    .getCanonicalName()
                + " must be set");
      }
      return new DaggerLoginScreenComponent(this);
    }

    /**
     * Throws NullPointerException for a null argument, so a later build() fails only when this was
     * never called.
     */
    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
