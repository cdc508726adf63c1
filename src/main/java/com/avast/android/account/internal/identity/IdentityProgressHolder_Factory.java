/*
 * Single-instance enum factory whose get returns a new IdentityProgressHolder on every call,
 * leaving scoping to its caller.
 */
package com.avast.android.account.internal.identity;

import dagger.internal.Factory;

public enum IdentityProgressHolder_Factory implements Factory<IdentityProgressHolder> {
  INSTANCE;

  @Override
  public IdentityProgressHolder get() {  
    return new IdentityProgressHolder();
  }

  public static Factory<IdentityProgressHolder> create() {  
    return INSTANCE;
  }
}
