/*
 * Keeps a bounded rotating buffer per key, all with the same capacity. put adds to the key's
 * buffer, creating it on first use, and take hands out that key's values round robin.
 */
package com.avast.android.feed.internal;

import java.util.HashMap;
import java.util.Map;

public class MapOfLimitedCircularBuffers<K, V> {

    private final Map<K, LimitedCircularBuffer<V>> buffers = new HashMap<>();
    private final int bufferCapacity;

    public MapOfLimitedCircularBuffers(int bufferCapacity) {
        this.bufferCapacity = bufferCapacity;
    }

    public void put(K key, V value) {
        LimitedCircularBuffer<V> buffer = buffers.get(key);
        if (buffer == null) {
            buffer = new LimitedCircularBuffer<>(bufferCapacity);
            buffers.put(key, buffer);
        }
        buffer.add(value);
    }

    /**
     * With capacity 2, putting a, b, c under one key evicts a; take then returns b, c, b and so
     * on.
     */
    public V take(Object key) {
        LimitedCircularBuffer<V> buffer = buffers.get(key);

        return buffer == null ? null : buffer.poll();
    }

    /**
     * Copies only the map; the buffers inside it are shared with this instance.
     */
    public Map<K, LimitedCircularBuffer<V>> snapshot() {
        return new HashMap<>(buffers);
    }

    public void clear() {
        buffers.clear();
    }
}
