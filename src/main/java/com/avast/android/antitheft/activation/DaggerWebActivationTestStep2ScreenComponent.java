/*
 * Wires the dependencies of a WebActivationTestStep2Fragment from a parent
 * AntiTheftBaseActivityComponent. The Builder takes the parent, build() validates it, and the
 * constructor runs initialize, which creates forwarding Providers that reject null. The presenter,
 * built from the mortar activity owner alone, is kept as one instance. inject passes the fragment
 * to a MembersInjector over those providers, which requires initialize to have run first.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.WebActivationTestStep2Fragment;
import com.avast.android.antitheft.activation.fragment.WebActivationTestStep2Fragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.WebActivationTestStep2PresenterImpl;
import com.avast.android.antitheft.activation.presenter.WebActivationTestStep2PresenterImpl_Factory;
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

public final class DaggerWebActivationTestStep2ScreenComponent implements WebActivationTestStep2ScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  /**
   * Wrapped in DoubleCheck, so one presenter is shared by every fragment this component instance
   * injects.
   */
  private Provider<WebActivationTestStep2PresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  /**
   * Created last because it captures the provider references, which must all be non-null by then.
   */
  private MembersInjector<WebActivationTestStep2Fragment> membersInjector;

  /**
   * Only Builder.build calls this, after confirming the parent is set; the assert only fires when
   * assertions are enabled.
   */
  private DaggerWebActivationTestStep2ScreenComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    
    // The parent reference is copied into the factory at creation, so later setComponent calls on
    // the builder do not affect it.
    this.refWatcherProvider = new Factory<RefWatcher>() {
      private final AntiTheftBaseActivityComponent component = builder.component;
      @Override
      public RefWatcher get() {    
        // Queries the parent on every get(), with no caching; a null result throws
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
        component.refWatcher(),
        "Cannot return null from a non-@Nullable component method");
      }
    };
    
    this.trackerProvider = new Factory<Tracker>() {
      private final AntiTheftBaseActivityComponent component = builder.component;
      @Override
      public Tracker get() {    
        return Preconditions.checkNotNull(
        component.tracker(),
        "Cannot return null from a non-@Nullable component method");
      }
    };
    
    this.mortarActivityOwnerProvider = new Factory<MortarActivityOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;
      @Override
      public MortarActivityOwner get() {    
        return Preconditions.checkNotNull(
        component.mortarActivityOwner(),
        "Cannot return null from a non-@Nullable component method");
      }
    };
    
    // Depends on the mortar owner provider only, which is why that provider is assigned first; the
    // no-op injector skips field injection on the presenter.
    this.presenterProvider = DoubleCheck.provider(WebActivationTestStep2PresenterImpl_Factory.create(MembersInjectors.<WebActivationTestStep2PresenterImpl>noOp(), mortarActivityOwnerProvider));
    
    this.toolbarOwnerProvider = new Factory<ToolbarOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;
      @Override
      public ToolbarOwner get() {    
        return Preconditions.checkNotNull(
        component.toolbarOwner(),
        "Cannot return null from a non-@Nullable component method");
      }
    };
    
    // The fragment injector takes four providers in this order; the tracker goes only to the
    // fragment.
    this.membersInjector = WebActivationTestStep2Fragment_MembersInjector.create(refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  
  }


  @Override
  public void inject(WebActivationTestStep2Fragment fragment) {  
    // Calling this again refills the fragment's fields; the presenter is the same instance, and
    // the rest are re-read from the parent.
    membersInjector.injectMembers(fragment);
  }


  public static final class Builder {
    private AntiTheftBaseActivityComponent component;
    
    private Builder() {  
    }
    
    public WebActivationTestStep2ScreenComponent build() {  
      // Raises IllegalStateException naming the required parent type when it was never set.
      if (component == null) {
        throw new IllegalStateException(AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebActivationTestStep2ScreenComponent(this);
    }
    
    public Builder setComponent(AntiTheftBaseActivityComponent component) {  
      // Null is refused here with NullPointerException, so build's check covers only the unset
      // case.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
    
  }
}
