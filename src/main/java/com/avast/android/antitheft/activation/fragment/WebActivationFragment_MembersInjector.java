/*
 * Fills the injected fields of a WebActivationFragment from five providers held since
 * construction. injectMembers first fills the ref watcher and tracker through the base fragment's
 * injector, then the presenter, toolbar owner and app settings model. Each provider's get is
 * called at injection time, once per injected instance.
 */
package com.avast.android.antitheft.activation.fragment;

import com.avast.android.antitheft.activation.presenter.WebActivationPresenterImpl;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivationFragment_MembersInjector implements MembersInjector<WebActivationFragment> {
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<WebActivationPresenterImpl> presenterProvider;
  private final Provider<ToolbarOwner> toolbarOwnerProvider;
  private final Provider<AppSettingsModel> appSettingsModelProvider;

  /**
   * These asserts reject null providers only when assertions are enabled; otherwise a null
   * provider fails later in injectMembers.
   */
  public WebActivationFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<WebActivationPresenterImpl> presenterProvider, Provider<ToolbarOwner> toolbarOwnerProvider, Provider<AppSettingsModel> appSettingsModelProvider) {  
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolbarOwnerProvider != null;
    this.toolbarOwnerProvider = toolbarOwnerProvider;
    assert appSettingsModelProvider != null;
    this.appSettingsModelProvider = appSettingsModelProvider;
  }

  /**
   * Static factory that simply forwards the five providers to the constructor.
   */
  public static MembersInjector<WebActivationFragment> create(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<WebActivationPresenterImpl> presenterProvider, Provider<ToolbarOwner> toolbarOwnerProvider, Provider<AppSettingsModel> appSettingsModelProvider) {  
      return new WebActivationFragment_MembersInjector(refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider, appSettingsModelProvider);
  }

  @Override
  public void injectMembers(WebActivationFragment instance) {  
    // A null instance fails here with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Base class fields go first, so the tracker is set along with this fragment's own fields by
    // the time injection returns.
    AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);  
    AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);  
    instance.mPresenter = presenterProvider.get();  
    instance.mToolbarOwner = toolbarOwnerProvider.get();  
    instance.mAppSettingsModel = appSettingsModelProvider.get();  
  }
}
