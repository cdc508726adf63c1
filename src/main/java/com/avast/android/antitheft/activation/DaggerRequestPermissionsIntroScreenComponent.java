/*
 * Wires the permissions-intro fragment's dependencies from an AntiTheftBaseActivityComponent
 * parent. Four providers forward to the parent's accessor methods, and the presenter is made from
 * the activity-owner provider and cached for the component's lifetime. The members injector
 * combines the ref watcher, tracker, cached presenter and toolbar providers. The Builder must get
 * the parent before build(), and inject() can be repeated, every RequestPermissionsIntroFragment
 * receiving the same presenter instance.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.RequestPermissionsIntroFragment;
import com.avast.android.antitheft.activation.fragment.RequestPermissionsIntroFragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.RequestPermissionsIntroPresenterImpl;
import com.avast.android.antitheft.activation.presenter.RequestPermissionsIntroPresenterImpl_Factory;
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

public final class DaggerRequestPermissionsIntroScreenComponent
    implements RequestPermissionsIntroScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  /**
   * Yields the single presenter for this component; it is built lazily on the first get().
   */
  private Provider<RequestPermissionsIntroPresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  /**
   * Assigned last in initialize(), once every provider it needs exists.
   */
  private MembersInjector<RequestPermissionsIntroFragment> membersInjector;

  /**
   * Private and reached only via build(), which has already ensured a parent; the assert runs only
   * with assertions enabled.
   */
  private DaggerRequestPermissionsIntroScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each forwarding factory keeps its own final copy of builder.component taken at this moment,
    // so later builder changes have no effect. get() calls the parent every time; a null answer
    // raises NullPointerException with this message.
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

    // The activity-owner provider must be set above this line, because create() receives the
    // field's current value. The presenter takes only that provider, and the no-op injector adds
    // nothing after construction.
    this.presenterProvider =
        DoubleCheck.provider(
            RequestPermissionsIntroPresenterImpl_Factory.create(
                MembersInjectors.<RequestPermissionsIntroPresenterImpl>noOp(),
                mortarActivityOwnerProvider));

    this.toolbarOwnerProvider =
        new Factory<ToolbarOwner>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public ToolbarOwner get() {
            return Preconditions.checkNotNull(
                component.toolbarOwner(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Receiving the cached presenter provider is what makes the presenter shared by every fragment
    // this component injects.
    this.membersInjector =
        RequestPermissionsIntroFragment_MembersInjector.create(
            refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  /**
   * Fills the fragment through the injector from initialize(); calling it again yields the same
   * presenter.
   */
  @Override
  public void inject(RequestPermissionsIntroFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent component;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the parent type when setComponent was not called; each
     * successful call creates a separate graph and presenter.
     */
    public RequestPermissionsIntroScreenComponent build() {
      if (component == null) {
        throw new IllegalStateException(
            com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent.class
                    .getCanonicalName()
                + " must be set");
      }
      return new DaggerRequestPermissionsIntroScreenComponent(this);
    }

    /**
     * Fails fast with NullPointerException on null and returns the builder for chaining.
     */
    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
