/*
 * Dagger factory that constructs a new NativeAdLoader on each get() from a Context provider and a
 * NativeAdComponentHolder provider. Because the NativeAdLoader constructor calls
 * ComponentHolder.getComponent().inject, each get() also runs that injection.
 */
package com.avast.android.feed.nativead;

import android.content.Context;

import com.avast.android.feed.nativead.di.NativeAdComponentHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeAdLoader_Factory implements Factory<NativeAdLoader> {
  private final Provider<Context> contextProvider;
  private final Provider<NativeAdComponentHolder> componentHolderProvider;

  public NativeAdLoader_Factory(
      Provider<Context> contextProvider,
      Provider<NativeAdComponentHolder> componentHolderProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert componentHolderProvider != null;
    this.componentHolderProvider = componentHolderProvider;
  }

  /**
   * Both providers are queried on every call, and a new loader instance is constructed each time.
   */
  @Override
  public NativeAdLoader get() {  
        return new NativeAdLoader(
        contextProvider.get(),
        componentHolderProvider.get()
    );  }

  /**
   * Static entry point returning the factory wrapped around the same two providers.
   */
  public static Factory<NativeAdLoader> create(
      Provider<Context> contextProvider,
      Provider<NativeAdComponentHolder> componentHolderProvider) {  
    return new NativeAdLoader_Factory(contextProvider, componentHolderProvider);
  }
}
