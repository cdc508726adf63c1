/*
 * Creates an UpdateRequestHelper through ApiModule.provideUpdateRequestHelper from five inputs: a
 * context, the core, a DeviceAdminProvider, an InternalAppFeatureProvider and a RootInfoProvider.
 * The class is named for utils, but the code produces UpdateRequestHelper, the type the
 * registration and update retry manager factories consume. InternalAppFeatureProvider is the type
 * ApiModule_ProvideInternalAppFeatureProviderFactory yields. Each get() resolves all five
 * providers and calls the module; nothing is cached.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.admin.DeviceAdminProvider;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestHelper;
import com.avast.android.sdk.antitheft.internal.feature.InternalAppFeatureProvider;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideUpdateRequestUtilsFactory implements Factory<UpdateRequestHelper> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AntiTheftCore> antiTheftCoreProvider;

  private final Provider<DeviceAdminProvider> deviceAdminProvider;

  private final Provider<InternalAppFeatureProvider> internalAppFeatureProvider;

  private final Provider<RootInfoProvider> rootInfoProvider;

  /**
   * Only the providers are stored; none is called during construction.
   */
  public ApiModule_ProvideUpdateRequestUtilsFactory(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<AntiTheftCore> antiTheftCoreProvider,
      Provider<DeviceAdminProvider> deviceAdminProvider,
      Provider<InternalAppFeatureProvider> internalAppFeatureProvider,
      Provider<RootInfoProvider> rootInfoProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert antiTheftCoreProvider != null;
    this.antiTheftCoreProvider = antiTheftCoreProvider;
    assert deviceAdminProvider != null;
    this.deviceAdminProvider = deviceAdminProvider;
    assert internalAppFeatureProvider != null;
    this.internalAppFeatureProvider = internalAppFeatureProvider;
    assert rootInfoProvider != null;
    this.rootInfoProvider = rootInfoProvider;
  }

  @Override
  public UpdateRequestHelper get() {    
    // Providers are called left to right, and a throw in one skips the later ones. If the module
    // returns null, get() throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUpdateRequestHelper(
          contextProvider.get(), 
          antiTheftCoreProvider.get(), 
          deviceAdminProvider.get(), 
          internalAppFeatureProvider.get(), 
          rootInfoProvider.get()
        ), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static Factory<UpdateRequestHelper> create(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<AntiTheftCore> antiTheftCoreProvider,
      Provider<DeviceAdminProvider> deviceAdminProvider,
      Provider<InternalAppFeatureProvider> internalAppFeatureProvider,
      Provider<RootInfoProvider> rootInfoProvider) {    
    return new ApiModule_ProvideUpdateRequestUtilsFactory(module, contextProvider, antiTheftCoreProvider, deviceAdminProvider, internalAppFeatureProvider, rootInfoProvider);
  }
}
