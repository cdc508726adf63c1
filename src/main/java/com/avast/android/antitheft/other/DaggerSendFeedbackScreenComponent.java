package com.avast.android.antitheft.other;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.other.fragment.SendFeedbackFragment;
import com.avast.android.antitheft.other.fragment.SendFeedbackFragment_MembersInjector;
import com.avast.android.antitheft.other.presenter.SendFeedbackPresenterImpl;
import com.avast.android.antitheft.other.presenter.SendFeedbackPresenterImpl_Factory;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Screen component for SendFeedbackFragment. The presenter is cached per component; the rest comes from the
 * parent AntiTheftBaseActivityComponent on each request.
 */
public final class DaggerSendFeedbackScreenComponent implements SendFeedbackScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<SendFeedbackPresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  private MembersInjector<SendFeedbackFragment> membersInjector;

  private DaggerSendFeedbackScreenComponent(Builder builder) {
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

    this.presenterProvider = DoubleCheck.provider(SendFeedbackPresenterImpl_Factory.create());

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
        SendFeedbackFragment_MembersInjector.create(
            refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  @Override
  public void inject(SendFeedbackFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AntiTheftBaseActivityComponent component;

    private Builder() {}

    public SendFeedbackScreenComponent build() {
      if (component == null) {
        throw new IllegalStateException(
            AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSendFeedbackScreenComponent(this);
    }

    public Builder setComponent(AntiTheftBaseActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
