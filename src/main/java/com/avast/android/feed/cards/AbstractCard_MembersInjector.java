/*
 * Sets an AbstractCard's event bus and context from the two providers it holds. injectMembers
 * fills both fields in one call and throws NullPointerException for a null card, while the static
 * helpers each set a single field from a given provider. The constructor's checks on the providers
 * run only when assertions are enabled.
 */
package com.avast.android.feed.cards;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AbstractCard_MembersInjector implements MembersInjector<AbstractCard> {
  private final Provider<EventBus> busProvider;
  private final Provider<Context> contextProvider;

  public AbstractCard_MembersInjector(Provider<EventBus> busProvider, Provider<Context> contextProvider) {  
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AbstractCard> create(Provider<EventBus> busProvider, Provider<Context> contextProvider) {  
      return new AbstractCard_MembersInjector(busProvider, contextProvider);
  }

  @Override
  public void injectMembers(AbstractCard instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // Each call asks the provider again instead of caching the value.
    instance.mBus = busProvider.get();  
    instance.mContext = contextProvider.get();  
  }
  
  public static void injectMBus(AbstractCard instance, Provider<EventBus> busProvider) {
    instance.mBus = busProvider.get();
  }
  
  public static void injectMContext(AbstractCard instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}
