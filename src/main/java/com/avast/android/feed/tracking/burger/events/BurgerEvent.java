/*
 * Base class for the feed analytics events in this package. The constructor fills the parent's
 * builder with the event type path, a flag value of 1, the serialized Feed message as the blob,
 * and the custom params, so subclasses only choose the path. toString builds a JSON-like string
 * from the library's rendering of the event. It then parses the stored payload back into a Feed to
 * add its title, subtitle and card fields.
 */
package com.avast.android.feed.tracking.burger.events;

import android.text.TextUtils;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.burger.event.EventUtils;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.util.LH;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

public abstract class BurgerEvent extends TemplateBurgerEvent {

    /**
     * feed must be non-null, because toByteArray is called on it right away.
     */
    public BurgerEvent(int[] eventPath, FeedBurgerProto.Feed feed, List<AnalyticsProto.CustomParam> customParams) {
        // event path, blob type 1, feed blob, custom params
        super(newBuilder()
                .setTypes(eventPath)
                .setFlags(1)
                .setBlob(feed.toByteArray())
                .setCustomParams(customParams));
    }

    @Override
    public String toString() {
        // Wraps the event rendering in an outer "FeedEvent" object and opens a "blob" object;
        // these three open braces are closed together by the "}}}" at the end.
        final StringBuilder builder = EventUtils.toJsonBuilder(getEvent(), false).insert(0, "{\"FeedEvent\": {").append(",").append(" \"blobType\":").append(1).append(',').append(" \"blob\": {");

        try {
            // If the payload cannot be parsed, the catch below only logs it, and the blob object
            // is closed empty.
            final FeedBurgerProto.Feed feed = FeedBurgerProto.Feed.parseFrom(getEvent().getPayload());
            builder.append("\"feed id\": \"").append(feed.getTitle()).append('"');

            if (feed.hasSubtitle()){
                builder.append(',').append(" \"variant\": \"").append(feed.getSubtitle()).append('"');
            }

            if (feed.hasCard()) {
                final FeedBurgerProto.Card card = feed.getCard();
                builder.append(',').append(" \"Card\": {");
                builder.append("\"analytics id\": \"").append(card.getText()).append('"');

                if (card.hasCategory()) {
                    final FeedBurgerProto.CardCategory category = card.getCategory();
                    builder.append(',').append(" \"category\": \"");
                    // Any category other than ADVERTISEMENT or AVAST is printed as UNDEFINED.
                    if (category == FeedBurgerProto.CardCategory.ADVERTISEMENT) {
                        builder.append("ADVERTISEMENT").append('"');
                    } else if (category == FeedBurgerProto.CardCategory.AVAST) {
                        builder.append("AVAST").append('"');
                    } else {
                        builder.append("UNDEFINED").append('"');
                    }
                }

                // The caption is written as "network" only when it is set and non-empty.
                if (card.hasCaption() && !TextUtils.isEmpty(card.getCaption())) {
                    builder.append(',').append(" \"network\": \"").append(card.getCaption()).append('"');
                }

                // Closes only the Card object, not the three outer ones.
                builder.append("}");
            }
        } catch (InvalidProtocolBufferException e) {
            LH.log.error(e, "Unable to parse own blob");
        }

        // For a feed titled x with no subtitle or card, the string ends with "blob": {"feed id":
        // "x"}}}.
        return builder.append("}}}").toString();
    }

}
