/*
 * Wraps an UpdateRequestRetryManager as an UpdateRequestProvider by passing it to
 * ApiModule.provideUpdateRequestProvider. This sits at the end of the chain that begins with the
 * pending storage and update helper factories. Each get() resolves the retry manager provider
 * anew.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestRetryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_UpdateRequestProviderFactory implements Factory<UpdateRequestProvider> {
  private final ApiModule module;

  private final Provider<UpdateRequestRetryManager> updateRequestRetryManagerProvider;

  public ApiModule_UpdateRequestProviderFactory(
      ApiModule module, Provider<UpdateRequestRetryManager> updateRequestRetryManagerProvider) {  
    // The asserts run only with assertions enabled. Otherwise a null provider fails at get().
    assert module != null;
    this.module = module;
    assert updateRequestRetryManagerProvider != null;
    this.updateRequestRetryManagerProvider = updateRequestRetryManagerProvider;
  }

  @Override
  public UpdateRequestProvider get() {    
    // If the module returns null, the call throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideUpdateRequestProvider(updateRequestRetryManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateRequestProvider> create(
      ApiModule module, Provider<UpdateRequestRetryManager> updateRequestRetryManagerProvider) {    
    return new ApiModule_UpdateRequestProviderFactory(module, updateRequestRetryManagerProvider);
  }
}
