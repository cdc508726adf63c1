/*
 * Wires the dependencies of a WebActivationTestStep1Fragment from a parent
 * AntiTheftBaseActivityComponent. The Builder takes the parent, build() checks it, and the
 * constructor runs initialize, which makes one null-checking forwarding Provider per dependency.
 * The presenter needs only the mortar activity owner and is held as a single instance. inject
 * hands the fragment to a MembersInjector that reads those providers, so initialize must complete
 * first.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.WebActivationTestStep1Fragment;
import com.avast.android.antitheft.activation.fragment.WebActivationTestStep1Fragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.WebActivationTestStep1PresenterImpl;
import com.avast.android.antitheft.activation.presenter.WebActivationTestStep1PresenterImpl_Factory;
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

public final class DaggerWebActivationTestStep1ScreenComponent implements WebActivationTestStep1ScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  /**
   * DoubleCheck memoises it, so all fragments injected by one component instance share a
   * presenter.
   */
  private Provider<WebActivationTestStep1PresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  /**
   * Receives provider objects rather than values, so it is created after every provider field is
   * set.
   */
  private MembersInjector<WebActivationTestStep1Fragment> membersInjector;

  /**
   * Reached only from Builder.build after the parent was verified non-null; the assert is active
   * only with JVM assertions on.
   */
  private DaggerWebActivationTestStep1ScreenComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    
    // The factory snapshots builder.component into a final field, so later changes to the builder
    // do not reach this component.
    this.refWatcherProvider = new Factory<RefWatcher>() {
      private final AntiTheftBaseActivityComponent component = builder.component;
      @Override
      public RefWatcher get() {    
        // Forwards on each get() without caching; a null from the parent becomes a
        // NullPointerException with this message.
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
    
    // The mortar owner provider is this factory's only input, so it must be assigned above; with
    // the no-op injector, nothing is field-injected into the presenter.
    this.presenterProvider = DoubleCheck.provider(WebActivationTestStep1PresenterImpl_Factory.create(MembersInjectors.<WebActivationTestStep1PresenterImpl>noOp(), mortarActivityOwnerProvider));
    
    this.toolbarOwnerProvider = new Factory<ToolbarOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;
      @Override
      public ToolbarOwner get() {    
        return Preconditions.checkNotNull(
        component.toolbarOwner(),
        "Cannot return null from a non-@Nullable component method");
      }
    };
    
    // Four providers, in the order the fragment injector expects; the tracker is given to the
    // fragment only, not the presenter.
    this.membersInjector = WebActivationTestStep1Fragment_MembersInjector.create(refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  
  }


  @Override
  public void inject(WebActivationTestStep1Fragment fragment) {  
    // Each call refills the fragment; the presenter instance is reused, while the other values are
    // requested from the parent again.
    membersInjector.injectMembers(fragment);
  }


  public static final class Builder {
    private AntiTheftBaseActivityComponent component;
    
    private Builder() {  
    }
    
    public WebActivationTestStep1ScreenComponent build() {  
      // Throws IllegalStateException naming the parent type when setComponent was skipped.
      if (component == null) {
        throw new IllegalStateException(AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebActivationTestStep1ScreenComponent(this);
    }
    
    public Builder setComponent(AntiTheftBaseActivityComponent component) {  
      // A null argument is rejected here with NullPointerException, so build only sees null if the
      // setter was never called.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
    
  }
}
