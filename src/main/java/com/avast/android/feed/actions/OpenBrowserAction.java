/*
 * Opens the card's url by starting an ACTION_VIEW intent, but only when some activity can resolve
 * it; otherwise it just logs at debug level.
 */
package com.avast.android.feed.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.utils.LH;
import com.avast.android.feed.utils.PlayStoreUtils;
import com.avast.android.utils.android.IntentUtils;
import com.google.gson.annotations.SerializedName;

public class OpenBrowserAction extends AbstractCardAction {

    @SerializedName("url")
    private String url;

    @Override
    public void call(Card card, Context context) {
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // Checking first keeps startActivity from throwing ActivityNotFoundException when nothing
        // matches the URI.
        if (IntentUtils.isIntentResolvable(context, browserIntent)) {
            PlayStoreUtils.addNewTaskFlag(context, browserIntent);
            context.startActivity(browserIntent);
        } else {
            LH.feedSdkLog.debug("No activity found for " + toString());
        }
    }

    @Override
    public String toString() {
        return "OpenBrowserAction: [ url:" + url + "]";
    }

}
