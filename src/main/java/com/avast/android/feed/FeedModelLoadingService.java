/*
 * Loads a feed's model on the IntentService worker thread and reports progress as started,
 * parsing-finished, loading-finished or error events on the injected EventBus. The static start
 * methods first store per-feed custom cards and parameters in static maps, then queue an intent
 * carrying the feed id, a force-reload flag and the tags joined by semicolons. onHandleIntent
 * injects dependencies and may prepare and cache a fallback model read from a bundled asset. It
 * then loads the real model from the file cache and the network, in an order set by the force
 * flag. Each source stamps analytics built from the per-request fields loadStatus, errorMessage
 * and sessionDetails, so these are reset before any loading starts.
 */
package com.avast.android.feed;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.feed.cards.variables.CardVariablesProvider;
import com.avast.android.feed.events.FeedLoadingErrorEvent;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.events.FeedParsingFinishedEvent;
import com.avast.android.feed.internal.Deserializer;
import com.avast.android.feed.internal.NamedParametersUtils;
import com.avast.android.feed.internal.config.FeedConfigProvider;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.loaders.FeedDataDecorator;
import com.avast.android.feed.internal.loaders.FileFeedDataLoader;
import com.avast.android.feed.internal.loaders.NetworkFeedDataLoader;
import com.avast.android.feed.nativead.NativeAdCacheDumper;
import com.avast.android.feed.tracking.Analytics;
import com.avast.android.feed.utils.LH;
import com.avast.android.feed.utils.Utils;
import com.avast.android.utils.async.ThreadPoolTask;
import com.google.gson.JsonParseException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Background service that downloads data from a remote source and parses them into the {@link FeedModel}
 */
public class FeedModelLoadingService extends IntentService {

    /**
     * Injected fields stay null until onHandleIntent calls the component's inject, so the static
     * helpers must not touch them.
     */
    @Inject
    FileFeedDataLoader mFileFeedDataLoader;

    @Inject
    NetworkFeedDataLoader mNetworkFeedDataLoader;

    @Inject
    Deserializer<String> mDeserializer;

    @Inject
    EventBus mBus;

    @Inject
    FeedConfig mFeedConfig;

    @Inject
    FeedConfigProvider mFeedConfigProvider;

    @Inject
    Feed mFeed;

    @Inject
    FeedModelCache mFeedModelCache;

    @Inject
    NativeAdCache mNativeAdCache;

    @Inject
    NativeAdCacheDumper mNativeAdCacheDumper;

    /**
     * Filled lazily from the config's CardVariablesProvider and shared by every service instance;
     * it stays null while no provider is configured, so the lookup is tried again on the next
     * request.
     */
    private static volatile String[] supportedVariables;

    /**
     * Custom cards keyed by feed id; the map is created on the first put and is reached through
     * the synchronized static accessors below.
     */
    private static Map<String, List<? extends AbstractCustomCard>> customCards;

    /**
     * Last stored custom parameters per feed id; hasCustomParametersChanged compares against these
     * to decide whether a reload is forced.
     */
    private static Map<String, CustomParameters> customParameters;

    /**
     * Set when a freshly parsed fallback is put into the model cache, and cleared once finish
     * events for it are posted after a failed load; being static, it carries over from one intent
     * to the next.
     */
    private static boolean fallbackPending;

    /**
     * Written before the file cache is tried ("reload_not_needed") and after a network failure
     * ("ioe" or "e"); the cache loaders copy it into the feed details they build.
     */
    private String loadStatus;

    private String errorMessage;

    /**
     * Built once per intent from the feed id and tags, and attached to the analytics of every
     * model loaded for that intent.
     */
    private Analytics.SessionDetails sessionDetails;

    /**
     * Passes null cards, which removes any custom cards stored earlier for this feed.
     */
    public static void start(Context context, String feedId, CustomParameters params, FeedModelCache feedModelCache,
            String... tags) {
        startWithCustomCards(context, feedId, params, null, feedModelCache, tags);
    }

    public static void startWithCustomCards(Context context, String feedId, CustomParameters params,
            List<? extends AbstractCustomCard> customCards, FeedModelCache feedModelCache, String... tags) {
        // Stores the cards and parameters before the intent is queued, so the worker sees them
        // when it handles the intent.
        boolean forceReload = updateCustomData(feedId, params, customCards);
        FeedModel model = feedModelCache.getModel(feedId);
        if (model != null) {
            // A model already in memory that reports isLoaded also forces a reload; for example,
            // unchanged parameters (false) plus a loaded cached model give forceReload true.
            forceReload |= model.isLoaded();
        }
        // Intents are handled one at a time on the IntentService worker thread, in the order they
        // were queued.
        context.startService(createIntent(context, feedId, forceReload, tags));
    }

    /**
     * Stores the custom parameters and custom cards for the given feed.
     *
     * @param feedId           feed identifier
     * @param params           custom parameters
     * @param customCardsParam custom cards (with placeholders)
     * @return true if the custom parameters changed and the cached model should be force reloaded
     */
    public static boolean updateCustomData(String feedId, CustomParameters params,
            List<? extends AbstractCustomCard> customCardsParam) {
        boolean forceCacheReload = false;

        // set custom cards
        if (customCardsParam != null && customCardsParam.size() > 0) {
            // Only a non-empty list is stored for the feed.
            setCustomCards(feedId, customCardsParam);
        } else {
            // A null or empty list removes the feed's stored cards.
            setCustomCards(feedId, null);
        }

        // set custom params
        if (hasCustomParametersChanged(feedId, params)) {
            forceCacheReload = true;
        }
        // The change check above must run before this store, because it compares against the value
        // stored earlier; a null params removes the entry.
        setCustomParameters(feedId, params != null ? params.copy() : null);
        return forceCacheReload;
    }

    /**
     * onHandleIntent reads these extras back under the same keys; the tags reach analytics as one
     * joined string.
     */
    static Intent createIntent(Context context, String feedId, boolean forceReload, String... tags) {
        Intent intent = new Intent(context, FeedModelLoadingService.class);
        intent.putExtra("feed.id", feedId);
        intent.putExtra("feed.forceModelReload", forceReload);
        intent.putExtra("feed.tags", Utils.joinWithSemicolon(tags));
        return intent;
    }

    public FeedModelLoadingService() {
        // Names the worker thread of the IntentService.
        super("FeedModelLoadingService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent, or a request made before the Feed is initialized, is dropped without
        // posting any event.
        if (intent == null || !Feed.getInstance().isInitialized()) {
            return;
        }

        // Injection runs on every intent, before any injected field is used.
        ComponentHolder.getComponent().inject(this);

        String feedId = intent.getStringExtra("feed.id");

        String tagsCsv = intent.getStringExtra("feed.tags");

        // reset the per-request state used for analytics
        errorMessage = null;
        // The service instance, and with it these fields, lives across several intents, so values
        // left from an earlier request would otherwise flow into this one's analytics.
        loadStatus = null;

        // Built before the empty-id check so that even the error event carries the tags.
        sessionDetails = Analytics.SessionDetails.builderFor(feedId)
                .setTags(tagsCsv)
                .build();

        // A null or empty id ends the request with an error event and no started event.
        if (TextUtils.isEmpty(feedId)) {
            mBus.post(new FeedLoadingErrorEvent(sessionDetails));
            return;
        }

        // A runtime feed skips the fallback requirement.
        boolean isRuntimeFeed = feedId.equals(mFeedConfigProvider.getRuntimeConfig().getFeedId());
        boolean forceReload = intent.getBooleanExtra("feed.forceModelReload", false);
        // A JVM system property set to "true" also turns off fallback loading; an absent property
        // or any other value parses as false.
        boolean dontRequireFallback =
                Boolean.parseBoolean(System.getProperty("avast.feed.dontRequireFallback", "false"))
                        || isRuntimeFeed;
        FeedModel fallbackModel = null;

        // The started event goes out before any loading, including the fallback.
        postLoadingStarted(Analytics.newBuilder()
                .setSession(sessionDetails)
                .setFeedDetails(Analytics.FeedDetails.newBuilder()
                        .setRuntimeFeed(isRuntimeFeed)
                        .build())
                .build());

        if (!dontRequireFallback) {
            fallbackModel = loadFallbackModel(feedId);
        }

        // a fallback that did not come from the memory cache is prepared and cached
        if (fallbackModel != null && fallbackModel.getAnalytics().getFeedDetails().getPosition() != 1) {
            // Same preparation order as for the new model below: replace placeholders with custom
            // cards, read persistent conditions, then build and refresh cards before the model is
            // cached.
            fallbackModel.replacePlaceholders(getCustomCards(feedId));
            fallbackModel.readPersistentConditions();
            fallbackModel.buildCards();
            fallbackModel.refreshCards();
            mFeedModelCache.putModel(fallbackModel);
            // Records that finish events are still owed for this cached fallback.
            fallbackPending = true;
        }

        // When a fallback is required but neither the memory cache nor the asset produced one, the
        // request ends here with an error and the network is never tried.
        if (fallbackModel == null && !dontRequireFallback) {
            postLoadingError(sessionDetails);
            return;
        }

        // With forceReload false and a file cache hit, the model comes back here without any
        // network call.
        FeedModel newModel = loadModel(feedId, forceReload);
        if (newModel == null) {
            // On failure, finish events are posted for a fallback prepared and still unreported.
            // With no fallback at all, the failed load ends with the error event.
            if (fallbackPending && fallbackModel != null) {
                // The fallback's own analytics, with its fallback feed details, go into both
                // finish events.
                postParsingFinished(fallbackModel.getAnalytics());
                postLoadingFinished(fallbackModel.getAnalytics());
                fallbackPending = false;
            } else if (fallbackModel == null) {
                postLoadingError(sessionDetails);
            }
            return;
        } else {
            // Posted before placeholder replacement and card building, using the analytics stamped
            // by whichever source produced the model.
            postParsingFinished(newModel.getAnalytics());
        }

        // prepare the model
        newModel.replacePlaceholders(getCustomCards(feedId));

        // Conditions are read after placeholder replacement and before the cards are built, as in
        // the fallback preparation.
        newModel.readPersistentConditions();

        newModel.buildCards();
        newModel.refreshCards();

        // cache native ads
        newModel.cacheNativeAds();
    }

    /**
     * The result is cached in the static field only when a provider exists; with no provider, null
     * is returned each time and the caller sends the stored parameters unchanged.
     */
    private String[] getSupportedVariables() {
        if (supportedVariables == null) {
            CardVariablesProvider cardVariablesProvider = mFeedConfig.getCardVariablesProvider();
            if (cardVariablesProvider != null) {
                supportedVariables = cardVariablesProvider.getSupportedVariables();
            }
        }
        return supportedVariables;
    }

    private void postLoadingFinished(Analytics analytics) {
        FeedLoadingFinishedEvent event = new FeedLoadingFinishedEvent(analytics);
        mBus.post(event);
    }

    private void postParsingFinished(Analytics analytics) {
        FeedParsingFinishedEvent event = new FeedParsingFinishedEvent(analytics);
        mBus.post(event);
    }

    private void postLoadingStarted(Analytics analytics) {
        // The started event also carries the description of the native ad cache given by the
        // dumper.
        FeedLoadingStartedEvent event = new FeedLoadingStartedEvent(analytics, mNativeAdCacheDumper.describeCache());
        mBus.post(event);
    }

    /**
     * Carries only session details, since no model exists on the error paths.
     */
    private void postLoadingError(Analytics.SessionDetails sessionDetails) {
        FeedLoadingErrorEvent event = new FeedLoadingErrorEvent(sessionDetails);
        mBus.post(event);
    }

    /**
     * With forceReload false, tries the file cache and then the network. With true, tries the
     * network and falls back to the file cache only if the network call throws. A null model
     * returned by the network without an exception is passed on as it is.
     */
    private FeedModel loadModel(String feedId, boolean forceReload) {
        LH.feedSdkLog.debug("Loading model for " + feedId);
        FeedModel newModel = null;

        if (!forceReload) {
            // try to load the model from the file cache
            loadStatus = "reload_not_needed";
            newModel = loadFromFileCache(feedId);

            // everything OK, return the model
            if (newModel != null) {
                return newModel;
            }
        }

        // retrieve remote data
        try {
            CustomParameters currentCustomParameters = getCustomParameters(feedId);
            String[] variables = getSupportedVariables();
            // When variables exist, a new CustomParameters is built by merging their names with
            // the stored parameters, or with null when none are stored; otherwise the stored
            // parameters are sent as they are, possibly null.
            if (variables != null && variables.length > 0) {
                currentCustomParameters = new CustomParameters(NamedParametersUtils.merge(
                        NamedParametersUtils.fromStrings(variables),
                        currentCustomParameters == null ? null : currentCustomParameters.getParameters()));
            }

            return loadNetworkModel(feedId, currentCustomParameters);
        } catch (IOException e) {
            LH.feedSdkLog.warning(e, "Network error!");
            loadStatus = "ioe";
            errorMessage = e.getMessage();
        } catch (Throwable e) {
            LH.error(e, "Model loading failed! FeedId: " + feedId);
            loadStatus = "e";
            errorMessage = e.getMessage();
        }

        // we got here => there was an error, try a cached version (if we haven't tried it already)
        if (forceReload) {
            // The status and message set above are copied into this cached model's analytics.
            newModel = loadFromFileCache(feedId);
        }
        return newModel;
    }

    private FeedModel loadFallbackModel(String feedId) {
        try {
            // don't parse the fallback if it's already in memory
            FeedModel cachedFallback = loadFromMemoryCache(feedId + "-fallback");
            // A cached fallback is reused only when it exists and is not marked loaded; otherwise
            // the asset is parsed again.
            if (cachedFallback != null && !cachedFallback.isLoaded()) {
                return cachedFallback;
            }

            String source = "assets://" + feedId + ".json";
            String json = mFileFeedDataLoader.loadFile(source);
            // Normalized before deserialization, as with the file and network sources.
            json = FeedDataDecorator.normalizeFeedJson(json);
            FeedModel model = mDeserializer.deserialize(json, feedId);

            // A null result from the deserializer is returned as null, and the caller treats it as
            // a missing fallback.
            if (model != null) {
                String fallbackFeedName = feedId + "-fallback";
                Analytics.FeedDetails feedDetails = Analytics.FeedDetails.newBuilder()
                        .setAnalyticsId(model.getAnalyticsId())
                        .setFallback()
                        .build();

                model.setAnalytics(Analytics.newBuilder()
                        .setSession(sessionDetails)
                        .setFeedDetails(feedDetails)
                        .build());

                // the name of the fallback is suffixed with '-fallback'
                model.setName(fallbackFeedName);
            }
            return model;
        } catch (IOException e) {
            LH.feedSdkLog.warning(e, "Failed to load fallback for feedId: " + feedId);
        } catch (JsonParseException e) {
            LH.feedSdkLog.warning(e, "Failed to parse fallback for feedId: " + feedId);
        }
        return null;
    }

    /**
     * Exceptions from fetching or parsing propagate to loadModel, which turns them into loadStatus
     * and errorMessage.
     */
    private FeedModel loadNetworkModel(final String feedId, CustomParameters currentCustomParameters)
            throws IOException, JsonParseException {
        String runtimeFeedName = mFeedConfigProvider.getRuntimeConfig().getFeedId();

        boolean isRuntimeFeed = false;
        // When the runtime config has no feed id, no feed counts as a runtime feed.
        if (!TextUtils.isEmpty(runtimeFeedName)) {
            isRuntimeFeed = feedId.equals(runtimeFeedName);
        }

        final String json = mNetworkFeedDataLoader.fetchFeed(feedId, currentCustomParameters);
        // Logs the full response body at info level.
        LH.feedSdkLog.info(json);

        String normalizedJson = FeedDataDecorator.normalizeFeedJson(json);
        FeedModel model = mDeserializer.deserialize(normalizedJson, feedId);

        if (model != null) {
            Analytics.FeedDetails feedDetails = Analytics.FeedDetails.newBuilder()
                    .setAnalyticsId(model.getAnalyticsId())
                    .setSource(0)
                    .setRuntimeFeed(isRuntimeFeed)
                    .build();

            model.setAnalytics(Analytics.newBuilder()
                    .setSession(sessionDetails)
                    .setFeedDetails(feedDetails)
                    .build());

            // save the fresh feed to the file cache
            new ThreadPoolTask() {
                @Override
                public void runWork() {
                    String fileName = feedId + ".json";
                    mFileFeedDataLoader.saveFile(json, fileName);
                } // do the saving in a background thread
            }.startTask();
        }

        return model;
    }

    /**
     * Restamps the analytics of the shared cached instance in place with source 1 and the current
     * status and error message; it does not re-run card preparation.
     */
    private FeedModel loadFromMemoryCache(String feedId) {
        FeedModel model = mFeedModelCache.getModel(feedId);
        if (model != null) {
            LH.feedSdkLog.info("Found model in memory cache");
            Analytics.FeedDetails feedDetails = Analytics.FeedDetails.newBuilder()
                    .setAnalyticsId(model.getAnalyticsId())
                    .setSource(1)
                    .setLoadStatus(loadStatus)
                    .setErrorMessage(errorMessage)
                    .build();

            model.setAnalytics(Analytics.newBuilder()
                    .setSession(sessionDetails)
                    .setFeedDetails(feedDetails)
                    .build());
        }
        return model;
    }

    /**
     * Returns null when the file is missing, the disk read fails or parsing fails.
     * FileNotFoundException is caught before its superclass IOException so that a missing cache
     * logs at debug level only.
     */
    private FeedModel loadFromFileCache(String feedId) {
        FeedModel model = null;
        try {
            String runtimeFeedName = mFeedConfigProvider.getRuntimeConfig().getFeedId();
            boolean isRuntimeFeed = false;
            if (!TextUtils.isEmpty(runtimeFeedName)) {
                isRuntimeFeed = feedId.equals(runtimeFeedName);
            }

            String source = "file://" + feedId + ".json";
            String json = mFileFeedDataLoader.loadFile(source);

            String normalizedJson = FeedDataDecorator.normalizeFeedJson(json);
            model = mDeserializer.deserialize(normalizedJson, feedId);

            if (model != null) {
                Analytics.FeedDetails feedDetails = Analytics.FeedDetails.newBuilder()
                        .setAnalyticsId(model.getAnalyticsId())
                        .setSource(2)
                        .setLoadStatus(loadStatus)
                        .setRuntimeFeed(isRuntimeFeed)
                        .setErrorMessage(errorMessage)
                        .build();

                model.setAnalytics(Analytics.newBuilder()
                        .setSession(sessionDetails)
                        .setFeedDetails(feedDetails)
                        .build());

                LH.feedSdkLog.info("Found model in filesystem cache.");
            }
        } catch (FileNotFoundException e) {
            LH.feedSdkLog.debug("Model file cache missing.");
        } catch (IOException e) {
            LH.feedSdkLog.warning(e, "Disk error!");
        } catch (JsonParseException e) {
            LH.error(e, "Cached model parsing failed! FeedId: " + feedId);
        }
        return model;
    }

    /**
     * No stored value and null current gives false; no stored value and non-null current gives
     * true; otherwise the result is the negation of the stored value's equals.
     */
    public static boolean hasCustomParametersChanged(String feedId, CustomParameters currentParams) {
        CustomParameters oldParams = customParameters == null ? null : customParameters.get(feedId);
        if (oldParams != null) {
            return !(oldParams.equals(currentParams));
        } else {
            return currentParams != null;
        }
    }

    /**
     * Sets the custom cards collection for specified feed id.
     *
     * @param feedId      The feed id to apply the card collection.
     * @param cardObjects The list of custom cards. If set to null the current cards collection will be removed.
     */
    synchronized static void setCustomCards(String feedId, List<? extends AbstractCustomCard> cardObjects) {
        // A null or empty feed id is ignored, so no entry is ever stored under it.
        if (!TextUtils.isEmpty(feedId)) {
            if (cardObjects == null) {
                if (customCards != null) {
                    customCards.remove(feedId);
                    LH.feedSdkLog.debug("Removed custom cards for feed: " + feedId);
                }
            } else {
                if (customCards == null) {
                    // Created on first use; ConcurrentHashMap rejects null keys and values, which
                    // the checks above keep out.
                    customCards = new ConcurrentHashMap<>();
                }
                customCards.put(feedId, cardObjects);
                LH.feedSdkLog.debug(
                        "Add custom cards for feed: " + feedId + " " + Utils.joinAnalyticsIds(cardObjects));
            }
        }
    }

    /**
     * Returns null for an empty id, for a map not yet created, or for a feed with no entry.
     */
    synchronized static List<? extends AbstractCustomCard> getCustomCards(String feedId) {
        if (!TextUtils.isEmpty(feedId) && customCards != null) {
            return customCards.get(feedId);
        } else {
            return null;
        }
    }

    /**
     * Sets the custom parameters collection for specified feed id.
     *
     * @param feedId The feed id to apply the parameters.
     * @param params The custom parameters to apply for a feed. If set to null the current parameters will be removed.
     */
    synchronized static void setCustomParameters(String feedId, CustomParameters params) {
        // Same rules as setCustomCards: empty ids are ignored, null removes the entry, and the map
        // is created on the first put.
        if (!TextUtils.isEmpty(feedId)) {
            if (params == null) {
                if (customParameters != null) {
                    customParameters.remove(feedId);
                }
            } else {
                if (customParameters == null) {
                    customParameters = new ConcurrentHashMap<>();
                }
                customParameters.put(feedId, params);
            }
        }
    }

    /**
     * Returns null for an empty id, for a map not yet created, or for a feed with no stored
     * parameters.
     */
    synchronized static CustomParameters getCustomParameters(String feedId) {
        if (!TextUtils.isEmpty(feedId) && customParameters != null) {
            return customParameters.get(feedId);
        } else {
            return null;
        }
    }
}
