package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.protection.theftie.queue.TheftieEventQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProtectionModule_GetTheftieEventQueueFactory implements Factory<TheftieEventQueue> {
  private final ProtectionModule module;

  public ProtectionModule_GetTheftieEventQueueFactory(ProtectionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TheftieEventQueue get() {
    return Preconditions.checkNotNull(
        module.provideTheftieEventQueue(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TheftieEventQueue> create(ProtectionModule module) {
    return new ProtectionModule_GetTheftieEventQueueFactory(module);
  }
}
