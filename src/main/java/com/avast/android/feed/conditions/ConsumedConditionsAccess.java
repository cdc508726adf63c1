package com.avast.android.feed.conditions;

import java.util.List;

/**
 * Access to the stored states of the cards' {@link ConsumedCondition}s.
 */
public interface ConsumedConditionsAccess {

    /**
     * Ids of the consumed cards of the given feed, of all feeds for null.
     */
    List<String> getAll(String feedId);

    void resetAll(String feedId);

    boolean exists(String keyVal);

    boolean reset(String keyVal);

    void resetBatch(String keyValRegex);
}
