package com.avast.android.burger.internal.filter;

import java.util.List;

/**
 * Decides from topic rule strings whether an event type matches.
 */
public interface TopicFilter {
    boolean matches(Iterable<Integer> eventType);
    void updateTopics(List<String> topics);
}
