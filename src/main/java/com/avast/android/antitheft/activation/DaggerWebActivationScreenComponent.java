/*
 * Wires the dependencies of a WebActivationFragment from a parent AntiTheftBaseActivityComponent.
 * A caller sets the parent on the Builder and calls build(). The constructor then runs initialize,
 * which creates one Provider per dependency; each one forwards to the parent and rejects null. The
 * presenter provider is wrapped so that it yields a single instance. inject passes the fragment to
 * a MembersInjector that reads from those providers, so initialize must finish before any inject
 * call.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.WebActivationFragment;
import com.avast.android.antitheft.activation.fragment.WebActivationFragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.WebActivationPresenterImpl;
import com.avast.android.antitheft.activation.presenter.WebActivationPresenterImpl_Factory;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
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

public final class DaggerWebActivationScreenComponent implements WebActivationScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  private Provider<AppSettingsModel> appSettingsModelProvider;

  /**
   * Memoised by DoubleCheck, so every fragment injected through this component instance receives
   * the same WebActivationPresenterImpl.
   */
  private Provider<WebActivationPresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  /**
   * Built last in initialize because it is handed the provider objects themselves, all of which
   * must already be assigned.
   */
  private MembersInjector<WebActivationFragment> membersInjector;

  /**
   * Only Builder.build reaches this constructor, and only after its null check, so initialize
   * always sees a set parent component; the assert runs only when JVM assertions are enabled.
   */
  private DaggerWebActivationScreenComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    
    // Each factory copies builder.component into its own final field when it is created, so a
    // later setComponent call on the same builder does not affect this component.
    this.refWatcherProvider = new Factory<RefWatcher>() {
      private final AntiTheftBaseActivityComponent component = builder.component;
      @Override
      public RefWatcher get() {    
        // No caching: every get() asks the parent again, and a null answer throws
        // NullPointerException with this message instead of being injected.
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
    
    this.appSettingsModelProvider = new Factory<AppSettingsModel>() {
      private final AntiTheftBaseActivityComponent component = builder.component;
      @Override
      public AppSettingsModel get() {    
        return Preconditions.checkNotNull(
        component.appSettingsModel(),
        "Cannot return null from a non-@Nullable component method");
      }
    };
    
    // The presenter factory takes the mortar owner, settings and tracker providers in this order,
    // so all three must be assigned above; a null field here would be stored and fail only on
    // first get(). The no-op injector means the presenter receives no field injection after
    // construction.
    this.presenterProvider = DoubleCheck.provider(WebActivationPresenterImpl_Factory.create(MembersInjectors.<WebActivationPresenterImpl>noOp(), mortarActivityOwnerProvider, appSettingsModelProvider, trackerProvider));
    
    this.toolbarOwnerProvider = new Factory<ToolbarOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;
      @Override
      public ToolbarOwner get() {    
        return Preconditions.checkNotNull(
        component.toolbarOwner(),
        "Cannot return null from a non-@Nullable component method");
      }
    };
    
    // Tracker and settings providers reach both the presenter and the fragment, so the fragment
    // and its presenter draw on the same parent methods.
    this.membersInjector = WebActivationFragment_MembersInjector.create(refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider, appSettingsModelProvider);
  
  }


  @Override
  public void inject(WebActivationFragment fragment) {  
    // Repeated calls refill the fragment's fields; the presenter stays the same instance while the
    // other values are fetched again from the parent.
    membersInjector.injectMembers(fragment);
  }


  public static final class Builder {
    private AntiTheftBaseActivityComponent component;
    
    private Builder() {  
    }
    
    public WebActivationScreenComponent build() {  
      // Fails fast, naming the missing parent type, when setComponent was never called.
      if (component == null) {
        throw new IllegalStateException(AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebActivationScreenComponent(this);
    }
    
    public Builder setComponent(AntiTheftBaseActivityComponent component) {  
      // A null argument throws NullPointerException here, so build's check only catches the case
      // where setComponent was never called.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
    
  }
}
