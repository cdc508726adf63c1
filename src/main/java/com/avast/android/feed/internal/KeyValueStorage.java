package com.avast.android.feed.internal;

import java.util.List;
import java.util.Map;

/**
 * A storage of key-value pairs.
 */
public interface KeyValueStorage {

    /**
     * Returns a map containing all entries held in this storage object.
     *
     * @return a map of entries
     */
    Map<String, ?> getAll();

    /**
     * Puts an int to the storage.
     *
     * @param key key to put the entry under
     * @param value value to put
     */
    void putInt(String key, int value);

    /**
     * Returns an int that has been previously put under the specified key.
     *
     * @param key key to get the entry from
     * @param defaultValue value that will be returned if the entry is not set
     * @return the stored int or the default value
     */
    int getInt(String key, int defaultValue);

    /**
     * Removes an entry with the given key from the storage.
     *
     * @param key the key of the entry to remove
     */
    void remove(String key);

    /**
     * Removes multiple entries 'at once'.
     *
     * @param keys keys of the entries to be removed
     */
    void removeAll(List<String> keys);
}
