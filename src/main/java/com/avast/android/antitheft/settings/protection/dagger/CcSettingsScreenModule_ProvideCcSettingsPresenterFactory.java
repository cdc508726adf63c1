/*
 * Adapts CcSettingsScreenModule.providePresenter to the Provider interface. Each get() asks the
 * model provider and the activity-owner provider for their values and hands both to the module.
 * Nothing is cached here, so which model instance the presenter receives depends on the model
 * provider passed in, which in the component is a DoubleCheck-wrapped provider.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.settings.protection.model.ICcSettingsModel;
import com.avast.android.antitheft.settings.protection.presenter.CcSettingsPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CcSettingsScreenModule_ProvideCcSettingsPresenterFactory implements Factory<CcSettingsPresenterImpl> {
  private final CcSettingsScreenModule module;
  private final Provider<ICcSettingsModel> modelProvider;
  private final Provider<MortarActivityOwner> ownerProvider;

  /**
   * The asserts check only when assertions are enabled; with them off, a null provider is stored
   * and get() later throws a NullPointerException.
   */
  public CcSettingsScreenModule_ProvideCcSettingsPresenterFactory(CcSettingsScreenModule module, Provider<ICcSettingsModel> modelProvider, Provider<MortarActivityOwner> ownerProvider) {  
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert ownerProvider != null;
    this.ownerProvider = ownerProvider;
  }

  @Override
  public CcSettingsPresenterImpl get() {  
    // Rejects a null presenter from the module with a NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), ownerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CcSettingsPresenterImpl> create(CcSettingsScreenModule module, Provider<ICcSettingsModel> modelProvider, Provider<MortarActivityOwner> ownerProvider) {  
    return new CcSettingsScreenModule_ProvideCcSettingsPresenterFactory(module, modelProvider, ownerProvider);
  }
}
