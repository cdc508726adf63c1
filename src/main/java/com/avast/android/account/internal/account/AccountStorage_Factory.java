/*
 * Dagger factory that builds an AccountStorage from a Context and an Ffl2 taken from its two
 * providers.
 */
package com.avast.android.account.internal.account;

import android.content.Context;

import com.avast.android.ffl2.Ffl2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountStorage_Factory implements Factory<AccountStorage> {
  private final Provider<Context> contextProvider;
  private final Provider<Ffl2> ffl2Provider;

  public AccountStorage_Factory(Provider<Context> contextProvider, Provider<Ffl2> ffl2Provider) {  
    // These asserts take effect only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert ffl2Provider != null;
    this.ffl2Provider = ffl2Provider;
  }

  @Override
  public AccountStorage get() {  
    // Every get call builds a new instance and reads both providers again.
    return new AccountStorage(contextProvider.get(), ffl2Provider.get());  }

  public static Factory<AccountStorage> create(Provider<Context> contextProvider, Provider<Ffl2> ffl2Provider) {  
      return new AccountStorage_Factory(contextProvider, ffl2Provider);
  }
}
