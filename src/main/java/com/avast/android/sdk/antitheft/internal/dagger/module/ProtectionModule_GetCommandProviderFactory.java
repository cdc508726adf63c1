/*
 * Exposes the public CommandProvider by resolving an InternalCommandProvider and handing it to
 * ProtectionModule.provideCommandProvider. The constructor only stores the module and provider;
 * the dependency is resolved when get() is called, not when the factory is built.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.command.CommandProvider;
import com.avast.android.sdk.antitheft.internal.command.InternalCommandProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetCommandProviderFactory implements Factory<CommandProvider> {
  private final ProtectionModule module;

  private final Provider<InternalCommandProvider> internalCommandProvider;

  public ProtectionModule_GetCommandProviderFactory(
      ProtectionModule module,
      Provider<InternalCommandProvider> internalCommandProvider) {
    assert module != null;
    this.module = module;
    assert internalCommandProvider != null;
    this.internalCommandProvider = internalCommandProvider;
  }

  @Override
  public CommandProvider get() {
    // Throws a NullPointerException with the message below if the module method returns null, so
    // callers never receive a null CommandProvider.
    return Preconditions.checkNotNull(
        module.provideCommandProvider(internalCommandProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommandProvider> create(
      ProtectionModule module,
      Provider<InternalCommandProvider> internalCommandProvider) {
    return new ProtectionModule_GetCommandProviderFactory(module, internalCommandProvider);
  }
}
