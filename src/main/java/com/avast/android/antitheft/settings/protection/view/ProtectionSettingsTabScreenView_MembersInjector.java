/*
 * Fills a ProtectionSettingsTabScreenView's two injected fields from providers. create builds the
 * injector from a settings-presenter provider and a toolbar-owner provider. injectMembers pulls
 * one value from each provider and assigns the presenter and toolbar owner fields.
 */
package com.avast.android.antitheft.settings.protection.view;

import com.avast.android.antitheft.settings.protection.presenter.AbstractSettingsScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProtectionSettingsTabScreenView_MembersInjector
    implements MembersInjector<ProtectionSettingsTabScreenView> {
  private final Provider<AbstractSettingsScreenPresenter> presenterProvider;

  private final Provider<ToolbarOwner> toolbarOwnerProvider;

  public ProtectionSettingsTabScreenView_MembersInjector(
      Provider<AbstractSettingsScreenPresenter> presenterProvider,
      Provider<ToolbarOwner> toolbarOwnerProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider is stored here and
    // fails later, when injectMembers calls get on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolbarOwnerProvider != null;
    this.toolbarOwnerProvider = toolbarOwnerProvider;
  }

  public static MembersInjector<ProtectionSettingsTabScreenView> create(
      Provider<AbstractSettingsScreenPresenter> presenterProvider,
      Provider<ToolbarOwner> toolbarOwnerProvider) {
    return new ProtectionSettingsTabScreenView_MembersInjector(presenterProvider, toolbarOwnerProvider);
  }

  @Override
  public void injectMembers(ProtectionSettingsTabScreenView instance) {
    // A null target is rejected with an explicit message before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
    instance.mToolbarOwner = toolbarOwnerProvider.get();
  }
}
