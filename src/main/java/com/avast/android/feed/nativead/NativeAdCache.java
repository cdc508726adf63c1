package com.avast.android.feed.nativead;

import com.avast.android.feed.utils.LH;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class NativeAdCache {

    private final long timeoutMillis;
    private final List<NativeAdCacheEntry> entries = new ArrayList<>(20);
    private final Bus bus;

    @Inject
    public NativeAdCache(@Named("NativeAdCacheTimeout") long timeoutMillis, Bus bus) {
        this.timeoutMillis = timeoutMillis;
        this.bus = bus;
    }

    public synchronized void store(NativeAdCacheEntry entry) {
        LH.feedSdkLog.debug("NativeAdCache store: " + entry);
        // Newest first, so take finds the most recent entry for a card number.
        entries.add(0, entry);
    }

    /**
     * Returns entry with given cardNumber or null if no entry with given cardNumber is cached or if it has expired.
     *
     * Matching entries are removed from cache while searching, so a returned entry is no longer cached.
     */
    public synchronized NativeAdCacheEntry take(int cardNumber) {
        NativeAdCacheEntry result = null;
        for (Iterator<NativeAdCacheEntry> it = entries.iterator(); it.hasNext();) {
            NativeAdCacheEntry entry = it.next();
            // Null entries are skipped and left in the list.
            if (entry == null) {
                continue;
            }

            if (cardNumber == entry.getCardNumber()) {
                it.remove();
                // Matches are removed even when expired, and the age limit is inclusive. For
                // example, with a 60000 ms timeout an entry 60000 ms old is still returned.
                if (System.currentTimeMillis() - entry.getTimestamp() <= timeoutMillis) {
                    result = entry;
                    break;
                }
            }
        }
        return result;
    }
}
