package com.avast.android.feed.internal;

import java.util.ArrayDeque;

/**
 * Basic thread-unsafe buffer of fixed capacity that removes the oldest item on adding an item if already full.
 */
public class LimitedCircularBuffer<E> {

    private final ArrayDeque<E> buffer;
    private final int capacity;

    public LimitedCircularBuffer(int capacity) {
        // The initial ArrayDeque size is only a hint; the limit comes from the capacity check in
        // add().
        this.buffer = new ArrayDeque<>(capacity);
        this.capacity = capacity;
    }

    /**
     * Adds the item to the buffer. If already full, removes the oldest item.
     *
     * @param item the item to add
     */
    public void add(E item) {
        // Keeps at most capacity items: capacity 3, adding a, b, c, d leaves b, c, d.
        if (buffer.size() < capacity) {
            buffer.add(item);
        } else {
            buffer.poll();
            buffer.add(item);
        }
    }

    /**
     * Returns an item from the buffer in a round robin fashion.
     *
     * @return the next item, or null if the buffer is empty
     */
    public E poll() {
        // Rotates rather than consumes: with b, c, d it returns b and leaves c, d, b.
        E item = buffer.poll();
        if (item != null) {
            buffer.add(item);
        }
        return item;
    }

    /**
     * A copy, so later add or poll calls do not change it.
     */
    public ArrayDeque<E> snapshot() {
        return new ArrayDeque<>(buffer);
    }

}
