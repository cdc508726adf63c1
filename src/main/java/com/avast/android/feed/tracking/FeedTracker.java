/*
 * Turns feed, card and native ad events into Tracker events, choosing a handler by the event's
 * exact runtime class. Each handler reads an Analytics record, from the event or from its card,
 * and joins the values into one colon-separated label of "key=value" parts that ends with the
 * session tags. Ad cards are reported under category "feed_adv" with mediator, network, ad unit
 * and label. Other cards are reported under "feed" with the card's analytics id. Event classes
 * that have no branch are ignored.
 */
package com.avast.android.feed.tracking;

import android.text.TextUtils;

import com.avast.android.feed.AdUnit;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.grid.AdCard;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.events.AbstractCardEvent;
import com.avast.android.feed.events.AbstractFeedEvent;
import com.avast.android.feed.events.CardActionFiredEvent;
import com.avast.android.feed.events.CardAddedLaterEvent;
import com.avast.android.feed.events.CardCreativeFailedEvent;
import com.avast.android.feed.events.CardLoadFailedEvent;
import com.avast.android.feed.events.CardMissedFeedEvent;
import com.avast.android.feed.events.CardPremiumClickedEvent;
import com.avast.android.feed.events.CardShownEvent;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.events.FeedShownEvent;
import com.avast.android.feed.events.NativeAdCreativeErrorEvent;
import com.avast.android.feed.events.NativeAdEvent;
import com.avast.android.feed.tracking.events.CardActionFiredTrackedEvent;
import com.avast.android.feed.tracking.events.CardAddedLaterTrackedEvent;
import com.avast.android.feed.tracking.events.CardAddedLaterTrackedTimingEvent;
import com.avast.android.feed.tracking.events.CardCreativeFailedTrackedEvent;
import com.avast.android.feed.tracking.events.CardLoadFailedTrackedEvent;
import com.avast.android.feed.tracking.events.CardMissedFeedTrackedEvent;
import com.avast.android.feed.tracking.events.CardPremiumClickedTrackedEvent;
import com.avast.android.feed.tracking.events.CardShownTrackedEvent;
import com.avast.android.feed.tracking.events.FeedLoadingStartedTrackedEvent;
import com.avast.android.feed.tracking.events.FeedShownTrackedEvent;
import com.avast.android.feed.tracking.events.NativeAdCreativeErrorTrackingEvent;
import com.avast.android.tracking.Tracker;

/**
 * Default implementation of {@link ExternalTracker} using default format of NativeAd tracking.
 * In order to use this implementation, you need it to initialize with a {@link Tracker} object.
 */
public class FeedTracker implements ExternalTracker {

    /**
     * Receives every event built by this class.
     */
    private final Tracker tracker;

    public FeedTracker(Tracker tracker) {
        this.tracker = tracker;
    }

    public Tracker getTracker() {
        return tracker;
    }

    @Override
    public void trackFeedEvent(AbstractFeedEvent trackableEvent) {
        // Uses class equality rather than instanceof, so a subclass of a handled event matches no
        // branch. Only loading-started and shown events are tracked, and every other feed event is
        // ignored.
        final Class trackableClass = trackableEvent.getClass();

        if (trackableClass == FeedLoadingStartedEvent.class) {
            trackFeedLoadingStarted((FeedLoadingStartedEvent) trackableEvent);
        } else if (trackableClass == FeedShownEvent.class) {
            trackFeedShown((FeedShownEvent) trackableEvent);
        }
    }

    @Override
    public void trackCardEvent(AbstractCardEvent trackee) {
        // The same exact-class rule applies here. Seven card event classes are handled, and any
        // other card event, such as a loaded event, is ignored.
        final Class trackableClass = trackee.getClass();
        if (trackableClass == CardActionFiredEvent.class) {
            trackCardActionFired((CardActionFiredEvent) trackee);
        } else if (trackableClass == CardAddedLaterEvent.class) {
            trackCardAddedLater((CardAddedLaterEvent) trackee);
        } else if (trackableClass == CardCreativeFailedEvent.class) {
            trackCardCreativeFailed((CardCreativeFailedEvent) trackee);
        } else if (trackableClass == CardLoadFailedEvent.class) {
            trackCardLoadFailed((CardLoadFailedEvent) trackee);
        } else if (trackableClass == CardMissedFeedEvent.class) {
            trackCardMissedFeed((CardMissedFeedEvent) trackee);
        } else if (trackableClass == CardShownEvent.class) {
            trackCardShown((CardShownEvent) trackee);
        } else if (trackableClass == CardPremiumClickedEvent.class) {
            trackCardPremiumClicked((CardPremiumClickedEvent) trackee);
        }
    }

    @Override
    public void trackNativeAdEvent(NativeAdEvent event) {
        final Class trackableClass = event.getClass();
        // Only creative errors are tracked, and any other native ad event class is ignored.
        if (trackableClass == NativeAdCreativeErrorEvent.class) {
            trackNativeAdCreativeError((NativeAdCreativeErrorEvent) event);
        }
    }

    private void trackFeedLoadingStarted(FeedLoadingStartedEvent trackee) {
        final Analytics analytics = trackee.getAnalytics();
        final Analytics.SessionDetails sessionDetails = analytics.getSession();

        // For example, name "main", connectivity "wifi" and tags "x" give
        // "main:connectivity=wifi:tags=x". A null value is concatenated as the text "null".
        tracker.trackEvent(new FeedLoadingStartedTrackedEvent(sessionDetails.getName() + ":connectivity="
                + trackee.getConnectivity() + ":tags=" + sessionDetails.getTags()));
    }

    private void trackFeedShown(FeedShownEvent trackableEvent) {
        final Analytics analytics = trackableEvent.getAnalytics();
        final Analytics.SessionDetails session = analytics.getSession();
        // Spec, cached flag and position are sent as separate values, while the session id and
        // tags are joined into the label.
        tracker.trackEvent(new FeedShownTrackedEvent(analytics.getFeedDetails().getSpec(),
                analytics.getFeedDetails().isCached(), analytics.getFeedDetails().getPosition(), session.getSessionId()
                + ":tags=" + session.getTags()));
    }

    private void trackCardShown(CardShownEvent trackable) {
        final Card card = trackable.getCard();
        final Analytics analytics = trackable.getAnalytics();
        final Analytics.NativeAdDetails details = analytics.getNativeAdDetails();
        // Ad cards produce one event per ad unit. Every event reuses the same native ad details
        // from the event's analytics, so only the leading ad unit id differs between them.
        if (card.isAdvertisement()) {
            for (AdUnit adUnit : ((AdCard) card).getAdUnits()) {
                String params = adUnit.getAnalyticsId() + ":mediator=" + details.getMediator() + ":network="
                        + details.getNetwork() + ":adunit=" + details.getAdUnit() + ":label=" + details.getLabel() + ":tags="
                        + analytics.getSession().getTags();
                final String action;
                // The action is ":wcp" or ":wc", depending on isShowMedia, only when the unit is a
                // native ad and the card has no error. Every other case sends null.
                if (adUnit instanceof CardNativeAd) {
                    final CardNativeAd nativeAd = (CardNativeAd) card;
                    if (nativeAd.getError() == null) {
                        action = nativeAd.isShowMedia() ? ":wcp" : ":wc";
                    } else {
                        action = null;
                    }
                } else {
                    action = null;
                }

                tracker.trackEvent(new CardShownTrackedEvent("feed_adv", action, params));
            }

        } else {
            // Non-ad cards send a single event with no action.
            String params = card.getAnalyticsId() + ":tags=" + analytics.getSession().getTags();
            tracker.trackEvent(new CardShownTrackedEvent("feed", null, params));
        }
    }

    private void trackCardLoadFailed(CardLoadFailedEvent trackable) {
        final Card card = trackable.getCard();
        // Reads the card's own Analytics rather than the event's, as the action-fired, added-later
        // and missed-feed handlers also do.
        final Analytics analytics = card.getAnalytics();

        // Failed ad cards produce no event.
        if (!card.isAdvertisement()) {
            tracker.trackEvent(new CardLoadFailedTrackedEvent("feed", card.getAnalyticsId(), card.getError() + ":tags="
                    + analytics.getSession().getTags()));
        }
    }

    private void trackCardActionFired(CardActionFiredEvent trackable) {
        final Card card = trackable.getCard();
        final Analytics analytics = card.getAnalytics();
        final Analytics.NativeAdDetails details = analytics.getNativeAdDetails();
        final String actionId = trackable.getActionId();
        // The value may be null and is passed through unchanged.
        final Long value = trackable.getValue();

        if (card.isAdvertisement()) {
            // For ad cards the label starts with the card name from the card details, and the
            // action id is left out.
            String params = analytics.getCardDetails().getCardName() + ":mediator=" + details.getMediator() + ":network="
                    + details.getNetwork() + ":adunit=" + details.getAdUnit() + ":label=" + details.getLabel() + ":tags="
                    + analytics.getSession().getTags();

            tracker.trackEvent(new CardActionFiredTrackedEvent("feed_adv", params, value));
        } else {
            // For example, analytics id "promo", action "install" and tags "t" give
            // "promo_install:tags=t". A null or empty action id gives "promo:tags=t".
            String params = card.getAnalyticsId() + (TextUtils.isEmpty(actionId) ? "" : "_" + actionId)
                    + ":tags=" + analytics.getSession().getTags();

            tracker.trackEvent(new CardActionFiredTrackedEvent("feed", params, value));
        }
    }

    private void trackCardAddedLater(CardAddedLaterEvent trackable) {
        final Card card = trackable.getCard();
        final Analytics analytics = card.getAnalytics();
        final Analytics.NativeAdDetails details = analytics.getNativeAdDetails();
        final long delay = trackable.getDelayInMillis();

        if (card.isAdvertisement()) {
            // The timing event is labelled with the card name alone, while the plain event's label
            // starts with card.getAnalyticsId. The two labels can therefore differ.
            tracker.trackTimingEvent(new CardAddedLaterTrackedTimingEvent("feed_adv", analytics.getCardDetails().getCardName(), delay));
            String params = card.getAnalyticsId() + ":mediator=" + details.getMediator() + ":network="
                    + details.getNetwork() + ":adunit=" + details.getAdUnit() + ":label=" + details.getLabel() + ":tags="
                    + analytics.getSession().getTags();

            tracker.trackEvent(new CardAddedLaterTrackedEvent("feed_adv", params));
        } else {
            String params = card.getAnalyticsId() + ":tags=" + analytics.getSession().getTags();
            // Non-ad cards use one label for both the timing event and the plain event.
            tracker.trackTimingEvent(new CardAddedLaterTrackedTimingEvent("feed", params, delay));
            tracker.trackEvent(new CardAddedLaterTrackedEvent("feed", params));
        }
    }

    private void trackCardMissedFeed(CardMissedFeedEvent trackable) {
        final Card card = trackable.getCard();
        final Analytics analytics = card.getAnalytics();
        final Analytics.NativeAdDetails details = analytics.getNativeAdDetails();

        if (card.isAdvertisement()) {
            String params = analytics.getCardDetails().getCardName() + ":mediator=" + details.getMediator() + ":network="
                    + details.getNetwork() + ":adunit=" + details.getAdUnit() + ":label=" + details.getLabel() + ":tags="
                    + analytics.getSession().getTags();

            tracker.trackEvent(new CardMissedFeedTrackedEvent("feed_adv", params));
        } else {
            String params = card.getAnalyticsId() + ":tags=" + analytics.getSession().getTags();
            tracker.trackEvent(new CardMissedFeedTrackedEvent("feed", params));
        }
    }

    private void trackNativeAdCreativeError(NativeAdCreativeErrorEvent trackable) {
        final Analytics analytics = trackable.getAnalytics();
        final Analytics.NativeAdDetails details = analytics.getNativeAdDetails();

        // The error message sits between the ad label and the tags. The card name here comes from
        // the event's analytics, since this event carries no card.
        String params = analytics.getCardDetails().getCardName() + ":mediator=" + details.getMediator() + ":network="
                + details.getNetwork() + ":adunit=" + details.getAdUnit() + ":label=" + details.getLabel()
                + ":error=" + trackable.getErrorMessage() + ":tags=" + analytics.getSession().getTags();
        tracker.trackEvent(new NativeAdCreativeErrorTrackingEvent(params));
    }

    private void trackCardCreativeFailed(CardCreativeFailedEvent trackable) {
        final Card card = trackable.getCard();
        final Analytics analytics = trackable.getAnalytics();
        // Both branches build the same label, and only the category differs.
        if (!card.isAdvertisement()) {
            String params = analytics.getCardDetails().getCardName() + ":error=" + card.getError() + ":tags="
                    + analytics.getSession().getTags();
            tracker.trackEvent(new CardCreativeFailedTrackedEvent("feed", params));
        } else {
            String params = analytics.getCardDetails().getCardName() + ":error=" + card.getError() + ":tags="
                    + analytics.getSession().getTags();
            tracker.trackEvent(new CardCreativeFailedTrackedEvent("feed_adv", params));
        }
    }

    private void trackCardPremiumClicked(CardPremiumClickedEvent trackable) {
        final Card card = trackable.getCard();
        final Analytics analytics = trackable.getAnalytics();
        // Only ad cards produce an event, so premium clicks on other cards are not tracked.
        if (card.isAdvertisement()) {
            String params = analytics.getCardDetails().getCardName() + ":tags=" + analytics.getSession().getTags();
            tracker.trackEvent(new CardPremiumClickedTrackedEvent("feed_adv", params));
        }
    }

}
