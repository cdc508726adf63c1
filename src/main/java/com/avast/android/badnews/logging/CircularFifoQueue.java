package com.avast.android.badnews.logging;

import java.util.ArrayDeque;

/**
 * A first-in first-out queue of fixed size: adding to a full queue drops the oldest element, and
 * the dropped ones are counted until the queue is cleared. Not thread-safe.
 */
class CircularFifoQueue<E> {

    private final ArrayDeque<E> elements;
    private final int maxSize;
    private int discardedCount;

    CircularFifoQueue(int maxSize) {
        this.maxSize = maxSize;
        this.elements = new ArrayDeque<E>(maxSize);
    }

    boolean add(E element) {
        if (elements.size() == maxSize) {
            elements.removeFirst();
            discardedCount++;
        }
        return elements.add(element);
    }

    int size() {
        return elements.size();
    }

    <T> T[] toArray(T[] array) {
        return elements.toArray(array);
    }

    /**
     * Number of elements dropped since the last clear.
     */
    int getDiscardedCount() {
        return discardedCount;
    }

    void clear() {
        elements.clear();
        discardedCount = 0;
    }
}
