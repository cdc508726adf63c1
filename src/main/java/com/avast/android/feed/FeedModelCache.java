package com.avast.android.feed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stores loaded feed data models for later use by the feed adapter. This class is thread safe. Works as a singleton.
 */
@Singleton
public final class FeedModelCache {

    /**
     * Contains all models. Key is feed name.
     */
    private final Map<String, FeedModel> models = new HashMap<>();

    @Inject
    public FeedModelCache() {
    }

    /**
     * Returns null for a null or empty name instead of looking it up.
     */
    synchronized FeedModel getModel(String feedName) {
        if (TextUtils.isEmpty(feedName)) {
            return null;
        }

        return models.get(feedName);
    }

    synchronized FeedModel getFallbackModel(String name) {
        return models.get(name + "-fallback");
    }

    /**
     * Keyed by model name. A model with the same name replaces the previous one.
     */
    synchronized void putModel(final FeedModel model) {
        models.put(model.getName(), model);
    }

    /**
     * Figure out if the feed has to be loaded.
     *
     * @param feedName         feed to check
     * @param customParameters additional parameters
     * @return true if the feed is not cached, its cached model is flagged or its custom parameters changed,
     * false otherwise
     */
    public synchronized boolean loadIfNeeded(String feedName, CustomParameters customParameters) {
        FeedModel feedModel = getModel(feedName);

        boolean needsLoading = feedModel == null || feedModel.isLoaded();
        needsLoading |= FeedModelLoadingService.hasCustomParametersChanged(feedName, customParameters);

        return needsLoading;
    }

    /**
     * Gets analytics id of a given model or empty string when there is no model with the given name.
     *
     * @param feedName name of feed
     * @return analyticsId or empty
     */
    public synchronized String getAnalyticsId(String feedName) {
        // Reads the map directly, so an empty name is not special-cased. Returns "" when nothing
        // is stored under it.
        FeedModel model = models.get(feedName);
        if (model == null) {
            return "";
        } else {
            return model.getAnalyticsId();
        }
    }
}
