/*
 * Dagger members injector for OpenGooglePlayAction. create wraps providers for FeedConfig and
 * PartnerIdComponentHolder, and injectMembers copies one value from each into the action's fields
 * after rejecting a null instance. The static methods inject one field at a time from a supplied
 * provider.
 */
package com.avast.android.feed.actions;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.internal.partner.di.PartnerIdComponentHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenGooglePlayAction_MembersInjector
    implements MembersInjector<OpenGooglePlayAction> {
  private final Provider<FeedConfig> feedConfigProvider;

  private final Provider<PartnerIdComponentHolder> partnerIdComponentHolderProvider;

  public OpenGooglePlayAction_MembersInjector(
      Provider<FeedConfig> feedConfigProvider,
      Provider<PartnerIdComponentHolder> partnerIdComponentHolderProvider) {
    // Enforced only when assertions are enabled; a null provider would otherwise fail at the first
    // injection.
    assert feedConfigProvider != null;
    this.feedConfigProvider = feedConfigProvider;
    assert partnerIdComponentHolderProvider != null;
    this.partnerIdComponentHolderProvider = partnerIdComponentHolderProvider;
  }

  @Override
  public void injectMembers(OpenGooglePlayAction instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are filled on every call, overwriting whatever the instance held, which is how
    // OpenGooglePlayAction's constructor gets its dependencies.
    instance.mFeedConfig = feedConfigProvider.get();
    instance.mPartnerIdComponentHolder = partnerIdComponentHolderProvider.get();
  }

  public static MembersInjector<OpenGooglePlayAction> create(
      Provider<FeedConfig> feedConfigProvider,
      Provider<PartnerIdComponentHolder> partnerIdComponentHolderProvider) {
    return new OpenGooglePlayAction_MembersInjector(
        feedConfigProvider, partnerIdComponentHolderProvider);
  }

  public static void injectMFeedConfig(
      OpenGooglePlayAction instance, Provider<FeedConfig> feedConfigProvider) {
    instance.mFeedConfig = feedConfigProvider.get();
  }

  public static void injectMPartnerIdComponentHolder(
      OpenGooglePlayAction instance,
      Provider<PartnerIdComponentHolder> partnerIdComponentHolderProvider) {
    instance.mPartnerIdComponentHolder = partnerIdComponentHolderProvider.get();
  }
}
