/*
 * Supplies the Heyzap downloader as a NativeAdDownloader. get() pulls a concrete
 * HeyzapNativeAdDownloader from the wrapped provider, passes it through the module's provide
 * method, and rejects a null result with NullPointerException. It holds no cache, so each get()
 * asks the provider again.
 */
package com.avast.android.feed.nativead.di;

import com.avast.android.feed.nativead.HeyzapNativeAdDownloader;
import com.avast.android.feed.nativead.NativeAdDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VanillaNativeAdModule_ProvideHeyzapNativeAdDownloaderFactory implements Factory<NativeAdDownloader> {
  private final VanillaNativeAdModule module;

  private final Provider<HeyzapNativeAdDownloader> provider;

  public VanillaNativeAdModule_ProvideHeyzapNativeAdDownloaderFactory(VanillaNativeAdModule module, Provider<HeyzapNativeAdDownloader> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public NativeAdDownloader get() {  
    return Preconditions.checkNotNull(module.provideHeyzapNativeAdDownloader(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by DaggerNativeAdComponent; it just calls the constructor with the
   * same two arguments.
   */
  public static Factory<NativeAdDownloader> create(VanillaNativeAdModule module, Provider<HeyzapNativeAdDownloader> provider) {  
    return new VanillaNativeAdModule_ProvideHeyzapNativeAdDownloaderFactory(module, provider);
  }
}
