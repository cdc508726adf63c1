/*
 * Enum singleton factory for NativeAdComponentHolder; every get() constructs a new holder, and
 * each holder's constructor builds its own NativeAdComponent.
 */
package com.avast.android.feed.nativead.di;

import dagger.internal.Factory;

public enum NativeAdComponentHolder_Factory implements Factory<NativeAdComponentHolder> {
  INSTANCE;

  @Override
  public NativeAdComponentHolder get() {  
    return newInstance();
  }

  public NativeAdComponentHolder newInstance() {  
    return new NativeAdComponentHolder();
  }

  public static Factory<NativeAdComponentHolder> create() {  
    return INSTANCE;
  }
}
