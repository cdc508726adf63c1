package com.avast.android.burger.internal.filter;

import java.util.List;

/**
 * Decides from topic rule strings whether an event type is excluded.
 */
public interface TopicFilter {
    boolean isExcluded(Iterable<Integer> eventType);
    void updateTopics(List<String> topics);
}
