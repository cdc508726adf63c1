package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.protection.theftie.queue.TheftieListenerChainManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProtectionModule_GetTheftieListenerChainManagerFactory implements Factory<TheftieListenerChainManager> {
  private final ProtectionModule module;

  public ProtectionModule_GetTheftieListenerChainManagerFactory(ProtectionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TheftieListenerChainManager get() {
    return Preconditions.checkNotNull(
        module.provideTheftieListenerChainManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TheftieListenerChainManager> create(ProtectionModule module) {
    return new ProtectionModule_GetTheftieListenerChainManagerFactory(module);
  }
}
