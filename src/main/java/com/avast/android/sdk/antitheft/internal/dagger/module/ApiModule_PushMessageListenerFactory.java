/*
 * Supplies the PushMessageListener by calling ApiModule.providePushMessageListener, which takes no
 * inputs, on each get(). The listener type is one of the inputs ApiModule_ProvidePushConfigFactory
 * passes on.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.push.PushMessageListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_PushMessageListenerFactory implements Factory<PushMessageListener> {
  private final ApiModule module;

  public ApiModule_PushMessageListenerFactory(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PushMessageListener get() {    
    // A null listener from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePushMessageListener(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushMessageListener> create(ApiModule module) {    
    return new ApiModule_PushMessageListenerFactory(module);
  }
}
