package com.avast.android.feed.internal;

/**
 * Interface for matching items.
 *
 * @param <T> the item type
 */
public interface Filter<T> {

    /**
     * Tells whether the item matches the filter.
     *
     * @param item the item instance
     * @return true if the item matches the filter, false otherwise
     */
    boolean matches(T item);

}
