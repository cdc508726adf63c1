/*
 * Card action that opens a Play Store listing. On the first call, the JSON link is parsed into a
 * GooglePlayLink, extended with the configured utm source, the card's analytics id as utm content
 * and the partner id. The result is cached for later calls. A link that fails to parse is logged
 * and yields null, so nothing opens.
 */
package com.avast.android.feed.actions;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.partner.di.PartnerIdComponentHolder;
import com.avast.android.feed.utils.LH;
import com.avast.android.feed.utils.PlayStoreUtils;
import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

public class OpenGooglePlayAction extends AbstractCardAction {

    @SerializedName("link")
    private String link;

    // cached link
    private transient GooglePlayLink googlePlayLink;

    @Inject
    transient FeedConfig mFeedConfig;

    @Inject
    transient PartnerIdComponentHolder mPartnerIdComponentHolder;

    public OpenGooglePlayAction() {
        ComponentHolder.getComponent().inject(this);
    }

    @Override
    public void call(Card card, Context context) {
        // Only a successful parse is cached. A failed one leaves the field null, so each call
        // parses again, and later analytics id changes never reach a cached link.
        if (googlePlayLink == null) {
            googlePlayLink = setupGooglePlayLink(card.getAnalyticsId(), link);
        }

        if (googlePlayLink != null) {
            PlayStoreUtils.openPlayStore(context, googlePlayLink.getId(), googlePlayLink.getReferrer());
        }
    }

    /**
     * Each optional parameter is added only when non-empty. For example, partner "acme" is
     * appended, while an empty partner id or "avast" is left off. Parse or encoding failures
     * return null instead of throwing.
     */
    public GooglePlayLink setupGooglePlayLink(String analyticsId, String linkValue) {
        try {
            GooglePlayLink.Builder builder = GooglePlayLink.parse(linkValue);

            // add utmSource
            final String utmSource = mFeedConfig.getUtmSource();
            if (!TextUtils.isEmpty(utmSource)) {
                builder.utmSource(utmSource);
            }

            // add utmContent
            if (!TextUtils.isEmpty(analyticsId)) {
                builder.utmContent(analyticsId);
            }

            final String partnerId = mPartnerIdComponentHolder.getProvisions().getPartnerId().getPartnerId();
            if (!TextUtils.isEmpty(partnerId) && !"avast".equals(partnerId)) {
                builder.partnerId(partnerId);
            }

            return builder.build();
        } catch (IllegalArgumentException e) {
            LH.error("Illegal configuration in link: " + link);
        } catch (UnsupportedEncodingException e) {
            LH.error(e.getMessage() + "link: " + link);
        }
        return null;
    }

    @Override
    public String toString() {
        return "OpenGooglePlayAction: [ link:" + link + " ]";
    }
}
