/*
 * Keeps pending theftie events in a ConcurrentLinkedQueue, so threads can add and take items
 * without any extra locking.
 */
package com.avast.android.sdk.antitheft.internal.protection.theftie.queue;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TheftieEventQueueImpl implements TheftieEventQueue {

    private Queue<TheftieEventItem> queue = new ConcurrentLinkedQueue<>();

    @Override
    public void enqueue(TheftieEventItem item) {
        queue.add(item);
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public TheftieEventItem dequeue() {
        // Returns null when the queue is empty, so a caller can take the next item without calling
        // isEmpty first.
        return queue.poll();
    }
}
