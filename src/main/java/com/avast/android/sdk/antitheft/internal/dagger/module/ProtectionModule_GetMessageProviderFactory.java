/*
 * Produces a MessageProvider by fetching a Context, ConfigProvider and StateProvider and passing
 * them to ProtectionModule.provideMessageProvider. The constructor only stores the module and the
 * three providers. Each get or getMessageProvider call re-fetches the dependencies and calls the
 * module again.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.protection.MessageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory factory} for creating instances of {@link MessageProvider}.
 */
public final class ProtectionModule_GetMessageProviderFactory implements Factory {
  private final ProtectionModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ConfigProvider> configProvider;
  private final Provider<StateProvider> stateProvider;

  @Override
  public Object get() {
    return getMessageProvider();
  }

  public ProtectionModule_GetMessageProviderFactory(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider,
      Provider<StateProvider> stateProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  /**
   * The context is fetched first, then the config and then the state, matching left-to-right
   * argument evaluation. An exception from any lookup skips the module. A null result is rejected
   * by checkNotNull with a NullPointerException.
   */
  public MessageProvider getMessageProvider() {
    return Preconditions.checkNotNull(
        module.provideMessageProvider(contextProvider.get(), configProvider.get(), stateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static entry point builds the same factory as the constructor, typed as
   * Factory<MessageProvider>. Its parameters must be passed in the same order the constructor
   * expects.
   */
  public static Factory<MessageProvider> create(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider,
      Provider<StateProvider> stateProvider) {
    return new ProtectionModule_GetMessageProviderFactory(
        module, contextProvider, configProvider, stateProvider);
  }
}
