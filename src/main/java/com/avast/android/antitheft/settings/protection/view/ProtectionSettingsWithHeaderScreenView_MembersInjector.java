/*
 * Fills the three @Inject fields of ProtectionSettingsWithHeaderScreenView from providers passed
 * in at creation. create and the constructor only store the providers. injectMembers asks each
 * provider for a value on every call and assigns it to the matching field, so whether instances
 * are shared depends on the providers, not on this class.
 */
package com.avast.android.antitheft.settings.protection.view;

import com.avast.android.antitheft.settings.protection.presenter.AbstractSettingsScreenWithHeaderPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProtectionSettingsWithHeaderScreenView_MembersInjector implements MembersInjector<ProtectionSettingsWithHeaderScreenView> {
  private final Provider<AbstractSettingsScreenWithHeaderPresenter> presenterProvider;

  private final Provider<ToolbarOwner> toolbarOwnerProvider;

  private final Provider<MortarDialogWrapper> mortarDialogWrapperProvider;

  public ProtectionSettingsWithHeaderScreenView_MembersInjector(
      Provider<AbstractSettingsScreenWithHeaderPresenter> presenterProvider,
      Provider<ToolbarOwner> toolbarOwnerProvider,
      Provider<MortarDialogWrapper> mortarDialogWrapperProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolbarOwnerProvider != null;
    this.toolbarOwnerProvider = toolbarOwnerProvider;
    assert mortarDialogWrapperProvider != null;
    this.mortarDialogWrapperProvider = mortarDialogWrapperProvider;
  }

  public static MembersInjector<ProtectionSettingsWithHeaderScreenView> create(
      Provider<AbstractSettingsScreenWithHeaderPresenter> presenterProvider,
      Provider<ToolbarOwner> toolbarOwnerProvider,
      Provider<MortarDialogWrapper> mortarDialogWrapperProvider) { 
    return new ProtectionSettingsWithHeaderScreenView_MembersInjector(presenterProvider, toolbarOwnerProvider, mortarDialogWrapperProvider);
  }

  @Override
  public void injectMembers(ProtectionSettingsWithHeaderScreenView instance) {
    // A null target gets an explicit NullPointerException with a message, instead of one raised by
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
    instance.mToolbarOwner = toolbarOwnerProvider.get();
    instance.mMortarDialogWrapper = mortarDialogWrapperProvider.get();
  }
}
