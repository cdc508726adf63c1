/*
 * Passes the FontProvider held by FeedConfig into the graph. get() reads FeedConfig from
 * feedConfigProvider, asks the module for its font provider and runs the result through
 * Preconditions.checkNotNull.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.cards.view.customfont.FontProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final  class ApplicationModule_ProvideFontProviderFactory implements Factory<FontProvider> {
  private final ApplicationModule module;
  private final Provider<FeedConfig> feedConfigProvider;
  
  public ApplicationModule_ProvideFontProviderFactory(ApplicationModule module, Provider<FeedConfig> feedConfigProvider) {  
    assert module != null;
    this.module = module;
    assert feedConfigProvider != null;
    this.feedConfigProvider = feedConfigProvider;
  }
  
  @Override
  public FontProvider get() {  
    // If FeedConfig has no font provider, get() throws NullPointerException with this message, so
    // injecting FontProvider requires the host config to set one.
    return Preconditions.checkNotNull(
        module.provideFontProvider(feedConfigProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FontProvider> create(ApplicationModule module, Provider<FeedConfig> feedConfigProvider) {  
    return new ApplicationModule_ProvideFontProviderFactory(module, feedConfigProvider);
  }
}
