/*
 * Wires the dependencies of a WebActivationTestStep3Fragment from a parent
 * AntiTheftBaseActivityComponent. The Builder takes the parent, build() checks it, and the
 * constructor runs initialize, which creates one forwarding Provider per dependency that rejects a
 * null result. The presenter draws on the mortar activity owner, the AntiTheft object and the app
 * settings model, and is held as a single instance. inject hands the fragment to a MembersInjector
 * over these providers, so initialize must already have run.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.WebActivationTestStep3Fragment;
import com.avast.android.antitheft.activation.fragment.WebActivationTestStep3Fragment_MembersInjector;
import com.avast.android.antitheft.activation.presenter.WebActivationTestStep3PresenterImpl;
import com.avast.android.antitheft.activation.presenter.WebActivationTestStep3PresenterImpl_Factory;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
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

public final class DaggerWebActivationTestStep3ScreenComponent implements WebActivationTestStep3ScreenComponent {
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  /**
   * Used only as a presenter input; the fragment injector does not receive it.
   */
  private Provider<AntiTheft> antiTheftProvider;

  /**
   * Like antiTheftProvider, this reaches only the presenter, not the fragment injector.
   */
  private Provider<AppSettingsModel> appSettingsModelProvider;

  /**
   * DoubleCheck memoises the presenter, so one instance serves every fragment injected by this
   * component instance.
   */
  private Provider<WebActivationTestStep3PresenterImpl> presenterProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  /**
   * Built last because it holds the provider references themselves, which must all be assigned
   * before it is created.
   */
  private MembersInjector<WebActivationTestStep3Fragment> membersInjector;

  /**
   * Reached only through Builder.build after the parent was checked; the assert runs only when JVM
   * assertions are enabled.
   */
  private DaggerWebActivationTestStep3ScreenComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    
    // Each factory copies builder.component into its own final field at creation, fixing which
    // parent it uses even if the builder changes later.
    this.refWatcherProvider = new Factory<RefWatcher>() {
      private final AntiTheftBaseActivityComponent component = builder.component;
      @Override
      public RefWatcher get() {    
        // Calls the parent on every get(), with no caching; a null answer throws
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
    
    // Forwards to the parent's antiTheft() and rejects null in the same way as the other
    // factories.
    this.antiTheftProvider = new Factory<AntiTheft>() {
      private final AntiTheftBaseActivityComponent component = builder.component;
      @Override
      public AntiTheft get() {    
        return Preconditions.checkNotNull(
        component.antiTheft(),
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
    
    // Presenter inputs in factory order are the mortar owner, AntiTheft and settings, so all three
    // are assigned above; the no-op injector means the presenter gets no field injection.
    this.presenterProvider = DoubleCheck.provider(WebActivationTestStep3PresenterImpl_Factory.create(MembersInjectors.<WebActivationTestStep3PresenterImpl>noOp(), mortarActivityOwnerProvider, antiTheftProvider, appSettingsModelProvider));
    
    this.toolbarOwnerProvider = new Factory<ToolbarOwner>() {
      private final AntiTheftBaseActivityComponent component = builder.component;
      @Override
      public ToolbarOwner get() {    
        return Preconditions.checkNotNull(
        component.toolbarOwner(),
        "Cannot return null from a non-@Nullable component method");
      }
    };
    
    // Four providers, in the order the fragment injector expects; unlike the other web activation
    // screen, settings are not passed to the fragment here.
    this.membersInjector = WebActivationTestStep3Fragment_MembersInjector.create(refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  
  }


  @Override
  public void inject(WebActivationTestStep3Fragment fragment) {  
    // Repeated calls reuse the presenter but fetch the other values from the parent again.
    membersInjector.injectMembers(fragment);
  }


  public static final class Builder {
    private AntiTheftBaseActivityComponent component;
    
    private Builder() {  
    }
    
    public WebActivationTestStep3ScreenComponent build() {  
      // Fails with IllegalStateException naming the parent type when setComponent was never
      // called.
      if (component == null) {
        throw new IllegalStateException(AntiTheftBaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebActivationTestStep3ScreenComponent(this);
    }
    
    public Builder setComponent(AntiTheftBaseActivityComponent component) {  
      // A null argument throws NullPointerException here, so build only rejects the never-set
      // case.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
    
  }
}
