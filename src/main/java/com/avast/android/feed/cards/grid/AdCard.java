package com.avast.android.feed.cards.grid;

import com.avast.android.feed.AdUnit;
import com.avast.android.feed.NativeAdCache;

import java.util.List;

/**
 * Card providing ads.
 */
public interface AdCard {

    /**
     * Return ads associated with this card.
     */
    List<AdUnit> getAdUnits();

    /**
     * Load ads from cache and return if given cards data was filled correctly.
     *
     * @param cache Cache to fill ads from.
     * @return True if ads were loaded successfully.
     */
    boolean loadAdsFromCache(NativeAdCache cache);
}
