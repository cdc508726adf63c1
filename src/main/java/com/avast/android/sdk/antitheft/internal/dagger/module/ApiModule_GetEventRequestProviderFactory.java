/*
 * Dagger Factory for EventRequestProvider: each get() pulls an EventRequestRetryManager from its
 * Provider and passes it to ApiModule.provideEventRequestProvider, which yields a new
 * EventRequestProviderImpl on every call.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.api.EventRequestRetryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for {@link EventRequestProvider} objects.
 *
 */
public final class ApiModule_GetEventRequestProviderFactory implements Factory<EventRequestProvider> {
  private final ApiModule module;
  /**
   * Read once per get(); whether it hands back a shared manager is decided by the Provider passed
   * in.
   */
  private final Provider<EventRequestRetryManager> provider;

  public ApiModule_GetEventRequestProviderFactory(
      final ApiModule module, final Provider<EventRequestRetryManager> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public EventRequestProvider get() {
    return Preconditions.checkNotNull(
        module.provideEventRequestProvider(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same module and Provider.
   */
  public static Factory<EventRequestProvider> create(
      final ApiModule module, final Provider<EventRequestRetryManager> provider) {
    return new ApiModule_GetEventRequestProviderFactory(module, provider);
  }
}
