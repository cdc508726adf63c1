/*
 * Fills the three injectable fields of a LandingViewImpl from providers given when it is created;
 * create only wraps the constructor. Each injectMembers call asks every provider for a value and
 * writes it straight into the view's package-visible fields. Whether a call yields a new or a
 * shared object depends on the providers passed in.
 */
package com.avast.android.antitheft.landing.view;

import com.avast.android.antitheft.landing.presenter.LandingPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingViewImpl_MembersInjector implements MembersInjector<LandingViewImpl> {
  private final Provider<LandingPresenterImpl> presenterProvider;

  private final Provider<ToolbarOwner> toolbarOwnerProvider;

  private final Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider;

  public LandingViewImpl_MembersInjector(
      Provider<LandingPresenterImpl> presenterProvider,
      Provider<ToolbarOwner> toolbarOwnerProvider,
      Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider
    // shows up later as a NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolbarOwnerProvider != null;
    this.toolbarOwnerProvider = toolbarOwnerProvider;
    assert optionsMenuOwnerProvider != null;
    this.optionsMenuOwnerProvider = optionsMenuOwnerProvider;
  }

  public static MembersInjector<LandingViewImpl> create(
      Provider<LandingPresenterImpl> presenterProvider,
      Provider<ToolbarOwner> toolbarOwnerProvider,
      Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider) {

    return new LandingViewImpl_MembersInjector(
        presenterProvider, toolbarOwnerProvider, optionsMenuOwnerProvider);
  }

  @Override
  public void injectMembers(LandingViewImpl instance) {
    // A null view is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
    instance.mToolbarOwner = toolbarOwnerProvider.get();
    instance.mOptionsMenuOwner = optionsMenuOwnerProvider.get();
  }
}
