/*
 * Reads and clears consumed-card counters stored in KeyValueStorage under keys prefixed
 * "ConsumedCondition_", the prefix ConsumedCondition writes with. getAll and resetAll filter by a
 * feed id, which resolveConditionKey first replaces with the cached analytics id when one exists.
 * exists and reset address a single key, and resetBatch removes keys whose last colon-separated
 * token matches a regex.
 */
package com.avast.android.feed.conditions;

import android.text.TextUtils;

import com.avast.android.feed.FeedModelCache;
import com.avast.android.feed.internal.KeyValueStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provides easy way how to access all the cards' identifiers with a {@link ConsumedCondition} from the feed or any card.
 * Provides methods for manipulation with the consumed condition and exposes methods to work with the data.
 * Be warned, some of the methods iterate over the whole storage, therefore it is not recommended to call them too often.
 */
@Singleton
public class ConsumedCardsManager implements ConsumedConditionsAccess {

    private final KeyValueStorage keyValueStorage;
    private final FeedModelCache feedModelCache;

    @Inject
    public ConsumedCardsManager(KeyValueStorage keyValueStorage, FeedModelCache feedModelCache) {
        this.keyValueStorage = keyValueStorage;
        this.feedModelCache = feedModelCache;
    }

    @Override
    public List<String> getAll(String feedId) {
        // A null feedId stays null and selects every consumed key.
        feedId = resolveConditionKey(feedId);

        List<String> consumedIds = new ArrayList<>();

        for (Map.Entry entry : keyValueStorage.getAll().entrySet()) {
            String key = (String) entry.getKey();
            // Example: feedId "f1" keeps "ConsumedCondition_f1:x" and returns "f1:x". The id may
            // sit anywhere in the key as long as a colon follows it.
            if (key.startsWith("ConsumedCondition_") && (feedId == null || key.contains(feedId + ":"))) {
                consumedIds.add(((String) entry.getKey()).substring("ConsumedCondition_".length()));
            }
        }

        return consumedIds;
    }

    @Override
    public void resetAll(String feedId) {
        feedId = resolveConditionKey(feedId);

        // getAll strips the prefix, so the loop adds it back before removal; a null feedId clears
        // every consumed key.
        List<String> keys = getAll(feedId);

        for (int i = 0; i < keys.size(); i++) {
            String currentKey = keys.get(i);
            keys.set(i, "ConsumedCondition_" + currentKey);
        }

        keyValueStorage.removeAll(keys);
    }

    @Override
    public boolean exists(String keyVal) {
        // -1 marks absence, so a stored count of -1 reads as missing.
        return keyValueStorage.getInt("ConsumedCondition_" + keyVal, -1) != -1;
    }

    @Override
    public boolean reset(String keyVal) {
        if (exists(keyVal)) {
            keyValueStorage.remove("ConsumedCondition_" + keyVal);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void resetBatch(String keyValRegex) {
        // A null or empty regex does nothing; an invalid one makes Pattern.compile throw
        // PatternSyntaxException.
        if (!TextUtils.isEmpty(keyValRegex)) {
            Pattern pattern = Pattern.compile(keyValRegex);

            List<String> originalKeys = new ArrayList<>();

            for (Map.Entry entry : keyValueStorage.getAll().entrySet()) {
                String key = (String) entry.getKey();
                
                if (key.startsWith("ConsumedCondition_")) {
                    String[] tokens = key.split(":");
                    // Example: "ConsumedCondition_c:feedA" yields "feedA", which must match the
                    // whole pattern. A key without a colon yields the entire key.
                    String feedId = tokens[tokens.length - 1];

                    if (!TextUtils.isEmpty(feedId) && pattern.matcher(feedId).matches()) {
                        originalKeys.add(key);
                    }
                }
            }

            // Keys are collected during the scan and removed afterwards in a single removeAll
            // call.
            if (originalKeys.size() > 0) {
                keyValueStorage.removeAll(originalKeys);
            }
        }
    }

    private String resolveConditionKey(String id) {
        String analyticsId = null;
        if (id != null) {
            analyticsId = feedModelCache.getAnalyticsId(id);
        }
        // An empty or missing analytics id falls back to the given id.
        return !TextUtils.isEmpty(analyticsId) ? analyticsId : id;
    }
}
