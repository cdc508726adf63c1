/*
 * Factory for LoaderModule.provideFileSystemLoader. Each get() reads the Context from its provider
 * and passes it to the module, which wraps it in a new FileSystemLoader. A null result raises
 * NullPointerException.
 */
package com.avast.android.feed.internal.dagger;

import android.content.Context;

import com.avast.android.feed.internal.loaders.FileSystemLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoaderModule_ProvideFileSystemLoaderFactory implements Factory<FileSystemLoader> {
  private final LoaderModule module;
  private final Provider<Context> contextProvider;

  public LoaderModule_ProvideFileSystemLoaderFactory(
      LoaderModule module,
      Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileSystemLoader get() {  
    // The Context is looked up on each get() call, not when the factory is constructed, so the
    // factory only holds the provider.
    return Preconditions.checkNotNull(
        module.provideFileSystemLoader(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileSystemLoader> create(
      LoaderModule module,
      Provider<Context> contextProvider) {  
    return new LoaderModule_ProvideFileSystemLoaderFactory(module, contextProvider);
  }
}
