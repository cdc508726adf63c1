/*
 * Factory for LoaderModule.provideFileFeedDataLoader. Each get() first resolves a FileSystemLoader
 * from its provider and then hands it to the module, so the file loader gets whatever instance
 * backs that provider. A null loader from the module becomes a NullPointerException.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.internal.loaders.FileFeedDataLoader;
import com.avast.android.feed.internal.loaders.FileSystemLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoaderModule_ProvideFileFeedDataLoaderFactory implements Factory<FileFeedDataLoader> {
  private final LoaderModule module;
  private final Provider<FileSystemLoader> loaderProvider;

  public LoaderModule_ProvideFileFeedDataLoaderFactory(
      LoaderModule module,
      Provider<FileSystemLoader> loaderProvider) {  
    assert module != null;
    this.module = module;
    // Both references are checked only when assertions are enabled; otherwise a null here surfaces
    // later as a NullPointerException in get().
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public FileFeedDataLoader get() {  
    return Preconditions.checkNotNull(
        module.provideFileFeedDataLoader(loaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileFeedDataLoader> create(
      LoaderModule module,
      Provider<FileSystemLoader> loaderProvider) {  
    return new LoaderModule_ProvideFileFeedDataLoaderFactory(module, loaderProvider);
  }
}
