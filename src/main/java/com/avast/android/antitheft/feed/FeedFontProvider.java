package com.avast.android.antitheft.feed;

import com.avast.android.feed.cards.view.customfont.RobotoFontProvider;

/**
 * The fonts of the feed's cards in this app: the system's Roboto family.
 */
public class FeedFontProvider extends RobotoFontProvider {
}
