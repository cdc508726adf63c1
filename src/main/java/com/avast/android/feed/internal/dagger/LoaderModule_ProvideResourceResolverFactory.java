/*
 * Factory for LoaderModule.provideResourceResolver. Each get() fetches the Context from its
 * provider and has the module wrap it in a ReflectingResourceResolver. Since the module method
 * constructs a new object every time and the binding has no scope, each call yields a distinct
 * resolver.
 */
package com.avast.android.feed.internal.dagger;

import android.content.Context;

import com.avast.android.feed.internal.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoaderModule_ProvideResourceResolverFactory implements Factory<ResourceResolver> {
  private final LoaderModule module;
  private final Provider<Context> contextProvider;

  public LoaderModule_ProvideResourceResolverFactory(
      LoaderModule module,
      Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceResolver get() {  
    // A null resolver triggers NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideResourceResolver(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourceResolver> create(
      LoaderModule module,
      Provider<Context> contextProvider) {  
    return new LoaderModule_ProvideResourceResolverFactory(module, contextProvider);
  }
}
