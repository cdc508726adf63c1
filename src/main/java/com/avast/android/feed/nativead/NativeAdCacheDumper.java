/*
 * Executes debug commands delivered by intent against the injected NativeAdCache and reports its
 * contents through Logcat. handleIntent validates the action and the command extra, then
 * dispatches to dump, expire-all, expire-by-key-and-session or remove-all. Each dump or expire
 * pass reads the active entries from getEntries and the per-key backup buffers from
 * getEntryBuffers, so both stores get the same treatment. Expiring rewrites an entry's analytics
 * with a load time of zero before handing it to markIfExpired. The dump is logged in pieces of at
 * most 4000 characters, and describeCache separately returns a compact expired/not-expired summary
 * of both stores.
 */
package com.avast.android.feed.nativead;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.avast.android.feed.NativeAdCache;
import com.avast.android.feed.internal.LimitedCircularBuffer;
import com.avast.android.feed.internal.MapOfLimitedCircularBuffers;
import com.avast.android.feed.tracking.Analytics;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class NativeAdCacheDumper {

    /**
     * Cache that every command reads and mutates; package-private, unlike the other field.
     */
    NativeAdCache mNativeAdCache;

    /**
     * Maximum age in milliseconds, injected under the name NativeAdCacheTimeout; only
     * describeCache's own expiry test reads it.
     */
    private final long cacheTimeoutMillis;

    @Inject
    public NativeAdCacheDumper(NativeAdCache nativeAdCache, @Named("NativeAdCacheTimeout") long cacheTimeoutMillis) {
        mNativeAdCache = nativeAdCache;
        this.cacheTimeoutMillis = cacheTimeoutMillis;
    }

    /**
     * Returns after logging an error when the action is not the cache action or the command extra
     * is null or empty; a command outside the four cases falls through the switch with no log at
     * all.
     */
    public void handleIntent(Intent intent) {
        final String action = intent.getAction();

        if (TextUtils.isEmpty(action) || !"com.avast.android.feed.NATIVE_AD_CACHE_ACTION".equals(action)) {
            Log.e("Feed-NativeAdCache", "Invalid action");
            return;
        }

        final String cmdString = intent.getStringExtra("command");

        if (TextUtils.isEmpty(cmdString)) {
            Log.e("Feed-NativeAdCache", "Invalid command");
            return;
        }

        switch (cmdString) {
            case "dump":
                dumpCache();
                break;
            case "expireAll":
                expireAll();
                break;
            // Both extras are required; an entry is expired only when its cache key and its
            // session id both match.
            case "expire":
                final String cacheKey = intent.getStringExtra("cache-key");
                final String sessionId = intent.getStringExtra("session-id");
                if (cacheKey != null && sessionId != null) {
                    expireMatching(cacheKey, sessionId);
                } else {
                    Log.e("Feed-NativeAdCache", "Missing cacheKey or sessionId parameter");
                }
                break;
            case "removeAll":
                removeAll();
                break;
        }

    }

    /**
     * Resets the cache counter first, then expires every active entry and every ad in each buffer
     * returned by the backup map's snapshot(), with no filtering.
     */
    private void expireAll() {
        mNativeAdCache.resetCounter();

        final List<NativeAdCacheEntry> cache = mNativeAdCache.getEntries();

        // flatten
        final MapOfLimitedCircularBuffers<String, NativeAdCacheEntry> nativeAdCacheBackup = mNativeAdCache.getEntryBuffers();

        for (NativeAdCacheEntry entry : cache) {
            expireEntry(entry);
        }

        for (Map.Entry<String, LimitedCircularBuffer<NativeAdCacheEntry>> entry : nativeAdCacheBackup.snapshot().entrySet()) {
            for (NativeAdCacheEntry ad : entry.getValue().snapshot()) {
                expireEntry(ad);
            }
        }
    }

    /**
     * Builds {"cacheEntries":[...],"backupEntries":[{"analyticsId":key,"entries":[...]}]}, e.g.
     * one active entry and one backup key holding two ads gives one object in the first array and
     * one group with two objects in the second.
     */
    private void dumpCache() {

        final StringBuilder sb = new StringBuilder();

        final List<NativeAdCacheEntry> cache = mNativeAdCache.getEntries();

        // flatten
        final MapOfLimitedCircularBuffers<String, NativeAdCacheEntry> nativeAdCacheBackup = mNativeAdCache.getEntryBuffers();

        sb.append('{');

        sb.append("\"cacheEntries\":");
        // The first flag puts a comma before every element except the first, so arrays never start
        // or end with one.
        boolean first = true;
        sb.append('[');
        for (NativeAdCacheEntry entry : cache) {
            if (first) {
                first = false;
            } else {
                sb.append(',');
            }
            appendEntryJson(entry, sb);
        }
        sb.append(']');
        sb.append(',');

        sb.append("\"backupEntries\":");
        final Map<String, LimitedCircularBuffer<NativeAdCacheEntry>> snapshot = nativeAdCacheBackup.snapshot();
        first = true;
        sb.append('[');
        for (Map.Entry<String, LimitedCircularBuffer<NativeAdCacheEntry>> entry : snapshot.entrySet()) {
            if (first) {
                first = false;
            } else {
                sb.append(',');
            }
            sb.append('{');
            sb.append("\"analyticsId\":\"").append(entry.getKey()).append("\",");
            final ArrayDeque<NativeAdCacheEntry> ads = entry.getValue().snapshot();
            sb.append("\"entries\": [");
            boolean firstAd = true;
            for (NativeAdCacheEntry ad : ads) {
                if (firstAd) {
                    firstAd = false;
                } else {
                    sb.append(',');
                }
                // Only backup ads go through markIfExpired before being written; active entries
                // are dumped as they stand.
                mNativeAdCache.markIfExpired(ad);
                appendEntryJson(ad, sb);
            }
            sb.append(']');
            sb.append('}');
        }
        sb.append(']');

        sb.append('}');

        logChunked(Log.DEBUG, "Feed-NativeAdCache", sb.toString());
    }

    /**
     * Produces "cache=" and "backup=" sections joined by '#', each as key:flag,flag;key:flag, e.g.
     * timeout 5000 with key a holding entries aged 10000 and 2000 ms and an empty backup gives
     * "cache=a:true,false#backup=".
     */
    public String describeCache(){

        final StringBuffer sb = new StringBuffer();
        final Map<String, List<NativeAdCacheEntry>> entriesByKey = mNativeAdCache.getEntriesByKey();

        sb.append("cache=");
        appendCacheStatus(sb, entriesByKey);

        sb.append('#');

        final Map<String, List<NativeAdCacheEntry>> bufferedEntriesByKey = mNativeAdCache.getBufferedEntriesByKey();
        sb.append("backup=");
        appendCacheStatus(sb, bufferedEntriesByKey);

        return sb.toString();
    }

    private void appendCacheStatus(StringBuffer sb, Map<String, List<NativeAdCacheEntry>> entriesByKey) {

        // One timestamp for the whole pass, so every entry is measured against the same instant.
        final long time = System.currentTimeMillis();

        final Iterator<Map.Entry<String, List<NativeAdCacheEntry>>> iterator = entriesByKey.entrySet().iterator();

        while (iterator.hasNext()){
            final Map.Entry<String, List<NativeAdCacheEntry>> analyticsEntry = iterator.next();
            final List<NativeAdCacheEntry> cacheEntries = analyticsEntry.getValue();

            sb.append(analyticsEntry.getKey()).append(':');

            final Iterator<NativeAdCacheEntry> cacheEntriesIterator = cacheEntries.iterator();

            while (cacheEntriesIterator.hasNext()){
                final NativeAdCacheEntry cacheEntry = cacheEntriesIterator.next();
                // Strictly greater: an entry exactly cacheTimeoutMillis old reads false; one
                // expired through expireEntry has load time 0, so its age equals the current epoch
                // time and reads true for any smaller timeout.
                final boolean isExpired = (time - cacheEntry.getAnalytics().getNativeAdDetails().getLoadTimeMillis()) > cacheTimeoutMillis;
                sb.append(isExpired);

                // Separators are added only when another item follows, so no trailing ',' or ';'
                // appears.
                if (cacheEntriesIterator.hasNext()){
                    sb.append(',');
                }

            }

            if (iterator.hasNext()){
                sb.append(';');
            }
        }

    }

    /**
     * Analytics and its details are rebuilt through their builders with load time 0 and swapped in
     * with setAnalytics, which, unlike the entry constructor, does not replace a zero with the
     * current time.
     */
    private void expireEntry(NativeAdCacheEntry ad) {
        final Analytics.NativeAdDetails details = Analytics.NativeAdDetails.builderFrom(ad.getAnalytics().getNativeAdDetails())
                .setLoadTimeMillis(0L)
                .build();
        ad.setAnalytics(Analytics.builderFrom(ad.getAnalytics())
                .setNativeAdDetails(details)
                .build());
        mNativeAdCache.markIfExpired(ad);
    }

    /**
     * Same two-store walk as expireAll, but the argument's equals is called, so an entry whose
     * cache key or session id is null simply does not match.
     */
    private void expireMatching(String cacheKey, String sessionId) {

        mNativeAdCache.resetCounter();

        final List<NativeAdCacheEntry> cache = mNativeAdCache.getEntries();

        // flatten
        final MapOfLimitedCircularBuffers<String, NativeAdCacheEntry> nativeAdCacheBackup = mNativeAdCache.getEntryBuffers();

        for (NativeAdCacheEntry entry : cache) {
            if (cacheKey.equals(entry.getCacheKey()) && sessionId.equals(entry.getAnalytics().getSession().getSessionId())) {
                expireEntry(entry);
            }
        }

        for (Map.Entry<String, LimitedCircularBuffer<NativeAdCacheEntry>> entry : nativeAdCacheBackup.snapshot().entrySet()) {
            for (NativeAdCacheEntry ad : entry.getValue().snapshot()) {
                if (cacheKey.equals(ad.getCacheKey()) && sessionId.equals(ad.getAnalytics().getSession().getSessionId())) {
                    expireEntry(ad);
                }
            }
        }
    }

    /**
     * Resets the counter, then delegates clearing to the cache itself.
     */
    private void removeAll() {
        mNativeAdCache.resetCounter();
        mNativeAdCache.clearCache();
    }

    /**
     * Only title and body pass through escapeQuotes; cache key and session id are inserted raw.
     * The "backup" field carries isUsed(), and each object ends with "}\n", the line break
     * logLines splits on.
     */
    private void appendEntryJson(NativeAdCacheEntry ad, StringBuilder sb) {
        sb.append("{");
        sb.append("\"cacheKey\":\"").append(ad.getCacheKey()).append("\",");
        sb.append("\"sessionId\":\"").append(ad.getAnalytics().getSession().getSessionId()).append("\",");
        sb.append("\"loadedAt\":\"").append(formatDate(ad.getAnalytics().getNativeAdDetails().getLoadTimeMillis())).append("\",");
        sb.append("loadedAtTimestamp:").append(ad.getAnalytics().getNativeAdDetails().getLoadTimeMillis()).append(',');
        sb.append("\"backup\":").append(ad.getAnalytics().getNativeAdDetails().isUsed()).append(",");
        sb.append("\"expired\":").append(ad.getAnalytics().getNativeAdDetails().isExpired()).append(",");
        sb.append("\"contentTitle\":\"").append(escapeQuotes(ad.getAdWrapper().getTitle())).append("\",")
                .append("\"contentBody\":\"").append(escapeQuotes(ad.getAdWrapper().getBody())).append("\"")
                .append("}\n");
    }

    /**
     * Uses Date.toString, so the default time zone applies; an expired entry's load time of 0
     * prints as the epoch start.
     */
    private static String formatDate(long timestamp) {
        return new Date(timestamp).toString();
    }


    /**
     * Null or empty messages are dropped; anything under 4000 characters goes out in one println.
     */
    private void logChunked(int logLevel, String tag, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // Split by line, then ensure each line can fit into Log's maximum length.
            if (msg.length() < 4000) {
                Log.println(logLevel, tag, msg);
            } else {
                logLines(logLevel, tag, msg);
            }
        }
    }

    /**
     * For each line up to the next '\n' or the end, prints slices of at most 4000 characters;
     * after the last slice i equals the newline index and the loop's i++ skips it. A
     * 9000-character line prints slices 0-4000, 4000-8000 and 8000-9000.
     */
    private void logLines(int logLevel, String tag, String msg) {
        for (int i = 0, length = msg.length(); i < length; i++) {
            int newline = msg.indexOf('\n', i);
            newline = newline != -1 ? newline : length;
            do {
                final int end = Math.min(newline, i + 4000);
                final String part = msg.substring(i, end);
                Log.println(logLevel, tag, part);
                i = end;
            } while (i < newline);
        }
    }

    /**
     * Regex replacement: the replacement string becomes a literal backslash followed by a quote,
     * so each " turns into \".
     */
    private static String escapeQuotes(String str) {
        return str.replaceAll("\"", "\\\\\"");
    }

}
