package com.avast.android.antitheft.other;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.other.fragment.ChangePinFragment;
import com.avast.android.antitheft.other.fragment.ChangePinFragment_MembersInjector;
import com.avast.android.antitheft.other.presenter.ChangePinPresenterImpl;
import com.avast.android.antitheft.other.presenter.ChangePinPresenterImpl_Factory;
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

/**
 * Screen component for ChangePinFragment. The presenter is cached per component; the rest comes from the
 * parent AntiTheftBaseActivityComponent on each request.
 */
public final class DaggerChangePinScreenComponent implements ChangePinScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<AntiTheft> antiTheftProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  private Provider<ChangePinPresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  private MembersInjector<ChangePinFragment> membersInjector;

  private DaggerChangePinScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.refWatcherProvider =
        new Factory<RefWatcher>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public RefWatcher get() {
            return Preconditions.checkNotNull(
                component.refWatcher(), "Cannot return null from a non-@Nullable component method");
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

    this.antiTheftProvider =
        new Factory<AntiTheft>() {
          private final AntiTheftBaseActivityComponent component = builder.component;

          @Override
          public AntiTheft get() {
            return Preconditions.checkNotNull(
                component.antiTheft(), "Cannot return null from a non-@Nullable component method");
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

    this.presenterProvider =
        DoubleCheck.provider(
            ChangePinPresenterImpl_Factory.create(
                MembersInjectors.<ChangePinPresenterImpl>noOp(),
                antiTheftProvider,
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

    this.membersInjector =
        ChangePinFragment_MembersInjector.create(
            refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  @Override
  public void inject(ChangePinFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent component;

    private Builder() {}

    public ChangePinScreenComponent build() {
      if (component == null) {
        throw new IllegalStateException(
            AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePinScreenComponent(this);
    }

    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
