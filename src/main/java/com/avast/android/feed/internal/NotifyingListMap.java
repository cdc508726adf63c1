package com.avast.android.feed.internal;

import com.avast.android.feed.utils.LH;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A synchronized map that maps a key to a list of values. It allows simple operations: put,
 * remove and isEmpty which should fit the use-case of a counter. Supports a callback upon empty.
 */
public class NotifyingListMap<K, V> {

    private Map<K, List<V>> lists  = new HashMap<>(16);

    public interface Callback<K> {
        void onEmpty(K key);
    }
    private final Callback<K> callback;

    public NotifyingListMap(Callback<K> callback) {
        this.callback = callback;
    }

    /**
     * Clears the key's list without calling onEmpty, even if it held values.
     */
    synchronized public void reset(K key) {
        getOrCreateList(key).clear();
        LH.feedCacheLog.debug("Counter: reset[" + key + "]");
    }

    synchronized public void put(K key, V value) {
        getOrCreateList(key).add(value);
        LH.feedCacheLog.debug("Counter: put [" + key + "," + value + "]");
    }

    /**
     * Scans every key and removes one occurrence per list, so several keys can be notified in one
     * call.
     */
    synchronized public void remove(V value) {
        for (Map.Entry<K,List<V>> entry : lists.entrySet()) {
            K key = entry.getKey();
            List<V> list = entry.getValue();
            if (list.remove(value)) {
                LH.feedCacheLog.debug("Counter: remove [" + key + "," + value + "]");

                // If We found what we were looking for
                // notify callback about emptiness of the list if it is so
                if (list.isEmpty() && callback != null) {
                    LH.feedCacheLog.debug("Notify onEmpty: [" + key + "]");
                    callback.onEmpty(key);
                }
            }
        }
    }

    /**
     * An unknown key counts as empty and leaves an empty list behind for it.
     */
    synchronized public boolean isEmpty(K key) {
        return getOrCreateList(key).isEmpty();
    }

    /**
     * Creates and keeps an empty list for unknown keys; the instance methods call it while holding
     * the lock.
     */
    public List<V> getOrCreateList(K key) {
        List<V> list = lists.get(key);
        if (list == null) {
            list = new ArrayList<>();
            lists.put(key, list);
        }
        return list;
    }
}
