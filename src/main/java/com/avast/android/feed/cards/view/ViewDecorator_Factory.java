/*
 * Dagger factory that builds a new ViewDecorator on every get() call, using the current values of
 * the context and FeedConfig providers.
 */
package com.avast.android.feed.cards.view;

import android.content.Context;

import com.avast.android.feed.FeedConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewDecorator_Factory implements Factory<ViewDecorator> {
  private final Provider<Context> contextProvider;
  private final Provider<FeedConfig> feedConfigProvider;

  public ViewDecorator_Factory(Provider<Context> contextProvider, Provider<FeedConfig> feedConfigProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert feedConfigProvider != null;
    this.feedConfigProvider = feedConfigProvider;
  }

  @Override
  public ViewDecorator get() {  
    // The providers are read here, not in the constructor, so each instance gets whatever the
    // providers return at that moment.
    return new ViewDecorator(contextProvider.get(), feedConfigProvider.get());  }

  public static Factory<ViewDecorator> create(Provider<Context> contextProvider, Provider<FeedConfig> feedConfigProvider) {  
    return new ViewDecorator_Factory(contextProvider, feedConfigProvider);  }
}
