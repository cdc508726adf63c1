/*
 * Fills a LockScreenMessageDialog's presenter field from a Dagger Provider. Every injectMembers
 * call asks the provider again, so the provider's scope decides whether dialogs share a presenter.
 */
package com.avast.android.antitheft.settings.protection.ui.dialog;

import com.avast.android.antitheft.settings.protection.presenter.LockScreenMessageDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockScreenMessageDialog_MembersInjector implements MembersInjector<LockScreenMessageDialog> {
  private final Provider<LockScreenMessageDialogPresenter> presenterProvider;

  public LockScreenMessageDialog_MembersInjector(Provider<LockScreenMessageDialogPresenter> presenterProvider) {  
    // This check runs only when Java assertions are enabled. Otherwise a null provider is accepted
    // and fails at get() in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LockScreenMessageDialog> create(Provider<LockScreenMessageDialogPresenter> presenterProvider) {  
      return new LockScreenMessageDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LockScreenMessageDialog instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }

}
