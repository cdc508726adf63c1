/*
 * Adapts the module's ApiProvider method to Dagger's Factory interface. get delegates to the proxy
 * method, which rejects a null result.
 */
package com.avast.android.account.internal.dagger;

import com.avast.android.account.internal.api.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AvastAccountModule_GetApiProviderFactory implements Factory<ApiProvider> {
  private final AvastAccountModule module;

  public AvastAccountModule_GetApiProviderFactory(AvastAccountModule module) {
    // Checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiProvider get() {
    return provideApiProvider();
  }

  public static Factory<ApiProvider> create(AvastAccountModule module) {
    return new AvastAccountModule_GetApiProviderFactory(module);
  }

  /**
   * Proxies {@link AvastAccountModule#provideApiProvider()}.
   */
  public ApiProvider provideApiProvider() {
    // If the module returns null, this throws NullPointerException with the message below, so a
    // null never reaches dependents.
    return Preconditions.checkNotNull(
            module.provideApiProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
