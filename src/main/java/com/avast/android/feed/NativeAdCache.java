package com.avast.android.feed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.grid.AdCard;
import com.avast.android.feed.events.ActivityStartEvent;
import com.avast.android.feed.events.AdsLoadingFinishedEvent;
import com.avast.android.feed.events.ApplicationStartEvent;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.events.NativeAdLoadedEvent;
import com.avast.android.feed.events.NativeAdsCacheRefreshFinishedEvent;
import com.avast.android.feed.events.NetworkConnectedEvent;
import com.avast.android.feed.internal.LimitedCircularBuffer;
import com.avast.android.feed.internal.MapOfLimitedCircularBuffers;
import com.avast.android.feed.internal.NotifyingListMap;
import com.avast.android.feed.internal.config.FeedConfigProvider;
import com.avast.android.feed.nativead.NativeAdCacheEntry;
import com.avast.android.feed.nativead.NativeAdLoader;
import com.avast.android.feed.tracking.Analytics;
import com.avast.android.feed.utils.Connectivity;
import com.avast.android.feed.utils.LH;
import com.google.android.gms.ads.Correlator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Singleton holding preloaded native ads. Stored entries live in a list, and used copies live in
 * bounded per-key buffers. Network, application start and activity start trigger preloads,
 * throttled by tryAcquirePreloadSlot.
 */
@Singleton
public class NativeAdCache {

    private final int startupDelayMillis;
    private final int maxCachedAdPerSlot;
    /**
     * Kept in insertion order: store appends, and findFreshEntry and countValidEntries scan from
     * oldest stored to newest.
     */
    final List<NativeAdCacheEntry> entries = new LinkedList<>();
    private final NativeAdLoader adLoader;
    private final Context context;
    private final long cacheTimeoutMillis;
    private final long reloadTimeoutMillis;
    private EventBus eventBus;
    private NotifyingListMap<String, String> loadingMap;
    private int feedModelValidMillis;
    private final AtomicLong nextPreloadTime = new AtomicLong(0L);
    private final FeedConfigProvider configProvider;
    private final FeedModelCache feedModelCache;
    private final Correlator correlator;
    private long refreshCounter;
    private final MapOfLimitedCircularBuffers<String, NativeAdCacheEntry> entryBuffers;

    @Inject
    public NativeAdCache(Context context, EventBus eventBus, @Named("NativeAdCacheTimeout") long cacheTimeoutMillis,
                         FeedConfigProvider configProvider, FeedModelCache feedModelCache,
                         NativeAdLoader adLoader,
                         Correlator correlator) {
        // Buffer length comes from feed_nativead_buffer_length; obtainEntry falls back to these
        // buffers only when the list has no entry for the key.
        entryBuffers = new MapOfLimitedCircularBuffers<>(context.getResources().getInteger(
                R.integer.feed_nativead_buffer_length));

        this.context = context;
        this.configProvider = configProvider;
        this.feedModelCache = feedModelCache;
        this.adLoader = adLoader;
        this.correlator = correlator;
        this.cacheTimeoutMillis = cacheTimeoutMillis;
        this.eventBus = eventBus;
        feedModelValidMillis = this.context.getResources().getInteger(R.integer.feed_preload_feed_model_valid_millis);
        startupDelayMillis = this.context.getResources().getInteger(R.integer.feed_nativead_preload_on_startup_delay_millis);
        maxCachedAdPerSlot = this.context.getResources().getInteger(R.integer.feed_nativead_max_cached_ad_for_slot);
        reloadTimeoutMillis = this.context.getResources().getInteger(R.integer.feed_nativead_reload_timeout);

        resetPreloadTime();

        // The current feed's id gets a NativeAdsCacheRefreshFinishedEvent(true); any other key
        // gets an AdsLoadingFinishedEvent carrying that key.
        loadingMap = new NotifyingListMap<>(new NotifyingListMap.Callback<String>() {
            @Override
            public void onEmpty(String key) {
                // First, also check if found key equals feed Id, if yes, send the event for refresh finished
                if (key.equals(NativeAdCache.this.configProvider.getRuntimeConfig().getFeedId())) {
                    NativeAdCache.this.eventBus.post(
                            new NativeAdsCacheRefreshFinishedEvent(true)
                    );
                } else {
                    // Send the event that loading of this has been finished
                    NativeAdCache.this.eventBus.post(new AdsLoadingFinishedEvent(
                            key
                    ));
                }

            }
        });
        this.eventBus.register(this);
    }

    /**
     * Adds entry to the cache and marks that entry was used aka stored in one of the buffers
     */
    public synchronized void store(NativeAdCacheEntry entry) {
        LH.feedSdkLog.debug("NativeAdCache store: " + entry);
        // The original goes into the list unchanged, and a used-marked copy goes into the buffer
        // under the same cache key.
        addEntry(entry);
        storeInBuffer(entry);
    }

    /**
     * Obtains a {@link NativeAdCacheEntry} from cache for ad card uniquely identified by provided key.
     * If there is no such {@link NativeAdCacheEntry}, returns <code>null</code>
     *
     * @param cacheKey Key that uniquely identifies given advertisement card
     * @return the first {@link NativeAdCacheEntry} with requested key or <code>null</code> when there is no such entry
     */
    public synchronized NativeAdCacheEntry obtainEntry(String cacheKey) {
        // The chosen entry has already left the list by the time it is checked for expiry, so the
        // expired flag is set on the returned object only.
        return markIfExpired(findFreshEntry(cacheKey));
    }


    void preloadAds(PreloadPolicy policy) {
        requestFeedLoad(policy);
    }

    @Subscribe
    public void onFeedLoadingFinished(FeedLoadingFinishedEvent feedLoadingFinishedEvent) {
        String feedIdToUse = configProvider.getRuntimeConfig().getFeedId();
        if (!TextUtils.isEmpty(feedIdToUse)) {
            Analytics analytics = feedLoadingFinishedEvent.getAnalytics();
            Analytics.SessionDetails session = analytics.getSession();
            String feedName = session.getName();
            if (feedIdToUse.equals(feedName)) {
                String tags = session.getTags();
                // valueOf requires the tags to be exactly a constant name, such as the
                // policy.name() passed by requestFeedLoad. Any other string throws
                // IllegalArgumentException, and null throws NullPointerException.
                PreloadPolicy policy = PreloadPolicy.valueOf(tags);
                preloadModelAds(currentFeedModel(), policy);
            }
        }
    }

    /**
     * Listens to {@link NativeAdsCacheRefreshFinishedEvent} and resets preload time
     */
    @Subscribe
    public void onNativeAdsCacheRefreshFinished(NativeAdsCacheRefreshFinishedEvent event) {
        // Setting the next preload time to 0 lets the next network, start or activity trigger
        // preload without waiting.
        resetPreloadTime();
    }

    @Subscribe
    public void onNetworkConnected(NetworkConnectedEvent event) {
        if (!tryAcquirePreloadSlot()) {
            // Connectivity changes only fill slots that are missing, not expired ones.
            preloadAds(PreloadPolicy.PRELOAD_MISSING);
        }
    }

    @Subscribe
    public void onApplicationStart(ApplicationStartEvent e) {
        if (configProvider.getRuntimeConfig().hasFeedId()) {
            // delay the check whether some ads should be preloaded
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!tryAcquirePreloadSlot()) {
                        LH.feedCacheLog.debug("onApplicationStart: " + PreloadPolicy.PRELOAD_MISSING_OR_EXPIRED);
                        preloadAds(PreloadPolicy.PRELOAD_MISSING_OR_EXPIRED);
                    }
                }
            }, startupDelayMillis);
        }
    }

    @Subscribe
    public void onActivityStartEvent(ActivityStartEvent event) {
        if (!tryAcquirePreloadSlot()) {
            LH.feedCacheLog.debug("onActivityStart: " + PreloadPolicy.PRELOAD_MISSING_OR_EXPIRED);
            preloadAds(PreloadPolicy.PRELOAD_MISSING_OR_EXPIRED);
        }
    }

    @Subscribe
    public void onNativeAdLoaded(NativeAdLoadedEvent evt) {
        // only ads loaded without creatives are removed from the loading map here
        if (!evt.isWithCreatives()) {
            loadingMap.remove(evt.getCacheId());
        }
    }


    /**
     * Adds given entry to {@link #entries}
     */
    private void addEntry(NativeAdCacheEntry entry) {
        entries.add(entry);
    }

    /**
     * Marks entry as used and stores it in circular buffer
     */
    private void storeInBuffer(NativeAdCacheEntry entry) {
        // create defensive copy
        NativeAdCacheEntry defEntry = new NativeAdCacheEntry(entry);

        Analytics current = defEntry.getAnalytics();
        Analytics.NativeAdDetails currentDetails = current.getNativeAdDetails();

        // we're marking this ad as used
        Analytics.NativeAdDetails newDetails = Analytics.NativeAdDetails.builderFrom(currentDetails)
                .setUsed(true)
                .setLoadTimeMillis(entry.getAnalytics().getNativeAdDetails().getLoadTimeMillis())
                .build();

        defEntry.setAnalytics(Analytics.builderFrom(current)
                .setNativeAdDetails(newDetails).build());
        entryBuffers.put(defEntry.getCacheKey(), defEntry);
    }

    /**
     * Finds an entry with given key, preferring one that is not expired. Falls back to the circular buffer
     * when no entry with given key is in the cache.
     */
    private NativeAdCacheEntry findFreshEntry(String cacheKey) {
        long now = System.currentTimeMillis();
        NativeAdCacheEntry e = null;
        long oldestEntryTime = 0;
        for (Iterator<NativeAdCacheEntry> iterator = entries.iterator(); iterator.hasNext(); ) {
            NativeAdCacheEntry entry = iterator.next();

            long loadTimeMillis = entry.getAnalytics().getNativeAdDetails().getLoadTimeMillis();
            if (entry.getCacheKey().equals(cacheKey)) {
                // Ages above cacheTimeoutMillis count as stale here. With a 60000 ms timeout, an
                // entry exactly 60000 ms old is taken as fresh, but markIfExpired then flags it
                // expired.
                if (now - loadTimeMillis > cacheTimeoutMillis) {
                    if (e == null) {
                        e = entry;
                        oldestEntryTime = e.getAnalytics().getNativeAdDetails().getLoadTimeMillis();
                    } else if (oldestEntryTime < loadTimeMillis) {
                        e = entry;
                        oldestEntryTime = loadTimeMillis;
                    }
                } else {
                    // Any fresh entry wins over stale ones, and the oldest-stored fresh entry is
                    // taken.
                    e = entry;
                    // break only when fresh one has been found, not for the closest
                    break;
                }
            }
        }

        if (e == null) {
            e = fetchFromBuffer(cacheKey);
        } else {
            // The returned entry is removed so it is handed out at most once from the list.
            entries.remove(e);
        }
        return e;
    }


    /**
     * Fetches an entry with provided key from circular buffer
     */
    private NativeAdCacheEntry fetchFromBuffer(String cacheKey) {
        return entryBuffers.take(cacheKey);
    }

    /**
     * Goes through all entries in {@link FeedModel} and attempts to preload each one of them
     *
     * @param feedModel model representing current state of the feed
     */
    public void preloadFeedAds(FeedModel feedModel) {
        // Refresh all ads, we're reloading whole feed, so all native ads respective to each item in FeedModel
        // is to be refreshed
        preloadModelAds(feedModel, PreloadPolicy.PRELOAD_FULL_SET);
    }

    void preloadModelAds(FeedModel feedModel, PreloadPolicy policy) {
        if (feedModel != null) {
            String feedId = feedModel.getName();
            String currentFeedId = configProvider.getRuntimeConfig().getFeedId();
            boolean isCurrentFeed = feedId.equals(currentFeedId);
            CardsList cardList = feedModel.getCards();
            // Starts this feed's pending-load tracking before any load is queued, so the callback
            // and the check after the loop see only this round's keys.
            loadingMap.reset(feedId);

            for (int i = 0; i < cardList.getCardCount(); i++) {
                Card card = cardList.getCard(i);
                if (card.isAdvertisement()) {
                    AdCard adCard = (AdCard) card;
                    List<AdUnit> adUnits = adCard.getAdUnits();
                    for (AdUnit adUnit : adUnits) {
                        // Only the current feed honours the policy; other feeds go through
                        // loadAdUnit regardless of policy.
                        if (isCurrentFeed) {
                            preloadAdUnit(feedId, adUnit, policy);
                        } else {
                            loadAdUnit(feedId, adUnit);
                        }
                    }
                }
            }

            // nothing is being loaded for this feed, so the finish event is sent right here
            if (loadingMap.isEmpty(feedId)) {
                if (isCurrentFeed) {
                    // This flag is false here and true when the callback fires after queued loads
                    // finish.
                    eventBus.post(new NativeAdsCacheRefreshFinishedEvent(false));
                } else {
                    eventBus.post(new AdsLoadingFinishedEvent(feedId));
                }
            }
        }
    }

    /**
     * Requests {@link #adLoader} to load given advertisement.
     * <p>
     * Note that no ads will be preloaded, if we already have defined count (see feed_nativead_max_cached_ad_for_slot)
     * of ads.
     *
     * @param feedId   id of the feed
     * @param unit     unit to be loaded
     * @param policy   for which to decide whether ad should be loaded from ad network
     * @return <code>true</code> if ad was requested to be loaded from ad network, otherwise <code>false</code>
     */
    public boolean preloadAdUnit(String feedId, AdUnit unit, PreloadPolicy policy) {
        int validEntries = countValidEntries(unit.getCacheKey());

        // limit max loaded ads for slot
        if (validEntries >= maxCachedAdPerSlot) {
            return false;
        }

        boolean shouldLoad;
        if (PreloadPolicy.PRELOAD_MISSING.equals(policy)) {
            // Counts entries of any age. Both zero and two or more trigger a load, while exactly
            // one does not.
            shouldLoad = !isCachedOnce(unit.getCacheKey());
        } else if (PreloadPolicy.PRELOAD_MISSING_OR_EXPIRED.equals(policy)) {
            // Loads unless exactly one unexpired entry exists. Since the cap check passed, that
            // count is below maxCachedAdPerSlot.
            shouldLoad = !hasOneValidEntry(unit.getCacheKey());
        } else {
            shouldLoad = true;
        }

        if (shouldLoad) {
            // The key is registered before load is called, so a loaded event arriving during the
            // call still finds it to remove.
            loadingMap.put(feedId, unit.getCacheKey());
            adLoader.loadAd(unit, correlator);
        }

        return shouldLoad;
    }

    public boolean loadAdUnit(String notCurrentFeedId, AdUnit unit) {
        String mediatorName = unit.getMediatorName();
        boolean loaded = false;

        // if the ad unit has a mediator, we can directly ask for it
        if (!"none".equals(mediatorName)) {
            loadingMap.put(notCurrentFeedId, unit.getCacheKey());
            adLoader.loadAd(unit, correlator);
        } else {
            // otherwise find in current feed unit with same cache key
            int validCount = countValidEntries(unit.getCacheKey());
            if (validCount < maxCachedAdPerSlot) {
                String currentFeedId = configProvider.getRuntimeConfig().getFeedId();
                if (!TextUtils.isEmpty(currentFeedId)) {
                    FeedModel feedModel = feedModelCache.getModel(currentFeedId);
                    if (feedModel != null) {
                        CardsList cardsList = feedModel.getCards();
                        for (int i = 0; i < cardsList.getCardCount(); i++) {
                            Card card = cardsList.getCard(i);
                            if (card.isAdvertisement()) {
                                AdCard adCard = (AdCard) card;
                                List<AdUnit> adUnits = adCard.getAdUnits();
                                for (AdUnit adUnit : adUnits) {
                                    if (adUnit.getCacheKey().equals(unit.getCacheKey())) {
                                        // add cache key to tasks of current feed
                                        loadingMap.put(currentFeedId, unit.getCacheKey());

                                        // if no related ad unit is available, put the one in another feed as well
                                        if (validCount == 0) {
                                            loadingMap.put(notCurrentFeedId, unit.getCacheKey());
                                        }

                                        // load it without changing the feed
                                        adLoader.loadAd(adUnit, correlator);
                                        loaded = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return loaded;
    }

    private boolean isCachedOnce(String cacheKey) {
        // Example: two cached entries for a key give false, so PRELOAD_MISSING requests another
        // load.
        return countEntries(cacheKey) == 1;
    }

    /**
     * Counts how many entries in cache exist for given key
     */
    public synchronized int countEntries(String cacheKey) {
        int count = 0;

        for (int i = 0; i < entries.size(); i++) {
            NativeAdCacheEntry entry = entries.get(i);
            if (entry.getCacheKey().equals(cacheKey)) {
                count++;
            }
        }
        return count;
    }


    private boolean hasOneValidEntry(String cacheKey) {
        return countValidEntries(cacheKey) == 1;
    }

    /**
     * Number of valid (not expired) entries in cache for provided key
     */
    public synchronized int countValidEntries(String cacheKey) {
        long now = System.currentTimeMillis();
        int count = 0;

        for (int i = 0; i < entries.size(); i++) {
            NativeAdCacheEntry entry = entries.get(i);
            if (entry.getCacheKey().equals(cacheKey) && ((now - entry.getAnalytics().getNativeAdDetails().getLoadTimeMillis()) < cacheTimeoutMillis)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Attempts to mark entry as expired.
     *
     * @return entry that may or may not be marked as expired
     */
    public NativeAdCacheEntry markIfExpired(NativeAdCacheEntry entry) {
        if (entry == null) {
            return null;
        }

        long now = System.currentTimeMillis();
        long loadTimeMillis = entry.getAnalytics().getNativeAdDetails().getLoadTimeMillis();
        // Threshold is inclusive: age equal to cacheTimeoutMillis counts as expired. The passed
        // entry itself is modified.
        if ((now - loadTimeMillis) >= cacheTimeoutMillis) {
            Analytics current = entry.getAnalytics();
            Analytics.NativeAdDetails currentDetails = current.getNativeAdDetails();

            // we're marking this ad as expired
            Analytics.NativeAdDetails newDetails = Analytics.NativeAdDetails.builderFrom(currentDetails)
                    .setExpired(true)
                    .setLoadTimeMillis(entry.getAnalytics().getNativeAdDetails().getLoadTimeMillis())
                    .build();

            entry.setAnalytics(Analytics.builderFrom(current)
                    .setNativeAdDetails(newDetails).build());
        }

        return entry;
    }

    /**
     * Requests recent feed for config feed ID
     */
    private void requestFeedLoad(PreloadPolicy policy) {
        // ensure that we can perform network operation
        if (Connectivity.isConnected(context)) {
            String feedIdToUse = configProvider.getRuntimeConfig().getFeedId();

            if (!TextUtils.isEmpty(feedIdToUse)) {
                long now = System.currentTimeMillis();
                FeedModel feedModel = feedModelCache.getModel(feedIdToUse);
                // Example: with feedModelValidMillis of 3600000, a model generated two hours ago
                // is marked before the reload starts.
                if (feedModel != null && (now - feedModel.getGeneratedAt()) > feedModelValidMillis) {
                    feedModel.markLoaded();
                }

                FeedModelLoadingService.start(context, feedIdToUse, null, feedModelCache, policy.name());
            }
        }
    }

    private FeedModel currentFeedModel() {
        String feedId = configProvider.getRuntimeConfig().getFeedId();

        return TextUtils.isEmpty(feedId) ? null : feedModelCache.getModel(feedId);
    }

    public synchronized List<NativeAdCacheEntry> getEntries() {
        return entries;
    }

    public synchronized MapOfLimitedCircularBuffers<String, NativeAdCacheEntry> getEntryBuffers() {
        return entryBuffers;
    }

    public synchronized void clearCache() {
        entries.clear();
        entryBuffers.clear();
    }

    /**
     * Resets the refresh counter
     */
    public synchronized void resetCounter() {
        refreshCounter = 0;
    }

    /**
     * Maps native ad cache keys to a list of ads stored in the normal storage
     */
    public synchronized Map<String, List<NativeAdCacheEntry>> getEntriesByKey() {
        Map<String, List<NativeAdCacheEntry>> entriesByKey = new HashMap<>();

        for (NativeAdCacheEntry entry : entries) {
            String adUnitKey = entry.getCacheKey();
            List<NativeAdCacheEntry> entriesPerKey = entriesByKey.get(adUnitKey);
            if (entriesPerKey == null) {
                entriesPerKey = new ArrayList<>();
            }
            entriesPerKey.add(entry);
            entriesByKey.put(adUnitKey, entriesPerKey);
        }

        return entriesByKey;
    }

    /**
     * Maps native ad cache keys to a list of ads stored in the circular buffers
     */
    public synchronized Map<String, List<NativeAdCacheEntry>> getBufferedEntriesByKey() {
        Map<String, LimitedCircularBuffer<NativeAdCacheEntry>> copy = entryBuffers.snapshot();
        Map<String, List<NativeAdCacheEntry>> entriesByKey = new HashMap<>();

        Set<Map.Entry<String, LimitedCircularBuffer<NativeAdCacheEntry>>> positions = copy.entrySet();
        for (Map.Entry<String, LimitedCircularBuffer<NativeAdCacheEntry>> position : positions) {
            String adUnitKey = position.getKey();
            List<NativeAdCacheEntry> entriesPerKey = entriesByKey.get(adUnitKey);
            if (entriesPerKey == null) {
                entriesPerKey = new ArrayList<>();
            }

            Collection<NativeAdCacheEntry> buffered = position.getValue().snapshot();
            entriesPerKey.addAll(buffered);
            entriesByKey.put(adUnitKey, entriesPerKey);
        }

        return entriesByKey;
    }

    /**
     * Returns true while still inside the wait window, and callers preload only on false. Every
     * call pushes the window forward. With a 10000 ms timeout, a call at t=0 returns false and
     * sets 10000, and a call at t=5000 returns true and moves it to 15000.
     */
    private boolean tryAcquirePreloadSlot() {
        // check if enough time has passed since the last preload
        final long now = System.currentTimeMillis();
        boolean result = (now - nextPreloadTime.get()) < 0;

        // update the time
        nextPreloadTime.set(now + reloadTimeoutMillis);

        return result;
    }

    private void resetPreloadTime() {
        nextPreloadTime.set(0L);
    }
}
