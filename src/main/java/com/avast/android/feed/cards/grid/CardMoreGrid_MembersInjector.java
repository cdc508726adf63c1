/*
 * Fills a CardMoreGrid's injected fields from four providers. The event bus and context go through
 * the base card's injector helpers, then the view decorator and feed config go through the JSON
 * card's helpers. create and the constructor only store the providers, and nothing is handed to a
 * card until injectMembers runs on it.
 */
package com.avast.android.feed.cards.grid;

import android.content.Context;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.cards.AbstractCard_MembersInjector;
import com.avast.android.feed.cards.AbstractJsonCard_MembersInjector;
import com.avast.android.feed.cards.view.ViewDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CardMoreGrid_MembersInjector implements MembersInjector<CardMoreGrid> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ViewDecorator> viewDecoratorProvider;

  private final Provider<FeedConfig> feedConfigProvider;

  public CardMoreGrid_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<ViewDecorator> viewDecoratorProvider,
      Provider<FeedConfig> feedConfigProvider) {  
    // These asserts check for non-null providers only when Java assertions are enabled; otherwise
    // a null provider is stored as is.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert viewDecoratorProvider != null;
    this.viewDecoratorProvider = viewDecoratorProvider;  
    assert feedConfigProvider != null;
    this.feedConfigProvider = feedConfigProvider;
  }

  public static MembersInjector<CardMoreGrid> create(
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<ViewDecorator> viewDecoratorProvider,
      Provider<FeedConfig> feedConfigProvider) {
    return new CardMoreGrid_MembersInjector(
        eventBusProvider, contextProvider, viewDecoratorProvider, feedConfigProvider);
  }

  @Override
  public void injectMembers(CardMoreGrid instance) {
    // A null target is rejected up front with an explicit message before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only fields declared in the two superclasses are set; CardMoreGrid itself declares no
    // injected members.
    AbstractCard_MembersInjector.injectMBus(instance, eventBusProvider);
    AbstractCard_MembersInjector.injectMContext(instance, contextProvider);
    AbstractJsonCard_MembersInjector.injectMViewDecorator(instance, viewDecoratorProvider);
    AbstractJsonCard_MembersInjector.injectMFeedConfig(instance, feedConfigProvider);
  }
}
