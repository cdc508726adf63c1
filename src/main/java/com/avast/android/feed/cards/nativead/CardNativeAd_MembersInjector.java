/*
 * Dagger-style member injector for CardNativeAd that holds one provider per injected field.
 * injectMembers fills the fields inherited from the card base classes through their own injectors
 * first, then sets the native ad component holder. create is a static factory with the same
 * arguments as the constructor.
 */
package com.avast.android.feed.cards.nativead;

import android.content.Context;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.cards.AbstractCard_MembersInjector;
import com.avast.android.feed.cards.AbstractJsonCard_MembersInjector;
import com.avast.android.feed.cards.view.ViewDecorator;
import com.avast.android.feed.nativead.di.NativeAdComponentHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CardNativeAd_MembersInjector implements MembersInjector<CardNativeAd> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ViewDecorator> mViewDecoratorProvider;

  private final Provider<FeedConfig> mFeedConfigProvider;

  private final Provider<NativeAdComponentHolder> mNativeAdComponentHolderProvider;

  public CardNativeAd_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<ViewDecorator> mViewDecoratorProvider,
      Provider<FeedConfig> mFeedConfigProvider,
      Provider<NativeAdComponentHolder> mNativeAdComponentHolderProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null providers are
    // accepted silently.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mViewDecoratorProvider != null;
    this.mViewDecoratorProvider = mViewDecoratorProvider;
    assert mFeedConfigProvider != null;
    this.mFeedConfigProvider = mFeedConfigProvider;
    assert mNativeAdComponentHolderProvider != null;
    this.mNativeAdComponentHolderProvider = mNativeAdComponentHolderProvider;
  }

  public static MembersInjector<CardNativeAd> create(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<ViewDecorator> mViewDecoratorProvider,
      Provider<FeedConfig> mFeedConfigProvider,
      Provider<NativeAdComponentHolder> mNativeAdComponentHolderProvider) {
    return new CardNativeAd_MembersInjector(
        mBusProvider,
        mContextProvider,
        mViewDecoratorProvider,
        mFeedConfigProvider,
        mNativeAdComponentHolderProvider);
  }

  @Override
  public void injectMembers(CardNativeAd instance) {
    // A null target fails at once with an explicit message instead of partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields inherited from the base classes are set by those classes' injectors, so this class
    // only writes its own field.
    AbstractCard_MembersInjector.injectMBus(instance, mBusProvider);
    AbstractCard_MembersInjector.injectMContext(instance, mContextProvider);
    AbstractJsonCard_MembersInjector.injectMViewDecorator(instance, mViewDecoratorProvider);
    AbstractJsonCard_MembersInjector.injectMFeedConfig(instance, mFeedConfigProvider);
    // Each injection asks the provider again, so whether instances are shared depends on how the
    // provider scopes them.
    instance.mNativeAdComponentHolder = mNativeAdComponentHolderProvider.get();
  }

  /**
   * Static helper that sets only the holder field, leaving the inherited fields untouched.
   */
  public static void injectMNativeAdComponentHolder(CardNativeAd instance,
      Provider<NativeAdComponentHolder> mNativeAdComponentHolderProvider) {
    instance.mNativeAdComponentHolder = mNativeAdComponentHolderProvider.get();
  }
}
