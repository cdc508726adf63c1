/*
 * Wraps the module's config method as a Dagger Factory, so the component can ask for
 * AvastAccountConfig through get without calling the module directly.
 */
package com.avast.android.account.internal.dagger;

import com.avast.android.account.AvastAccountConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AvastAccountModule_GetConfigFactory implements Factory<AvastAccountConfig> {
  private final AvastAccountModule module;

  public AvastAccountModule_GetConfigFactory(AvastAccountModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AvastAccountConfig get() {
    return provideConfig();
  }

  public static Factory<AvastAccountConfig> create(AvastAccountModule module) {
    return new AvastAccountModule_GetConfigFactory(module);
  }

  /**
   * Proxies {@link AvastAccountModule#provideConfig()}.
   */
  public AvastAccountConfig provideConfig() {
    // A null config from the module stops here with NullPointerException instead of failing later
    // in a consumer.
    return Preconditions.checkNotNull(
            module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
