/*
 * Wires the login-type fragment's dependencies from an AntiTheftBaseActivityComponent parent. Four
 * providers forward to parent accessor methods. The presenter is created once from the
 * activity-owner provider and reused, and the members injector hands the fragment the ref watcher,
 * tracker, that presenter and the toolbar owner. The Builder must receive the parent before
 * build(), and every fragment injected through one component shares one presenter.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.LoginTypeFragment;
import com.avast.android.antitheft.activation.fragment.LoginTypeFragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.LoginTypePresenterImpl;
import com.avast.android.antitheft.activation.presenter.LoginTypePresenterImpl_Factory;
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

public final class DaggerLoginTypeScreenComponent implements LoginTypeScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  /**
   * Returns one LoginTypePresenterImpl for the lifetime of this component; it is created on the
   * first get().
   */
  private Provider<LoginTypePresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  private MembersInjector<LoginTypeFragment> membersInjector;

  /**
   * Only build() calls this, after checking for a parent; the assert takes effect only with
   * assertions enabled.
   */
  private DaggerLoginTypeScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The parent reference is copied into a final field here, so later builder changes do not
    // reach this graph. get() re-queries the parent every time and throws NullPointerException
    // with this message on a null result.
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

    // The activity-owner provider must be assigned above, since create() takes the field's current
    // value. The presenter receives only that provider, and the no-op injector leaves it otherwise
    // unchanged after construction.
    this.presenterProvider =
        DoubleCheck.provider(
            LoginTypePresenterImpl_Factory.create(
                MembersInjectors.<LoginTypePresenterImpl>noOp(), mortarActivityOwnerProvider));

    this.toolbarOwnerProvider =
        new Factory<ToolbarOwner>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public ToolbarOwner get() {
            return Preconditions.checkNotNull(
                component.toolbarOwner(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Gets the cached presenter provider, so repeated inject() calls and different fragments all
    // see the same presenter.
    this.membersInjector =
        LoginTypeFragment_MembersInjector.create(
            refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  /**
   * Delegates to the injector assembled in initialize().
   */
  @Override
  public void inject(LoginTypeFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent component;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the parent type if setComponent was skipped; each
     * successful call yields an independent graph.
     */
    public LoginTypeScreenComponent build() {
      if (component == null) {
        throw new IllegalStateException(
            com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent.class
                    .getCanonicalName()
                + " must be set");
      }
      return new DaggerLoginTypeScreenComponent(this);
    }

    /**
     * Rejects null straight away with NullPointerException and returns the builder for chaining.
     */
    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
