package com.avast.android.feed.internal;

import com.avast.android.feed.FeedModel;
import com.google.gson.JsonParseException;

/**
 * Deserializes the Feed content into {@link FeedModel} instance.
 *
 * @param <T> The type of the source object that is supported by this {@link Deserializer}
 */
public interface Deserializer<T> {

    /**
     * Deserializes the feed in given source to a {@link FeedModel} instance
     *
     * @param source A source object compatible this deserializer
     * @param feedId ID of the Feed that is being loaded
     * @return Deserialized {@link FeedModel} instance
     * @throws JsonParseException If the source JSON is invalid
     */
    FeedModel deserialize(T source, String feedId) throws JsonParseException;

}
