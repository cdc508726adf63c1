/*
 * Holds rules parsed from topic strings and answers whether an event type is excluded. A
 * read-write lock lets many isExcluded calls run together while updateTopics swaps in a new rule
 * list. updateTopics compares the new list with the stored one under the read lock, and rebuilds
 * the rules under the write lock only when they differ. Only rules with sign 1, from a leading
 * '-', can exclude anything; '+' rules are parsed and kept but never make isExcluded return true.
 */
package com.avast.android.burger.internal.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class DefaultTopicFilter implements TopicFilter {

    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private final Lock writeLock = lock.writeLock();
    private final Lock readLock = lock.readLock();

    /**
     * Stays null until updateTopics first gets a non-null list, so a filter built with null topics
     * excludes nothing.
     */
    private List<Rule> rules;
    private List<String> topics = null;

    public DefaultTopicFilter(List<String> topics) {
        updateTopics(topics);
    }

    @Override
    public boolean isExcluded(Iterable<Integer> eventType) {
        boolean result = false;
        readLock.lock();
        try {
            if (rules == null) {
                return result;
            }
            for (Rule rule : rules) {
                // Sign 1 comes from a '-' prefix in Rule.parse, and the first matching '-' rule
                // ends the scan.
                if (rule.sign == 1 && rule.matches(eventType)) {
                    result = true;
                    break;
                }
            }
        } finally {
            readLock.unlock();
        }
        return result;
    }

    @Override
    public void updateTopics(List<String> topics) {
        // A null list is ignored, so the previous topics and rules stay in force.
        if (topics == null) {
            return;
        }

        boolean topicsChanged;
        readLock.lock();
        try {
            topicsChanged = topicsChanged(topics, this.topics);
        } finally {
            readLock.unlock();
        }

        if (topicsChanged) {
            writeLock.lock();
            try {
                this.topics = topics;
                List<Rule> rules = new ArrayList<>();
                if (!topics.isEmpty()) {
                    Rule rule;
                    for (String s : topics) {
                        rule = Rule.parse(s);
                        // Rule.parse returns null for malformed strings, which are dropped; an
                        // empty topic list gives an empty rule list that excludes nothing.
                        if (rule != null) {
                            rules.add(rule);
                        }
                    }
                }
                this.rules = rules;
            } finally {
                writeLock.unlock();
            }
        }
    }

    private static boolean topicsChanged(List<String> newTopics, List<String> oldTopics) {
        // Order is ignored, so old ["-1.*", "+2"] and new ["+2", "-1.*"] count as unchanged and
        // the rules are not rebuilt.
        if (oldTopics == null || newTopics.size() != oldTopics.size()) {
            return true;
        } else {
            for (String oldTopic : oldTopics) {
                if (!newTopics.contains(oldTopic)) {
                    return true;
                }
            }
        }
        return false;
    }

}
