/*
 * Turns the feed SDK's feed, card and native-ad events into Burger events and logs them through
 * the single Burger instance held since construction. Each of the three public track methods
 * matches the event's exact runtime class and hands it to one private method. That method reads
 * the event's Analytics snapshot, builds a FeedBurgerProto.Feed (inline or through buildFeed) and
 * a CustomParam list through buildCustomParams, wraps both in the matching Burger event type, and
 * calls logEvent. Native-ad-loaded events also append extras converted by paramsFromMap. The two
 * static builders are public and keep no state of their own.
 */
package com.avast.android.feed.tracking.burger;

import android.support.v4.util.SimpleArrayMap;
import android.text.TextUtils;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.burger.Burger;
import com.avast.android.feed.AdUnit;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.grid.AdCard;
import com.avast.android.feed.events.AbstractCardEvent;
import com.avast.android.feed.events.AbstractFeedEvent;
import com.avast.android.feed.events.CardActionFiredEvent;
import com.avast.android.feed.events.CardAddedLaterEvent;
import com.avast.android.feed.events.CardCreativeFailedEvent;
import com.avast.android.feed.events.CardLoadFailedEvent;
import com.avast.android.feed.events.CardLoadedEvent;
import com.avast.android.feed.events.CardMissedFeedEvent;
import com.avast.android.feed.events.CardPremiumClickedEvent;
import com.avast.android.feed.events.CardShownEvent;
import com.avast.android.feed.events.FeedLeftEvent;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.events.FeedParsingFinishedEvent;
import com.avast.android.feed.events.FeedShownEvent;
import com.avast.android.feed.events.NativeAdCreativeErrorEvent;
import com.avast.android.feed.events.NativeAdErrorEvent;
import com.avast.android.feed.events.NativeAdEvent;
import com.avast.android.feed.events.NativeAdLoadedEvent;
import com.avast.android.feed.events.QueryMediatorEvent;
import com.avast.android.feed.tracking.Analytics;
import com.avast.android.feed.tracking.ExternalTracker;
import com.avast.android.feed.tracking.burger.events.CardActionFiredBurgerEvent;
import com.avast.android.feed.tracking.burger.events.CardAddedLaterBurgerEvent;
import com.avast.android.feed.tracking.burger.events.CardCreativeFailedBurgerEvent;
import com.avast.android.feed.tracking.burger.events.CardLoadFailedBurgerEvent;
import com.avast.android.feed.tracking.burger.events.CardLoadedBurgerEvent;
import com.avast.android.feed.tracking.burger.events.CardMissedFeedBurgerEvent;
import com.avast.android.feed.tracking.burger.events.CardPremiumClickedBurgerEvent;
import com.avast.android.feed.tracking.burger.events.CardShownBurgerEvent;
import com.avast.android.feed.tracking.burger.events.FeedLeftBurgerEvent;
import com.avast.android.feed.tracking.burger.events.FeedLoadingFinishedBurgerEvent;
import com.avast.android.feed.tracking.burger.events.FeedLoadingStartedBurgerEvent;
import com.avast.android.feed.tracking.burger.events.FeedParsingFinishedBurgerEvent;
import com.avast.android.feed.tracking.burger.events.FeedShownBurgerEvent;
import com.avast.android.feed.tracking.burger.events.NativeAdCreativeErrorBurgerEvent;
import com.avast.android.feed.tracking.burger.events.NativeAdErrorBurgerEvent;
import com.avast.android.feed.tracking.burger.events.NativeAdLoadedBurgerEvent;
import com.avast.android.feed.tracking.burger.events.QueryMediatorBurgerEvent;
import com.avast.android.feed.utils.LH;
import com.avast.android.feed.utils.Utils;
import com.google.protobuf.UninitializedMessageException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of {@link com.avast.android.feed.tracking.ExternalTracker} which works with Burger SDK.
 */
public class BurgerTracker implements ExternalTracker {

    /**
     * Key for the native ad cache status in the loading-started params. It is declared as Object
     * but holds a String, so the String cast in buildCustomParams accepts it.
     */
    private static final Object adsLabel = "ads";

    /**
     * Receives every event this tracker builds; it is set once in the constructor and never
     * replaced.
     */
    private final Burger mBurger;

    /**
     * Every tracking method below logs through the instance given here.
     */
    public BurgerTracker(Burger burger) {
        mBurger = burger;
    }

    /**
     * The class is compared with == rather than instanceof, so a subclass of a listed event does
     * not match. Any feed event whose class is not listed is dropped without a log line.
     */
    @Override
    public void trackFeedEvent(AbstractFeedEvent feedEvent) {
        Class clazz = feedEvent.getClass();
        if (clazz == FeedLeftEvent.class) {
            trackFeedLeft((FeedLeftEvent) feedEvent);
        } else if (clazz == FeedLoadingFinishedEvent.class) {
            trackFeedLoadingFinished((FeedLoadingFinishedEvent) feedEvent);
        } else if (clazz == FeedLoadingStartedEvent.class) {
            trackFeedLoadingStarted((FeedLoadingStartedEvent) feedEvent);
        } else if (clazz == FeedParsingFinishedEvent.class) {
            trackFeedParsingFinished((FeedParsingFinishedEvent) feedEvent);
        } else if (clazz == FeedShownEvent.class) {
            trackFeedShown((FeedShownEvent) feedEvent);
        } else if (clazz == QueryMediatorEvent.class) {
            trackQueryMediator((QueryMediatorEvent) feedEvent);
        }
    }

    /**
     * Uses the same exact-class dispatch as trackFeedEvent. A CardLoadedEvent reaches
     * trackCardLoaded, but that method only logs advertisement cards, so a matched event can still
     * produce nothing.
     */
    @Override
    public void trackCardEvent(AbstractCardEvent cardEvent) {
        Class clazz = cardEvent.getClass();
        if (clazz == CardActionFiredEvent.class) {
            trackCardActionFired((CardActionFiredEvent) cardEvent);
        } else if (clazz == CardAddedLaterEvent.class) {
            trackCardAddedLater((CardAddedLaterEvent) cardEvent);
        } else if (clazz == CardCreativeFailedEvent.class) {
            trackCardCreativeFailed((CardCreativeFailedEvent) cardEvent);
        } else if (clazz == CardLoadFailedEvent.class) {
            trackCardLoadFailed((CardLoadFailedEvent) cardEvent);
        } else if (clazz == CardLoadedEvent.class) {
            trackCardLoaded((CardLoadedEvent) cardEvent);
        } else if (clazz == CardMissedFeedEvent.class) {
            trackCardMissedFeed((CardMissedFeedEvent) cardEvent);
        } else if (clazz == CardShownEvent.class) {
            trackCardShown((CardShownEvent) cardEvent);
        } else if (clazz == CardPremiumClickedEvent.class) {
            trackCardPremiumClicked((CardPremiumClickedEvent) cardEvent);
        }
    }

    /**
     * Only these three native ad event classes are forwarded. Any other NativeAdEvent class is
     * ignored without a log line.
     */
    @Override
    public void trackNativeAdEvent(NativeAdEvent nativeAdEvent) {
        Class clazz = nativeAdEvent.getClass();
        if (clazz == NativeAdCreativeErrorEvent.class) {
            trackNativeAdCreativeError((NativeAdCreativeErrorEvent) nativeAdEvent);
        } else if (clazz == NativeAdErrorEvent.class) {
            trackNativeAdError((NativeAdErrorEvent) nativeAdEvent);
        } else if (clazz == NativeAdLoadedEvent.class) {
            trackNativeAdLoaded((NativeAdLoadedEvent) nativeAdEvent);
        }
    }

    /**
     * The feed title comes from the session name, because feed details are not read for this
     * event. The params carry connectivity and the native ad cache status, which the other feed
     * events do not send.
     */
    private void trackFeedLoadingStarted(FeedLoadingStartedEvent feedLoadingFinishedEvent) {

        final Analytics analytics = feedLoadingFinishedEvent.getAnalytics();

        FeedBurgerProto.Feed.Builder feedBuilder = FeedBurgerProto.Feed.newBuilder()
                .setTitle(analytics.getSession().getName());

        // Keys and values alternate, and the list keeps this order. Each value is passed as
        // Object, so one whose runtime type is not String, Integer, Long or Boolean is logged and
        // left out instead of failing the whole event.
        List<AnalyticsProto.CustomParam> customParams = buildCustomParams(
                "session", analytics.getSession().getSessionId(),
                "timestamp", feedLoadingFinishedEvent.getTimestamp(),
                "connectivity", feedLoadingFinishedEvent.getConnectivity(),
                "tags", analytics.getSession().getTags(),
                adsLabel, feedLoadingFinishedEvent.getNativeAdCacheStatus());

        mBurger.logEvent(new FeedLoadingStartedBurgerEvent(feedBuilder.build(), customParams));
    }

    /**
     * The Feed is built inline and the subtitle is set directly, so unlike buildFeed an empty
     * profiles string is sent as is. Of the feed events, only this one adds the feed's load status
     * under "reason".
     */
    private void trackFeedParsingFinished(FeedParsingFinishedEvent feedParsingFinishedEvent) {

        final Analytics analytics = feedParsingFinishedEvent.getAnalytics();

        FeedBurgerProto.Feed.Builder feedBuilder = FeedBurgerProto.Feed.newBuilder()
                .setTitle(analytics.getFeedDetails().getFeedId())
                .setSubtitle(analytics.getFeedDetails().getProfiles());

        // The cache location object is first turned into a name by Utils.cacheLocationName, so a
        // String rather than the raw object reaches buildCustomParams.
        List<AnalyticsProto.CustomParam> customParams = buildCustomParams(
                "fallback", analytics.getFeedDetails().isFallback(),
                "reason", analytics.getFeedDetails().getLoadStatus(),
                "cache", Utils.cacheLocationName(analytics.getFeedDetails().getCacheLocation()),
                "session", analytics.getSession().getSessionId(),
                "timestamp", feedParsingFinishedEvent.getTimestamp(),
                "tags", analytics.getSession().getTags()
        );

        mBurger.logEvent(new FeedParsingFinishedBurgerEvent(feedBuilder.build(), customParams));
    }

    /**
     * Sends the same Feed and params as trackFeedShown, without the "reason" key that
     * parsing-finished adds.
     */
    private void trackFeedLoadingFinished(FeedLoadingFinishedEvent feedLoadingFinishedEvent) {

        final Analytics analytics = feedLoadingFinishedEvent.getAnalytics();

        FeedBurgerProto.Feed.Builder feedBuilder = FeedBurgerProto.Feed.newBuilder()
                .setTitle(analytics.getFeedDetails().getFeedId())
                .setSubtitle(analytics.getFeedDetails().getProfiles());

        List<AnalyticsProto.CustomParam> customParams = buildCustomParams(
                "fallback", analytics.getFeedDetails().isFallback(),
                "cache", Utils.cacheLocationName(analytics.getFeedDetails().getCacheLocation()),
                "session", analytics.getSession().getSessionId(),
                "timestamp", feedLoadingFinishedEvent.getTimestamp(),
                "tags", analytics.getSession().getTags());

        mBurger.logEvent(new FeedLoadingFinishedBurgerEvent(feedBuilder.build(), customParams));
    }

    /**
     * The Feed holds only title and subtitle, with no Card message. The card-level events set one
     * through buildFeed.
     */
    private void trackFeedShown(FeedShownEvent feedShownEvent) {

        final Analytics analytics = feedShownEvent.getAnalytics();

        FeedBurgerProto.Feed.Builder feedBuilder = FeedBurgerProto.Feed.newBuilder()
                .setTitle(analytics.getFeedDetails().getFeedId())
                .setSubtitle(analytics.getFeedDetails().getProfiles());

        List<AnalyticsProto.CustomParam> customParams = buildCustomParams(
                "fallback", analytics.getFeedDetails().isFallback(),
                "cache", Utils.cacheLocationName(analytics.getFeedDetails().getCacheLocation()),
                "session", analytics.getSession().getSessionId(),
                "timestamp", feedShownEvent.getTimestamp(),
                "tags", analytics.getSession().getTags());

        mBurger.logEvent(new FeedShownBurgerEvent(feedBuilder.build(), customParams));
    }

    /**
     * Adds the event's getTimeMillis value under "time". Unlike the other feed events, it does not
     * send the fallback flag or the cache name.
     */
    private void trackFeedLeft(FeedLeftEvent feedLeftEvent) {

        final Analytics analytics = feedLeftEvent.getAnalytics();

        FeedBurgerProto.Feed.Builder feedBuilder = FeedBurgerProto.Feed.newBuilder()
                .setTitle(analytics.getFeedDetails().getFeedId())
                .setSubtitle(analytics.getFeedDetails().getProfiles());

        List<AnalyticsProto.CustomParam> customParams = buildCustomParams(
                "time", feedLeftEvent.getTimeMillis(),
                "session", analytics.getSession().getSessionId(),
                "timestamp", feedLeftEvent.getTimestamp(),
                "tags", analytics.getSession().getTags());

        mBurger.logEvent(new FeedLeftBurgerEvent(feedBuilder.build(), customParams));
    }

    /**
     * Non-advertisement cards produce no event at all. The caption is the fixed text "N/A" rather
     * than the ad network that the other card events use.
     */
    private void trackCardLoaded(CardLoadedEvent cardShownEvent) {
        final Card card = cardShownEvent.getCard();

        if (card.isAdvertisement()) {
            final Analytics analytics = cardShownEvent.getAnalytics();

            FeedBurgerProto.Feed feed = buildFeed(
                    analytics.getFeedDetails().getFeedId(),
                    analytics.getFeedDetails().getProfiles(),
                    analytics.getCardDetails().getCardName(),
                    FeedBurgerProto.CardCategory.ADVERTISEMENT,
                    "N/A");

            List<AnalyticsProto.CustomParam> customParams = buildCustomParams(
                    "session", analytics.getSession().getSessionId(),
                    "timestamp", cardShownEvent.getTimestamp(),
                    "tags", analytics.getSession().getTags());

            mBurger.logEvent(new CardLoadedBurgerEvent(feed, customParams));
        }
    }

    /**
     * The Feed is built once and shared by every event this call logs. For an advertisement card,
     * one CardShownBurgerEvent is logged per ad unit. For example, an AdCard with two ad units
     * gives two events that differ only in "analyticsId", and an empty ad unit list logs nothing.
     */
    private void trackCardShown(CardShownEvent cardShownEvent) {
        final Card card = cardShownEvent.getCard();
        final Analytics analytics = cardShownEvent.getAnalytics();
        final FeedBurgerProto.CardCategory category = card.isAdvertisement() ?
                FeedBurgerProto.CardCategory.ADVERTISEMENT : FeedBurgerProto.CardCategory.AVAST;
        FeedBurgerProto.Feed feed = buildFeed(
                analytics.getFeedDetails().getFeedId(),
                analytics.getFeedDetails().getProfiles(),
                analytics.getCardDetails().getCardName(),
                category,
                analytics.getNativeAdDetails().getNetwork());

        if (card.isAdvertisement()) {
            // This cast relies on isAdvertisement() being true only for AdCard instances. Any
            // other card class reporting true would make it throw ClassCastException.
            List<AdUnit> adUnits = ((AdCard) card).getAdUnits();
            for (AdUnit adUnit : adUnits) {

                // Read on every pass, but it returns the same analytics details each time, so only
                // the analyticsId changes between the logged events.
                Analytics.NativeAdDetails details = analytics.getNativeAdDetails();

                // "backup": the ad came from the cache's backup buffer; "expired": it was older
                // than the cache's valid time when taken.
                List<AnalyticsProto.CustomParam> customParams = buildCustomParams(
                        "analyticsId", adUnit.getAnalyticsId(),
                        "mediator", details.getMediator(),
                        "adunit", details.getAdUnit(),
                        "label", details.getLabel(),
                        "backup", details.isUsed(),
                        "expired", details.isExpired(),
                        "loadedTimestamp", details.getLoadTimeMillis(),
                        "session", analytics.getSession().getSessionId(),
                        "timestamp", cardShownEvent.getTimestamp(),
                        "tags", analytics.getSession().getTags());

                mBurger.logEvent(new CardShownBurgerEvent(feed, customParams));
            }
        } else {
            // A non-advertisement card gets a single event carrying only the session, timestamp
            // and tags.
            List<AnalyticsProto.CustomParam> customParams = buildCustomParams(
                    "session", analytics.getSession().getSessionId(),
                    "timestamp", cardShownEvent.getTimestamp(),
                    "tags", analytics.getSession().getTags());

            mBurger.logEvent(new CardShownBurgerEvent(feed, customParams));
        }
    }

    /**
     * The Feed's card category follows isAdvertisement(). Only advertisement cards also send the
     * mediator with the error.
     */
    private void trackCardLoadFailed(CardLoadFailedEvent cardLoadFailedEvent) {
        Card card = cardLoadFailedEvent.getCard();
        final Analytics analytics = cardLoadFailedEvent.getAnalytics();
        FeedBurgerProto.CardCategory category = card.isAdvertisement() ?
                FeedBurgerProto.CardCategory.ADVERTISEMENT : FeedBurgerProto.CardCategory.AVAST;
        FeedBurgerProto.Feed feed = buildFeed(
                analytics.getFeedDetails().getFeedId(),
                analytics.getFeedDetails().getProfiles(),
                analytics.getCardDetails().getCardName(),
                category,
                analytics.getNativeAdDetails().getNetwork());

        // Both branches send card.getError(). If it is null, the "error" pair is dropped by
        // buildCustomParams and the event is still logged.
        List<AnalyticsProto.CustomParam> customParams = card.isAdvertisement() ?
                buildCustomParams(
                        "mediator", analytics.getNativeAdDetails().getMediator(),
                        "error", card.getError(),
                        "session", analytics.getSession().getSessionId(),
                        "timestamp", cardLoadFailedEvent.getTimestamp(),
                        "tags", analytics.getSession().getTags()) :
                buildCustomParams(
                        "error", card.getError(),
                        "session", analytics.getSession().getSessionId(),
                        "timestamp", cardLoadFailedEvent.getTimestamp(),
                        "tags", analytics.getSession().getTags());

        mBurger.logEvent(new CardLoadFailedBurgerEvent(feed, customParams));
    }

    /**
     * Advertisement cards send the ad details and omit actionId and value, while other cards send
     * actionId and value only. A null value is left out by buildCustomParams rather than sent as
     * empty.
     */
    private void trackCardActionFired(CardActionFiredEvent cardActionFiredEvent) {
        final Card card = cardActionFiredEvent.getCard();
        final String actionId = cardActionFiredEvent.getActionId();
        final Long value = cardActionFiredEvent.getValue();
        final Analytics analytics = cardActionFiredEvent.getAnalytics();

        FeedBurgerProto.CardCategory category = card.isAdvertisement() ?
                FeedBurgerProto.CardCategory.ADVERTISEMENT : FeedBurgerProto.CardCategory.AVAST;
        FeedBurgerProto.Feed feed = buildFeed(
                analytics.getFeedDetails().getFeedId(),
                analytics.getFeedDetails().getProfiles(),
                analytics.getCardDetails().getCardName(),
                category,
                analytics.getNativeAdDetails().getNetwork());

        List<AnalyticsProto.CustomParam> customParams;

        if (card.isAdvertisement()) {
            Analytics.NativeAdDetails details = analytics.getNativeAdDetails();

            customParams = buildCustomParams(
                    "mediator", details.getMediator(),
                    "adunit", details.getAdUnit(),
                    "label", details.getLabel(),
                    "backup", details.isUsed(),
                    "expired", details.isExpired(),
                    "loadedTimestamp", details.getLoadTimeMillis(),
                    "session", analytics.getSession().getSessionId(),
                    "timestamp", cardActionFiredEvent.getTimestamp(),
                    "tags", analytics.getSession().getTags()
            );
        } else {
            customParams = buildCustomParams(
                    "actionId", actionId,
                    "value", value,
                    "session", analytics.getSession().getSessionId(),
                    "timestamp", cardActionFiredEvent.getTimestamp(),
                    "tags", analytics.getSession().getTags());
        }

        mBurger.logEvent(new CardActionFiredBurgerEvent(feed, customParams));
    }

    /**
     * The delay is a primitive long, so it is boxed to Long and stored in the numeric field of the
     * "time" param. For example, a delay of 1500 becomes number 1500, not the text "1500".
     */
    private void trackCardAddedLater(CardAddedLaterEvent cardAddedLaterEvent) {
        Card card = cardAddedLaterEvent.getCard();
        long timeMillis = cardAddedLaterEvent.getDelayInMillis();
        final Analytics analytics = cardAddedLaterEvent.getAnalytics();
        FeedBurgerProto.CardCategory category = card.isAdvertisement() ?
                FeedBurgerProto.CardCategory.ADVERTISEMENT : FeedBurgerProto.CardCategory.AVAST;
        FeedBurgerProto.Feed feed = buildFeed(
                analytics.getFeedDetails().getFeedId(),
                analytics.getFeedDetails().getProfiles(),
                analytics.getCardDetails().getCardName(),
                category,
                analytics.getNativeAdDetails().getNetwork());

        List<AnalyticsProto.CustomParam> customParams;

        // Advertisement cards also name the mediator, ad unit and label. Unlike action-fired, they
        // do not send the backup, expired or load time details.
        if (card.isAdvertisement()) {
            Analytics.NativeAdDetails details = analytics.getNativeAdDetails();

            customParams = buildCustomParams(
                    "mediator", details.getMediator(),
                    "adunit", details.getAdUnit(),
                    "label", details.getLabel(),
                    "session", analytics.getSession().getSessionId(),
                    "time", timeMillis,
                    "timestamp", cardAddedLaterEvent.getTimestamp(),
                    "tags", analytics.getSession().getTags()
            );
        } else {
            customParams = buildCustomParams(
                    "session", analytics.getSession().getSessionId(),
                    "time", timeMillis,
                    "timestamp", cardAddedLaterEvent.getTimestamp(),
                    "tags", analytics.getSession().getTags());
        }

        mBurger.logEvent(new CardAddedLaterBurgerEvent(feed, customParams));
    }

    /**
     * Same category rule and field split as trackCardAddedLater, without the "time" param.
     */
    private void trackCardMissedFeed(CardMissedFeedEvent cardMissedFeedEvent) {
        Card card = cardMissedFeedEvent.getCard();
        final Analytics analytics = cardMissedFeedEvent.getAnalytics();
        FeedBurgerProto.CardCategory category = card.isAdvertisement() ?
                FeedBurgerProto.CardCategory.ADVERTISEMENT : FeedBurgerProto.CardCategory.AVAST;
        FeedBurgerProto.Feed feed = buildFeed(
                analytics.getFeedDetails().getFeedId(),
                analytics.getFeedDetails().getProfiles(),
                analytics.getCardDetails().getCardName(),
                category,
                analytics.getNativeAdDetails().getNetwork());

        List<AnalyticsProto.CustomParam> customParams;

        if (card.isAdvertisement()) {
            Analytics.NativeAdDetails details = analytics.getNativeAdDetails();

            customParams = buildCustomParams(
                    "mediator", details.getMediator(),
                    "adunit", details.getAdUnit(),
                    "label", details.getLabel(),
                    "session", analytics.getSession().getSessionId(),
                    "timestamp", cardMissedFeedEvent.getTimestamp(),
                    "tags", analytics.getSession().getTags());
        } else {
            customParams = buildCustomParams(
                    "session", analytics.getSession().getSessionId(),
                    "timestamp", cardMissedFeedEvent.getTimestamp(),
                    "tags", analytics.getSession().getTags());
        }

        mBurger.logEvent(new CardMissedFeedBurgerEvent(feed, customParams));
    }

    /**
     * The category is always ADVERTISEMENT here, whatever card the analytics names. The error text
     * comes from the event itself rather than from a card.
     */
    private void trackNativeAdError(NativeAdErrorEvent nativeAdErrorEvent) {
        final Analytics analytics = nativeAdErrorEvent.getAnalytics();
        FeedBurgerProto.Feed feed = buildFeed(
                analytics.getFeedDetails().getFeedId(),
                analytics.getFeedDetails().getProfiles(),
                analytics.getCardDetails().getCardName(),
                FeedBurgerProto.CardCategory.ADVERTISEMENT,
                analytics.getNativeAdDetails().getNetwork());

        List<AnalyticsProto.CustomParam> customParams = buildCustomParams(
                "mediator", analytics.getNativeAdDetails().getMediator(),
                "adunit", analytics.getNativeAdDetails().getAdUnit(),
                "label", analytics.getNativeAdDetails().getLabel(),
                "error", nativeAdErrorEvent.getErrorMessage(),
                "session", analytics.getSession().getSessionId(),
                "timestamp", nativeAdErrorEvent.getTimestamp(),
                "tags", analytics.getSession().getTags());

        mBurger.logEvent(new NativeAdErrorBurgerEvent(feed, customParams));
    }

    /**
     * "wcp" carries the event's isWithCreatives flag. Because there are always sixteen arguments,
     * buildCustomParams returns its own ArrayList rather than the immutable empty list, and that
     * is what lets the addAll below succeed.
     */
    private void trackNativeAdLoaded(NativeAdLoadedEvent nativeAdLoadedEvent) {
        final Analytics analytics = nativeAdLoadedEvent.getAnalytics();
        FeedBurgerProto.Feed feed = buildFeed(
                analytics.getFeedDetails().getFeedId(),
                analytics.getFeedDetails().getProfiles(),
                analytics.getCardDetails().getCardName(),
                FeedBurgerProto.CardCategory.ADVERTISEMENT,
                analytics.getNativeAdDetails().getNetwork());

        List<AnalyticsProto.CustomParam> customParams = buildCustomParams(
                "wcp", nativeAdLoadedEvent.isWithCreatives(),
                "mediator", analytics.getNativeAdDetails().getMediator(),
                "adunit", analytics.getNativeAdDetails().getAdUnit(),
                "label", analytics.getNativeAdDetails().getLabel(),
                "session", analytics.getSession().getSessionId(),
                "timestamp", nativeAdLoadedEvent.getTimestamp(),
                "tags", analytics.getSession().getTags());

        // The extras are appended after the fixed params without removing duplicates. A key that
        // also appears above, such as "label", would be sent twice.
        List<AnalyticsProto.CustomParam> extras = paramsFromMap(analytics.getNativeAdDetails().getExtras());
        customParams.addAll(extras);

        mBurger.logEvent(new NativeAdLoadedBurgerEvent(feed, customParams));
    }

    /**
     * Sends the same fields as trackNativeAdError, with the error first. The category is fixed to
     * ADVERTISEMENT.
     */
    private void trackNativeAdCreativeError(NativeAdCreativeErrorEvent nativeAdCreativeErrorEvent) {
        final Analytics analytics = nativeAdCreativeErrorEvent.getAnalytics();
        FeedBurgerProto.Feed feed = buildFeed(
                analytics.getFeedDetails().getFeedId(),
                analytics.getFeedDetails().getProfiles(),
                analytics.getCardDetails().getCardName(),
                FeedBurgerProto.CardCategory.ADVERTISEMENT,
                analytics.getNativeAdDetails().getNetwork());

        List<AnalyticsProto.CustomParam> customParams = buildCustomParams(
                "error", nativeAdCreativeErrorEvent.getErrorMessage(),
                "mediator", analytics.getNativeAdDetails().getMediator(),
                "adunit", analytics.getNativeAdDetails().getAdUnit(),
                "label", analytics.getNativeAdDetails().getLabel(),
                "session", analytics.getSession().getSessionId(),
                "timestamp", nativeAdCreativeErrorEvent.getTimestamp(),
                "tags", analytics.getSession().getTags());

        mBurger.logEvent(new NativeAdCreativeErrorBurgerEvent(feed, customParams));
    }

    /**
     * The "mediator" param comes from the event, not from the native ad details that the other ad
     * events read.
     */
    private void trackQueryMediator(QueryMediatorEvent queryMediatorEvent) {
        final Analytics analytics = queryMediatorEvent.getAnalytics();
        FeedBurgerProto.Feed feed = buildFeed(
                analytics.getFeedDetails().getFeedId(),
                analytics.getFeedDetails().getProfiles(),
                analytics.getCardDetails().getCardName(),
                FeedBurgerProto.CardCategory.ADVERTISEMENT,
                analytics.getNativeAdDetails().getNetwork());

        List<AnalyticsProto.CustomParam> customParams = buildCustomParams(
                "mediator", queryMediatorEvent.getMediator(),
                "session", analytics.getSession().getSessionId(),
                "timestamp", queryMediatorEvent.getTimestamp(),
                "tags", analytics.getSession().getTags());

        mBurger.logEvent(new QueryMediatorBurgerEvent(feed, customParams));
    }

    /**
     * The category is fixed to ADVERTISEMENT without checking isAdvertisement(). The error text is
     * read from the card.
     */
    private void trackCardCreativeFailed(CardCreativeFailedEvent cardCreativeFailedEvent) {
        final Card card = cardCreativeFailedEvent.getCard();
        final Analytics analytics = cardCreativeFailedEvent.getAnalytics();
        FeedBurgerProto.Feed feed = buildFeed(
                analytics.getFeedDetails().getFeedId(),
                analytics.getFeedDetails().getProfiles(),
                analytics.getCardDetails().getCardName(),
                FeedBurgerProto.CardCategory.ADVERTISEMENT,
                analytics.getNativeAdDetails().getNetwork());

        List<AnalyticsProto.CustomParam> customParams = buildCustomParams(
                "error", card.getError(),
                "session", analytics.getSession().getSessionId(),
                "timestamp", cardCreativeFailedEvent.getTimestamp(),
                "tags", analytics.getSession().getTags());

        mBurger.logEvent(new CardCreativeFailedBurgerEvent(feed, customParams));
    }

    /**
     * The category is fixed to ADVERTISEMENT. It sends the same native ad details as an
     * advertisement card's action-fired event, without checking the card.
     */
    private void trackCardPremiumClicked(CardPremiumClickedEvent cardPremiumClickedEvent) {
        final Analytics analytics = cardPremiumClickedEvent.getAnalytics();
        FeedBurgerProto.Feed feed = buildFeed(
                analytics.getFeedDetails().getFeedId(),
                analytics.getFeedDetails().getProfiles(),
                analytics.getCardDetails().getCardName(),
                FeedBurgerProto.CardCategory.ADVERTISEMENT,
                analytics.getNativeAdDetails().getNetwork());

        List<AnalyticsProto.CustomParam> customParams = buildCustomParams(
                "mediator", analytics.getNativeAdDetails().getMediator(),
                "adunit", analytics.getNativeAdDetails().getAdUnit(),
                "label", analytics.getNativeAdDetails().getLabel(),
                "backup", analytics.getNativeAdDetails().isUsed(),
                "expired", analytics.getNativeAdDetails().isExpired(),
                "loadedTimestamp", analytics.getNativeAdDetails().getLoadTimeMillis(),
                "session", analytics.getSession().getSessionId(),
                "timestamp", cardPremiumClickedEvent.getTimestamp(),
                "tags", analytics.getSession().getTags());

        mBurger.logEvent(new CardPremiumClickedBurgerEvent(feed, customParams));
    }

    /**
     * Build the feed object to use it Burger SDK.
     *
     * @param feedName     name of a feed to be logged
     * @param feedProfiles profiles of a feed to be logged, set only when not empty
     * @param cardName     name of a card to be logged
     * @param cardCategory category of a card to be logged
     * @param cardCaption  caption of a card to be logged
     * @return {@link FeedBurgerProto.Feed} object to use with {@link Burger}
     */
    public static FeedBurgerProto.Feed buildFeed(String feedName, String feedProfiles, String cardName,
                                                 FeedBurgerProto.CardCategory cardCategory, String cardCaption) {

        // The card's name goes into the text field and the caption into the caption field, so
        // callers choose what the caption holds, either the ad network or "N/A".
        FeedBurgerProto.Card.Builder cardBuilder = FeedBurgerProto.Card.newBuilder();
        cardBuilder.setCategory(cardCategory)
                .setText(cardName)
                .setCaption(cardCaption);

        FeedBurgerProto.Feed.Builder feedBuilder = FeedBurgerProto.Feed.newBuilder();
        feedBuilder.setTitle(feedName)
                .setCard(cardBuilder.build());

        // TextUtils.isEmpty is true for both null and "", so in either case the subtitle stays
        // unset instead of being set to an empty value.
        if (!TextUtils.isEmpty(feedProfiles)) {
            feedBuilder.setSubtitle(feedProfiles);
        }

        return feedBuilder.build();
    }

    /**
     * Builds a custom params collection from a vararg of paired values: String key, Object value.<br>
     * Supported value types are String, Integer, Long and Boolean (sent as its String form); values of other
     * types are logged and skipped.<br>
     * Pairs with a null or empty key or a null value are skipped, as is a trailing key without a value.
     *
     * @param keyValuePairs vararg of param key-value pairs
     * @return List of <code>CustomParam</code>
     * @throws IllegalArgumentException when a key is not a String.
     */
    public static List<AnalyticsProto.CustomParam> buildCustomParams(Object... keyValuePairs) {

        // The empty list returned here cannot be changed, so a caller must not add to the result
        // of a call made with no arguments.
        if (keyValuePairs == null || keyValuePairs.length == 0) {
            return Collections.emptyList();
        }

        final List<AnalyticsProto.CustomParam> params = new ArrayList<>();
        String key;
        Object value;
        try {
            // The loop steps two entries at a time. With an odd count the last key's value read is
            // out of bounds, and the outer catch stops the loop and keeps the params built so far.
            // For example, ("a", "x", "b") returns only the "a" param.
            for (int i = 0; i < keyValuePairs.length; i += 2) {
                try {
                    // A null entry casts without error and is then skipped below. A non-String key
                    // throws IllegalArgumentException, which neither catch handles, so the caller
                    // gets the exception instead of any params.
                    key = (String) keyValuePairs[i];
                } catch (ClassCastException e) {
                    throw new IllegalArgumentException("Key at position: " + i + " must be String!");
                }
                value = keyValuePairs[i + 1];

                // A pair is skipped only when its key is null or empty or its value is null. Empty
                // string values still produce a param.
                if (key == null || key.length() == 0 || value == null) {
                    continue;
                }

                AnalyticsProto.CustomParam.Builder cp = AnalyticsProto.CustomParam.newBuilder();
                cp.setKey(key);
                // Integer and Long go to the numeric field, with Integer widened to long. Boolean
                // goes to the text field as "true" or "false". Any other type, a Double for
                // example, is logged by key and skipped, and the next pair is still processed.
                if (value instanceof String) {
                    cp.setValue((String) value);
                } else if (value instanceof Integer) {
                    cp.setNumber(((Integer) value).longValue());
                } else if (value instanceof Long) {
                    cp.setNumber((Long) value);
                } else if (value instanceof Boolean) {
                    cp.setValue(value.toString());
                } else {
                    LH.feedSdkLog.error("Illegal type in custom params! Ignoring: " + key);
                    continue;
                }

                // If build() throws UninitializedMessageException, the catch below ends the loop.
                // The list then holds only the params built before the failure.
                final AnalyticsProto.CustomParam param = cp.build();
                params.add(param);
            }
        } catch (IndexOutOfBoundsException ignored) {
        } catch (UninitializedMessageException e) {
            LH.feedSdkLog.error("Cannot build custom params: " + Arrays.toString(keyValuePairs), e);
        }

        // Every path that gets past the empty-input check returns this ArrayList, which callers
        // can extend, as trackNativeAdLoaded does.
        return params;
    }

    private static List<AnalyticsProto.CustomParam> paramsFromMap(SimpleArrayMap<String, String> map) {

        // An empty or null map gives the immutable empty list. Passing it to addAll adds nothing
        // and does not throw.
        if (map == null || map.size() == 0) {
            return Collections.emptyList();
        }

        final int size = map.size();
        final List<AnalyticsProto.CustomParam> params = new ArrayList<>(map.size());

        // The map is walked by index from 0 to size - 1, so the params follow the map's internal
        // order and the list's capacity matches the entry count exactly.
        for (int i = 0; i < size; i++) {
            AnalyticsProto.CustomParam.Builder cp = AnalyticsProto.CustomParam.newBuilder();

            String key = map.keyAt(i);
            // The value is looked up again by key, which returns the same entry the index points
            // to.
            String value = map.get(key);

            cp.setKey(key);
            // A null value leaves the param with a key and no value, instead of skipping it as
            // buildCustomParams would.
            if (value != null) {
                cp.setValue(value);
            }
            final AnalyticsProto.CustomParam param = cp.build();
            params.add(param);
        }

        return params;
    }
}
