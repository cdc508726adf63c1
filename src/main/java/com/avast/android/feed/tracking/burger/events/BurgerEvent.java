package com.avast.android.feed.tracking.burger.events;

import android.text.TextUtils;

import com.avast.analytics.proto.blob.feed.FeedBurgerProto;
import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.burger.event.EventUtils;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.util.LH;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

/**
 * Base for feed events. Subclasses vary only the event path, and all send blob type 1 carrying the
 * feed.
 */
public abstract class BurgerEvent extends TemplateBurgerEvent {

    public BurgerEvent(int[] eventPath, FeedBurgerProto.Feed feed, List<AnalyticsProto.CustomParam> customParams) {
        // event path, blob type 1, feed blob, custom params
        super(b()
                .a(eventPath)
                .a(1)
                .a(feed.aA())
                .a(customParams));
    }

    @Override
    public String toString() {
        // Three objects are opened here, and the closing "}}}" on return must stay in step with
        // them.
        final StringBuilder builder = EventUtils.a(a(), false).insert(0, "{\"FeedEvent\": {").append(",").append(" \"blobType\":").append(1).append(',').append(" \"blob\": {");

        // A blob that fails to parse is only logged. The text still closes cleanly, with an empty
        // blob object.
        try {
            final FeedBurgerProto.Feed feed = FeedBurgerProto.Feed.a(a().i());
            builder.append("\"feed id\": \"").append(feed.e()).append('"');

            if (feed.g()){
                builder.append(',').append(" \"variant\": \"").append(feed.h()).append('"');
            }

            if (feed.b()) {
                final FeedBurgerProto.Card card = feed.c();
                builder.append(',').append(" \"Card\": {");
                builder.append("\"analytics id\": \"").append(card.e()).append('"');

                if (card.b()) {
                    final FeedBurgerProto.CardCategory category = card.c();
                    builder.append(',').append(" \"category\": \"");
                    // Any category other than ADVERTISEMENT or AVAST prints as UNDEFINED.
                    if (category == FeedBurgerProto.CardCategory.ADVERTISEMENT) {
                        builder.append("ADVERTISEMENT").append('"');
                    } else if (category == FeedBurgerProto.CardCategory.AVAST) {
                        builder.append("AVAST").append('"');
                    } else {
                        builder.append("UNDEFINED").append('"');
                    }
                }

                // Network is skipped when null or empty, even if the first check passes.
                if (card.g() && !TextUtils.isEmpty(card.h())) {
                    builder.append(',').append(" \"network\": \"").append(card.h()).append('"');
                }

                builder.append("}");
            }
        } catch (InvalidProtocolBufferException e) {
            LH.a.e(e, "Unable to parse own blob");
        }

        return builder.append("}}}").toString();
    }

}
