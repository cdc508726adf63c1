/*
 * Adapts WipeModule.provideContactsWiper to a Provider. Each get() resolves the context and calls
 * the module method, and this factory keeps no instance.
 */
package com.avast.android.sdk.antitheft.internal.protection.wipe.dagger;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.protection.wipe.ContactsWiper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WipeModule_ProvideWipeContactsFactory implements Factory<ContactsWiper> {
  private final WipeModule module;

  private final Provider<Context> contextProvider;

  public WipeModule_ProvideWipeContactsFactory(WipeModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsWiper get() {
    // Converts a null result from the module into a NullPointerException rather than passing it
    // on.
    return Preconditions.checkNotNull(
        module.provideContactsWiper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creation hook for DaggerWipeComponent, which memoizes the result with DoubleCheck.
   */
  public static Factory<ContactsWiper> create(WipeModule module, Provider<Context> contextProvider) {
    return new WipeModule_ProvideWipeContactsFactory(module, contextProvider);
  }
}
