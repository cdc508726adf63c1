package com.avast.android.feed;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Log;

import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.feed.conditions.ConsumedCardsManager;
import com.avast.android.feed.events.AdsLoadingFinishedEvent;
import com.avast.android.feed.events.FeedLoadingErrorEvent;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.events.FeedParsingFinishedEvent;
import com.avast.android.feed.events.NativeAdsCacheRefreshFinishedEvent;
import com.avast.android.feed.internal.config.FeedConfigProvider;
import com.avast.android.feed.internal.dagger.ApplicationModule;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.dagger.ConfigModule;
import com.avast.android.feed.internal.dagger.DaggerFeedComponent;
import com.avast.android.feed.internal.dagger.DeviceModule;
import com.avast.android.feed.internal.dagger.FeedApiModule;
import com.avast.android.feed.internal.dagger.LoaderModule;
import com.avast.android.feed.internal.dagger.ModelModule;
import com.avast.android.feed.tracking.CommonTrackerProxy;
import com.avast.android.feed.tracking.fb.FacebookTracker;
import com.avast.android.feed.utils.MemoryUtils;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main interface to the Feed library. Contains methods to register listeners and trigger feed content loading.
 */
public class Feed {

    /**
     * Declared volatile so the double-checked lock in getInstance() hands other threads a fully
     * constructed instance.
     */
    private static volatile Feed instance;

    @Inject
    Context mContext;

    @Inject
    FeedConfigProvider mFeedConfigProvider;

    @Inject
    EventBus mBus;

    @Inject
    FeedModelCache mFeedModelCache;

    @Inject
    NativeAdCache mNativeAdCache;

    @Inject
    ApplicationActivityInterceptor mApplicationActivityInterceptor;

    @Inject
    ConsumedCardsManager mConsumedCardsManager;

    /**
     * Held weakly so that registering a listener does not keep it alive. Once the listener has
     * been collected, the event handlers drop their events.
     */
    private volatile WeakReference<OnFeedStatusChangedListener> statusListener;

    FeedConfig config;
    private NetworkStateReceiver connectivityReceiver;

    /**
     * Set only at the end of registerComponents() and never reset, so init() can succeed only once
     * on this instance.
     */
    private boolean initialized;

    private boolean picassoReady;

    CommonTrackerProxy trackerProxy;

    private Feed() {
        initialized = false;
        picassoReady = false;
    }

    /**
     * Lazy singleton with double-checked locking. The second null check stops two threads that
     * both passed the first check from creating two instances.
     */
    public static Feed getInstance() {
        if (instance == null) {
            synchronized (Feed.class) {
                if (instance == null) {
                    instance = new Feed();
                }
            }
        }

        return instance;
    }

    /**
     * Init Feed.
     *
     * @param config Feed configuration.
     * @throws IllegalStateException If Feed is already initialized.
     */
    public void init(FeedConfig config, RuntimeConfig runtimeConfig) throws IllegalStateException {
        // init() may run only once. A second call throws, even when it passes a different config.
        if (initialized) {
            throw new IllegalStateException("Feed is already initialized!");
        }

        // Stored before anything else because registerComponents(), initPicasso() and
        // initTrackers() all read this field.
        this.config = config;

        // The component lives in ComponentHolder for the whole process. If one already exists it
        // is reused, and the config and runtimeConfig passed here do not reach its ConfigModule.
        if (ComponentHolder.getComponent() == null) {
            ComponentHolder.initialize(DaggerFeedComponent.builder()
                    .applicationModule(new ApplicationModule(config.getApplication()))
                    .deviceModule(new DeviceModule())
                    .modelModule(new ModelModule())
                    .loaderModule(new LoaderModule())
                    .feedApiModule(new FeedApiModule())
                    .configModule(new ConfigModule(config, runtimeConfig))
                    .build());
        }

        // init Feed library resources needed
        registerComponents();
        // This must run after registerComponents(), because mContext is null until injection.
        // Picasso.setSingletonInstance throws if a singleton is already set, so the flag guards
        // against a second call.
        if (!picassoReady) {
            initPicasso();
            picassoReady = true;
        }

        // register a receiver to catch network change events
        if (this.config.isConnectivityChangeEnabled()) {
            // The same registration is repeated in setPreloadFeed() when preloading goes from
            // disabled to enabled. It is removed only in disablePreloadFeed().
            registerConnectivityReceiver();
        }

        // register trackers
        initTrackers();
    }

    /**
     * Check if library is initialized.
     *
     * @return True if library is initialized.
     */
    public boolean isInitialized() {
        return initialized;
    }

    private void initPicasso() {
        // The memory cache is sized from MemoryUtils.getMemoryClassBytes. Image downloads go
        // through the OkHttp client supplied in FeedConfig.
        Picasso picasso = new Picasso.Builder(mContext)
                .memoryCache(new LruCache(MemoryUtils.getMemoryClassBytes(mContext)))
                .indicatorsEnabled(false)
                .loggingEnabled(config.getLogLevel() == Log.VERBOSE)
                .downloader(new OkHttp3Downloader(config.getOkHttpClient()))
                .build();
        Picasso.setSingletonInstance(picasso);
    }

    /**
     * Injects library members, registers to {@link EventBus} and registers the activity lifecycle callbacks.
     */
    private void registerComponents() {
        // Injection must come before the next line, because mBus and the other @Inject fields are
        // null until then.
        ComponentHolder.getComponent().inject(this);
        mBus.register(this);

        if (config != null) {
            Application application = config.getApplication();
            if (application != null) {
                application.registerActivityLifecycleCallbacks(mApplicationActivityInterceptor);
            }
        }

        // load(), setPreloadFeed() and disablePreloadFeed() refuse to run until this is true.
        initialized = true;
    }

    /**
     * Creates a {@link NetworkStateReceiver} instance and registers it.
     */
    private void registerConnectivityReceiver() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        connectivityReceiver = new NetworkStateReceiver();
        mContext.registerReceiver(connectivityReceiver, intentFilter);
    }

    /**
     * Unregisters {@link NetworkStateReceiver} instance.
     */
    private void unregisterConnectivityReceiver() {
        // The field is null when connectivity handling was off at init and was never enabled.
        // Unregistering a receiver that was never registered would throw.
        if (connectivityReceiver != null) {
            mContext.unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
    }

    /**
     * Builds {@link CommonTrackerProxy} from provided {@link FeedTracker} and {@link BurgerTracker}
     */
    private void initTrackers() {
        final CommonTrackerProxy.Builder builder = CommonTrackerProxy.newBuilder()
                .setBus(mBus)
                .addTracker(config.getFeedTracker())
                .addTracker(config.getBurgerTracker());

        // The Facebook tracker reuses the FeedTracker's tracker config, so getFeedTracker() must
        // be non-null when this option is on.
        if (config.isFacebookTrackingEnabled()) {
            builder.addTracker(FacebookTracker.create(mContext, config.getFeedTracker().getTracker()));
        }

        trackerProxy = builder.build();
    }

    /**
     * Loads all native ads defined by provided {@link PreloadPolicy}.
     */
    public void preloadNativeAds(PreloadPolicy policy) {
        mNativeAdCache.preloadAds(policy);
    }

    /**
     * Load new feed model. Will trigger Feed model loader and new Feed model will be parsed and cached.
     *
     * @param feedId      feed id
     * @param feedFilters optional feed filters passed to the loader
     */
    public void load(String feedId, String... feedFilters) {
        // Rules for load(): init() must have run, feedId must be non-empty, and feedId must not be
        // the current preload feed id.
        if (!initialized) {
            throw new RuntimeException("You forgot to call init()");
        }

        if (TextUtils.isEmpty(feedId)) {
            throw new IllegalArgumentException("Feed name can't be empty");
        }

        // The preload feed can only be loaded through setPreloadFeed(). When the runtime feed id
        // is null, equals() returns false and any id passes.
        if (feedId.equals(mFeedConfigProvider.getRuntimeConfig().getFeedId())) {
            throw new IllegalArgumentException("Trying to load ad preload feed");
        }

        // The null fills the CustomParameters slot. The filters are passed on as given, and may be
        // an empty array.
        FeedModelLoadingService.start(mContext, feedId, null, mFeedModelCache, feedFilters);
    }

    /**
     * Load new feed model. Will trigger Feed model loader and new Feed model will be parsed and cached.
     *
     * @param feedId      feed id
     * @param parameters  custom parameters for the feed
     * @param customCards list of custom cards that have been created by the calling app
     * @param feedFilters optional feed filters passed to the loader
     */
    public void load(String feedId, CustomParameters parameters, List<? extends AbstractCustomCard> customCards, String... feedFilters) {
        if (!initialized) {
            throw new RuntimeException("You forgot to call init()");
        }

        if (TextUtils.isEmpty(feedId)) {
            throw new IllegalArgumentException("Feed name can't be empty");
        }

        if (feedId.equals(mFeedConfigProvider.getRuntimeConfig().getFeedId())) {
            throw new IllegalArgumentException("Trying to load ad preload feed");
        }

        FeedModelLoadingService.startWithCustomCards(mContext, feedId, parameters, customCards, mFeedModelCache, feedFilters);
    }

    /**
     * Get {@link FeedData} for specified id.
     */
    public FeedData getFeedData(String feedId) throws IllegalArgumentException, IllegalStateException {
        return new FeedData(feedId);
    }

    /**
     * Get {@link FeedData} for specified id with its cards shuffled.
     */
    public FeedData getShuffledFeedData(String feedId) throws IllegalArgumentException, IllegalStateException {
        FeedData feedData = new FeedData(feedId);
        feedData.drainCards();

        return feedData;
    }

    /**
     * Check if specified {@link FeedModel} is in cache.
     */
    public boolean isAvailable(String feedId) {
        return mFeedModelCache.getModel(feedId) != null;
    }

    /**
     * Check if specified {@link FeedModel} needs reloading or is already cached.
     */
    public boolean needsReload(String feedId, CustomParameters customParameters) {
        return mFeedModelCache.loadIfNeeded(feedId, customParameters);
    }

    /**
     * Returns {@link ConsumedCardsManager}
     */
    public ConsumedCardsManager getConsumedCardsManager() {
        return mConsumedCardsManager;
    }

    /**
     * Set a callback to be invoked for state changes on Feed.
     */
    public void setOnFeedStatusChangedListener(OnFeedStatusChangedListener listener) {
        // Passing null clears the listener. Each handler checks for a null reference before
        // calling get().
        if (listener == null) {
            statusListener = null;
        }
        else {
            statusListener = new WeakReference<>(listener);
        }
    }

    /**
     * Change the default preload feed id. Empty string means preloading is disabled.
     *
     * @param preloadFeedId empty string (preloading is disabled) or new feed id.
     */
    public void setPreloadFeed(String preloadFeedId) {
        if (!initialized) {
            throw new IllegalArgumentException("Feed is not initialized");
        }

        // Both null and an empty string disable preloading.
        if (TextUtils.isEmpty(preloadFeedId)) {
            // disable
            disablePreloadFeed();
        }
        else if (!preloadFeedId.equals(mFeedConfigProvider.getRuntimeConfig().getFeedId())) {
            // check if the current id is empty, that means it has to be enabled
            if (TextUtils.isEmpty(mFeedConfigProvider.getRuntimeConfig().getFeedId())) {
                // This runs only on the change from disabled to enabled. It re-adds the callbacks
                // and receiver that disablePreloadFeed() removed, then starts a full-set load of
                // the new feed. Switching from one non-empty id to another only replaces the id.
                config.getApplication().unregisterActivityLifecycleCallbacks(mApplicationActivityInterceptor);
                config.getApplication().registerActivityLifecycleCallbacks(mApplicationActivityInterceptor);
                if (this.config.isConnectivityChangeEnabled()) {
                    unregisterConnectivityReceiver();
                    registerConnectivityReceiver();
                }

                // The filter argument carries the PreloadPolicy name.
                FeedModelLoadingService.start(mContext, preloadFeedId, null, mFeedModelCache, PreloadPolicy.PRELOAD_FULL_SET.name());
            }

            // replace the feed id
            mFeedConfigProvider.setRuntimeConfig(RuntimeConfig.builder().setFeedId(preloadFeedId).build());
        }
    }

    /**
     * Disables current preload feed.
     */
    public void disablePreloadFeed() {
        if (!initialized) {
            throw new IllegalArgumentException("Feed is not initialized");
        }

        // If preloading is already disabled nothing happens, so a second call does not unregister
        // anything twice.
        if (!TextUtils.isEmpty(mFeedConfigProvider.getRuntimeConfig().getFeedId())) {
            // disable the handling of activity states in ApplicationActivityInterceptor
            if (this.mApplicationActivityInterceptor != null) {
                config.getApplication().unregisterActivityLifecycleCallbacks(mApplicationActivityInterceptor);
            }
            if (config.isConnectivityChangeEnabled()) {
                unregisterConnectivityReceiver();
            }
            // update config
            mFeedConfigProvider.setRuntimeConfig(RuntimeConfig.builderFrom(mFeedConfigProvider.getRuntimeConfig()).setFeedId(null).build());
        }
    }

    /**
     * Returns library inner {@link EventBus} instance
     */
    public EventBus getEventBus() {
        return mBus;
    }

    /**
     * Events from background loads are not forwarded to the listener. The two ad-cache handlers
     * below have no such filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedParsingFinished(FeedParsingFinishedEvent feedParsingFinishedEvent) {
        if (statusListener != null && !feedParsingFinishedEvent.getAnalytics().getFeedDetails().isRuntimeFeed()) {
            OnFeedStatusChangedListener listener = statusListener.get();
            if (listener != null) {
                listener.onParseFinished(feedParsingFinishedEvent.getAnalytics().getFeedDetails().getFeedId());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedLoadingFinished(FeedLoadingFinishedEvent feedLoadingFinishedEvent) {
        if (statusListener != null && !feedLoadingFinishedEvent.getAnalytics().getFeedDetails().isRuntimeFeed()) {
            OnFeedStatusChangedListener listener = statusListener.get();
            if (listener != null) {
                // The second argument passes the fallback flag from the load details.
                listener.onLoadFinished(feedLoadingFinishedEvent.getAnalytics().getFeedDetails().getFeedId(), feedLoadingFinishedEvent.getAnalytics().getFeedDetails().isFallback());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedLoadingError(FeedLoadingErrorEvent feedLoadingErrorEvent) {
        if (statusListener != null && !feedLoadingErrorEvent.getAnalytics().getFeedDetails().isRuntimeFeed()) {
            OnFeedStatusChangedListener listener = statusListener.get();
            if (listener != null) {
                listener.onLoadFailed(feedLoadingErrorEvent.getAnalytics().getSession().getName());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNativeAdsCacheRefreshFinished(NativeAdsCacheRefreshFinishedEvent nativeAdsCacheRefreshFinishedEvent) {
        if (statusListener != null) {
            OnFeedStatusChangedListener listener = statusListener.get();
            if (listener != null) {
                listener.onNativeAdsCacheRefreshed();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedAdLoadingFinished(AdsLoadingFinishedEvent adsLoadingFinishedEvent) {
        if (statusListener != null) {
            OnFeedStatusChangedListener listener = statusListener.get();
            if (listener != null) {
                listener.onNativeAdsLoaded(adsLoadingFinishedEvent.getFeedId());
            }
        }
    }
}
