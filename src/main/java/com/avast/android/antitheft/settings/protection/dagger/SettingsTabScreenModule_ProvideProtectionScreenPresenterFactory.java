/*
 * Builds the settings-tab presenter. Each get() pulls a ProtectionSettingsPresenterImpl, the
 * protection settings model, the CC settings model and a Tracker from their providers, and hands
 * all four to the module's provideTabScreenPresenter. The result, typed as
 * AbstractSettingsScreenPresenter, is returned after a non-null check, so a null from the module
 * fails here with NullPointerException. Nothing is cached, so each call reaches the module again
 * and asks every provider anew.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.settings.protection.model.ICcSettingsModel;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.presenter.AbstractSettingsScreenPresenter;
import com.avast.android.antitheft.settings.protection.presenter.ProtectionSettingsPresenterImpl;
import com.avast.android.tracking.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsTabScreenModule_ProvideProtectionScreenPresenterFactory implements Factory<AbstractSettingsScreenPresenter> {
  private final SettingsTabScreenModule module;
  
  private final Provider<ProtectionSettingsPresenterImpl> presenterProvider;
  
  private final Provider<IProtectionSettingsModel> protectionModelProvider;
  
  private final Provider<ICcSettingsModel> ccModelProvider;
  
  private final Provider<Tracker> trackerProvider;
  
  /**
   * The null checks on the module and the four providers take effect only when assertions are
   * enabled.
   */
  public SettingsTabScreenModule_ProvideProtectionScreenPresenterFactory(SettingsTabScreenModule module, Provider<ProtectionSettingsPresenterImpl> presenterProvider, Provider<IProtectionSettingsModel> protectionModelProvider, Provider<ICcSettingsModel> ccModelProvider, Provider<Tracker> trackerProvider) 
  {
    assert (module != null);
    this.module = module;
    assert (presenterProvider != null);
    this.presenterProvider = presenterProvider;
    assert (protectionModelProvider != null);
    this.protectionModelProvider = protectionModelProvider;
    assert (ccModelProvider != null);
    this.ccModelProvider = ccModelProvider;
    assert (trackerProvider != null);
    this.trackerProvider = trackerProvider;
  }
  
  @Override
  public AbstractSettingsScreenPresenter get() 
  {
    // Java evaluates arguments left to right, so the presenter provider is queried first and the
    // tracker provider last. A provider that throws stops the call before the module method runs.
    return Preconditions.checkNotNull(module.provideTabScreenPresenter(presenterProvider.get(), protectionModelProvider.get(), ccModelProvider.get(), trackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<AbstractSettingsScreenPresenter> create(SettingsTabScreenModule module, Provider<ProtectionSettingsPresenterImpl> presenterProvider, Provider<IProtectionSettingsModel> protectionModelProvider, Provider<ICcSettingsModel> ccModelProvider, Provider<Tracker> trackerProvider)
  {  
    return new SettingsTabScreenModule_ProvideProtectionScreenPresenterFactory(module, presenterProvider, protectionModelProvider, ccModelProvider, trackerProvider);
  }
  
}
