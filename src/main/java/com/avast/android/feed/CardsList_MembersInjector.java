/*
 * Fills the three injected fields of a CardsList (feed config, resource resolver and event bus)
 * from providers that are held since construction. Each injectMembers call asks every provider for
 * a fresh value.
 */
package com.avast.android.feed;

import com.avast.android.feed.internal.ResourceResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * A {@link MembersInjector} implementation for {@link CardsList}.
 *
 */
public final class CardsList_MembersInjector implements MembersInjector<CardsList> {
  private final Provider<FeedConfig> feedConfigProvider;
  private final Provider<ResourceResolver> resourceResolverProvider;
  private final Provider<EventBus> eventBusProvider;

  /**
   * The asserts only run when the JVM has assertions enabled. Otherwise a null provider is stored
   * here and throws a NullPointerException on its first get() in injectMembers.
   */
  public CardsList_MembersInjector(Provider<FeedConfig> feedConfigProvider, Provider<ResourceResolver> resourceResolverProvider, Provider<EventBus> eventBusProvider) {  
    assert feedConfigProvider != null;
    this.feedConfigProvider = feedConfigProvider;  
    assert resourceResolverProvider != null;
    this.resourceResolverProvider = resourceResolverProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CardsList> create(Provider<FeedConfig> feedConfigProvider, Provider<ResourceResolver> resourceResolverProvider, Provider<EventBus> eventBusProvider) {
    return new CardsList_MembersInjector(feedConfigProvider, resourceResolverProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(CardsList instance) {  
    // A null instance is refused before any provider is asked for a value, so no provider is
    // called for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFeedConfig = feedConfigProvider.get();
    instance.mResourceResolver = resourceResolverProvider.get();
    instance.mBus = eventBusProvider.get();
  }
}
