/*
 * Supplies the Avast downloader as a NativeAdDownloader. get() pulls a concrete
 * AvastNativeAdDownloader from the wrapped provider, passes it through the module's provide
 * method, and rejects a null result with NullPointerException. It holds no cache, so each get()
 * asks the provider again.
 */
package com.avast.android.feed.nativead.di;

import com.avast.android.feed.nativead.AvastNativeAdDownloader;
import com.avast.android.feed.nativead.NativeAdDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VanillaNativeAdModule_ProvideAvastNativeAdDownloaderFactory implements Factory<NativeAdDownloader> {
  private final VanillaNativeAdModule module;

  private final Provider<AvastNativeAdDownloader> provider;

  public VanillaNativeAdModule_ProvideAvastNativeAdDownloaderFactory(VanillaNativeAdModule module, Provider<AvastNativeAdDownloader> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public NativeAdDownloader get() {  
    return Preconditions.checkNotNull(module.provideAvastNativeAdDownloader(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by DaggerNativeAdComponent; it just calls the constructor with the
   * same two arguments.
   */
  public static Factory<NativeAdDownloader> create(VanillaNativeAdModule module, Provider<AvastNativeAdDownloader> provider) {  
    return new VanillaNativeAdModule_ProvideAvastNativeAdDownloaderFactory(module, provider);
  }
}
