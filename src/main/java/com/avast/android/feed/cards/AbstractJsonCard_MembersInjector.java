/*
 * Sets the four injected fields of an AbstractJsonCard: event bus, context, view decorator and
 * feed config. Their providers are supplied once, at construction. injectMembers sets all four,
 * including the two declared on AbstractCard, and throws NullPointerException for a null card. The
 * static helpers set only the decorator or only the config, each from its own provider. The
 * constructor's checks on the providers run only when assertions are enabled.
 */
package com.avast.android.feed.cards;

import android.content.Context;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.cards.view.ViewDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AbstractJsonCard_MembersInjector implements MembersInjector<AbstractJsonCard> {
  private final Provider<EventBus> busProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ViewDecorator> viewDecoratorProvider;
  private final Provider<FeedConfig> feedConfigProvider;

  public AbstractJsonCard_MembersInjector(Provider<EventBus> busProvider, Provider<Context> contextProvider, Provider<ViewDecorator> viewDecoratorProvider, Provider<FeedConfig> feedConfigProvider) {  
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert viewDecoratorProvider != null;
    this.viewDecoratorProvider = viewDecoratorProvider;  
    assert feedConfigProvider != null;
    this.feedConfigProvider = feedConfigProvider;
  }

  public static MembersInjector<AbstractJsonCard> create(Provider<EventBus> busProvider, Provider<Context> contextProvider, Provider<ViewDecorator> viewDecoratorProvider, Provider<FeedConfig> feedConfigProvider) {  
      return new AbstractJsonCard_MembersInjector(busProvider, contextProvider, viewDecoratorProvider, feedConfigProvider);
  }

  @Override
  public void injectMembers(AbstractJsonCard instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // The bus and context are written directly, as AbstractCard_MembersInjector also does, so both
    // injectors must keep matching AbstractCard's fields.
    instance.mBus = busProvider.get();  
    instance.mContext = contextProvider.get();  
    instance.mViewDecorator = viewDecoratorProvider.get();  
    instance.mFeedConfig = feedConfigProvider.get();  
  }
  
  public static void injectMViewDecorator(AbstractJsonCard instance, Provider<ViewDecorator> viewDecoratorProvider) {
    instance.mViewDecorator = viewDecoratorProvider.get();
  }
  
  public static void injectMFeedConfig(AbstractJsonCard instance, Provider<FeedConfig> feedConfigProvider) {
    instance.mFeedConfig = feedConfigProvider.get();
  }
}
