package com.avast.android.feed;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * A factory for {@link ApplicationActivityInterceptor} instances.
 */
public final class ApplicationActivityInterceptor_Factory implements Factory<ApplicationActivityInterceptor> {
  private final Provider<EventBus> eventBusProvider;

  @Override
  public ApplicationActivityInterceptor get() {
    // Builds a new interceptor on every call; nothing is cached between calls.
    return newInstance();
  }

  public ApplicationActivityInterceptor_Factory(Provider<EventBus> eventBusProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails later, in
    // newInstance.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Creates a new ApplicationActivityInterceptor instance, complete with whatever dependencies it requires.
   */
  public ApplicationActivityInterceptor newInstance() {
  // The EventBus is fetched from the provider separately for each instance.
  return new ApplicationActivityInterceptor(eventBusProvider.get());
  }

  /**
   * Creates a factory for ApplicationActivityInterceptor instances.
   */
  public static Factory<ApplicationActivityInterceptor> create(Provider<EventBus> eventBusProvider) {
    return new ApplicationActivityInterceptor_Factory(eventBusProvider);
  }
}
