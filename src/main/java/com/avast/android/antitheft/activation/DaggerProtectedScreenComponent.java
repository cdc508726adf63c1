/*
 * Wires the protected-screen fragment's dependencies from an AntiTheftBaseActivityComponent
 * parent. Three providers forward to parent accessors, with no toolbar owner, and the presenter is
 * built once from the activity-owner provider and cached. The members injector takes the ref
 * watcher, tracker and cached presenter. The Builder needs the parent before build(), and each
 * fragment injected through one component gets the same presenter.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.ProtectedFragment;
import com.avast.android.antitheft.activation.fragment.ProtectedFragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.ProtectedPresenterImpl;
import com.avast.android.antitheft.activation.presenter.ProtectedPresenterImpl_Factory;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProtectedScreenComponent implements ProtectedScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  /**
   * Caching provider: created on first get(), then returned unchanged.
   */
  private Provider<ProtectedPresenterImpl> presenterProvider;

  private MembersInjector<ProtectedFragment> membersInjector;

  /**
   * Called only from build(), after the parent check; the assert applies only with assertions
   * enabled.
   */
  private DaggerProtectedScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Copies the parent into a final field at initialize time. Each get() asks the parent anew and
    // throws NullPointerException with this message if it returns null.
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

    // create() receives the activity-owner provider as assigned just above, so that assignment has
    // to come first. The no-op injector means nothing is injected into the presenter after
    // construction.
    this.presenterProvider =
        DoubleCheck.provider(
            ProtectedPresenterImpl_Factory.create(
                MembersInjectors.<ProtectedPresenterImpl>noOp(), mortarActivityOwnerProvider));

    // Unlike the sibling screens, this injector receives three providers and no toolbar owner.
    this.membersInjector =
        ProtectedFragment_MembersInjector.create(refWatcherProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void inject(ProtectedFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent component;

    private Builder() {}

    /**
     * Throws IllegalStateException with the parent type's name if no parent was set; otherwise
     * returns a fresh graph with its own presenter.
     */
    public ProtectedScreenComponent build() {
      if (component == null) {
        throw new IllegalStateException(
            com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent.class
                    .getCanonicalName()
                + " must be set");
      }
      return new DaggerProtectedScreenComponent(this);
    }

    /**
     * Null fails here with NullPointerException, so build() can only see null if this was never
     * called.
     */
    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
