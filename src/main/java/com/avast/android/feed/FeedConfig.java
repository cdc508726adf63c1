/*
 * Holds the settings the feed runs with, built through the nested Builder. Callers chain setters
 * on a Builder from newBuilder(). build() then checks that the required values are present, fills
 * in default font and card-variable providers, and copies the builder's fields into a new
 * FeedConfig. After construction the config adds only two things of its own: a FeedTracker wrapped
 * around the supplied Tracker, and a test group computed on first request. Getters return the
 * stored references directly.
 */
package com.avast.android.feed;

import android.app.Application;
import android.text.TextUtils;

import com.avast.android.feed.cards.variables.CardVariablesProvider;
import com.avast.android.feed.cards.variables.NullCardVariablesProvider;
import com.avast.android.feed.cards.view.customfont.FontProvider;
import com.avast.android.feed.cards.view.customfont.RobotoFontProvider;
import com.avast.android.feed.internal.params.ParamsUtils;
import com.avast.android.feed.tracking.FeedTracker;
import com.avast.android.feed.tracking.burger.BurgerTracker;
import com.avast.android.tracking.Tracker;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import retrofit.client.Client;

public class FeedConfig {

    /**
     * Log verbosity levels stored in logLevel; the builder starts at LOG_LEVEL_NONE.
     */
    public static final int LOG_LEVEL_NONE = 0;
    public static final int LOG_LEVEL_VERBOSE = 1;
    public static final int LOG_LEVEL_FULL = 2;

    private final String guid;
    private final OkHttpClient okHttpClient;
    private final Client retrofitClient;
    private final FeedTracker feedTracker;
    private final String utmSource;
    private final SubscriberInfoIndex eventSubscribersIndex;
    private final Application application;
    private final boolean connectivityChangeEnabled;
    private FontProvider fontProvider;
    private BurgerTracker burgerTracker;
    private DeepLinkIntentDecorator deepLinkIntentDecorator;
    private boolean decorateIcons;
    private int logLevel;
    /**
     * -1 marks the test group as not yet computed; getTestGroup replaces it on its first call.
     */
    private int testGroup = -1;
    private CardVariablesProvider cardVariablesProvider;
    private boolean useSandbox;
    private final boolean facebookTrackingEnabled;

    /**
     * Copies the builder's values after build() has validated them and filled the font and
     * card-variable defaults, so those two are non-null here. The raw Tracker is not kept as a
     * field; it is wrapped in a new FeedTracker.
     */
    private FeedConfig(Builder builder) {
        guid = builder.guid;
        okHttpClient = builder.okHttpClient;
        retrofitClient = builder.retrofitClient;
        fontProvider = builder.fontProvider;
        decorateIcons = builder.decorateIcons;
        useSandbox = builder.useSandbox;
        deepLinkIntentDecorator = builder.deepLinkIntentDecorator;
        burgerTracker = builder.burgerTracker;
        feedTracker = new FeedTracker(builder.tracker);
        logLevel = builder.logLevel;
        cardVariablesProvider = builder.cardVariablesProvider;
        utmSource = builder.utmSource;
        facebookTrackingEnabled = builder.facebookTrackingEnabled;
        eventSubscribersIndex = builder.eventSubscribersIndex;
        application = builder.application;
        connectivityChangeEnabled = builder.connectivityChangeEnabled;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Derives the bucket from the guid once and caches it, so later calls skip ParamsUtils. The
     * guid is non-empty because build() requires it.
     */
    public int getTestGroup() {
        if (this.testGroup == -1) {
            testGroup = ParamsUtils.getBucket(guid);
        }
        return testGroup;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Client getRetrofitClient() {
        return retrofitClient;
    }

    public FeedTracker getFeedTracker() {
        return feedTracker;
    }

    /**
     * Returns the Tracker held inside the FeedTracker built in the constructor, not a separate
     * field.
     */
    public Tracker getTracker() {
        return feedTracker.getTracker();
    }

    public FontProvider getFontProvider() {
        return fontProvider;
    }

    public boolean shouldDecorateIcons() {
        return decorateIcons;
    }

    public boolean isUseSandbox() {
        return useSandbox;
    }

    public DeepLinkIntentDecorator getDeepLinkIntentDecorator() {
        return deepLinkIntentDecorator;
    }

    public BurgerTracker getBurgerTracker() {
        return burgerTracker;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public CardVariablesProvider getCardVariablesProvider() {
        return cardVariablesProvider;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public SubscriberInfoIndex getEventSubscribersIndex() {
        return eventSubscribersIndex;
    }

    public boolean isFacebookTrackingEnabled() {
        return facebookTrackingEnabled;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isConnectivityChangeEnabled() {
        return connectivityChangeEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Collects settings before build(). Each setter stores its argument and returns the same
     * builder so calls can be chained. Nothing is checked until build().
     */
    public static class Builder {
        /**
         * Public and defaulting to false, so it is set by assigning the field directly rather than
         * through a setter.
         */
        public boolean connectivityChangeEnabled = false;
        private String guid;
        private OkHttpClient okHttpClient;
        private Client retrofitClient;
        private Tracker tracker;
        private FontProvider fontProvider;
        private boolean decorateIcons;
        private boolean useSandbox = false;
        private DeepLinkIntentDecorator deepLinkIntentDecorator;
        private BurgerTracker burgerTracker;
        private int logLevel = LOG_LEVEL_NONE;
        private CardVariablesProvider cardVariablesProvider;
        private String utmSource;
        private SubscriberInfoIndex eventSubscribersIndex;
        private boolean facebookTrackingEnabled = false;
        private Application application;

        public Builder() {
        }

        public Builder setGuid(String guid) {
            this.guid = guid;
            return this;
        }

        public Builder setOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public Builder setRetrofitClient(Client retrofitClient) {
            this.retrofitClient = retrofitClient;
            return this;
        }

        public Builder setTracker(Tracker tracker) {
            this.tracker = tracker;
            return this;
        }

        public Builder setFontProvider(FontProvider fontProvider) {
            this.fontProvider = fontProvider;
            return this;
        }

        public Builder setBurgerTracker(BurgerTracker burgerTracker) {
            this.burgerTracker = burgerTracker;
            return this;
        }

        public Builder setUtmSource(String utmSource) {
            this.utmSource = utmSource;
            return this;
        }

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        /**
         * Required values are a non-empty guid and non-null OkHttp client, Retrofit client,
         * tracker, UTM source and Application. The UTM source is only null-checked, so an empty
         * string passes.
         */
        private boolean isConfigComplete() {
            return !TextUtils.isEmpty(guid)
                    && okHttpClient != null
                    && retrofitClient != null
                    && tracker != null
                    && utmSource != null
                    && application != null;
        }

        /**
         * Throws IllegalArgumentException when any required value is missing. Locking on the
         * builder serializes concurrent build() calls on the same instance, so the check, the
         * defaulting and the copy happen together.
         */
        public FeedConfig build() throws IllegalArgumentException {
            synchronized (this) {
                if (!isConfigComplete()) {
                    throw new IllegalArgumentException("Feed config is not complete.");
                } else {
                    // Defaults are written back into the builder itself, so a second build() from
                    // the same builder reuses the same RobotoFontProvider and
                    // NullCardVariablesProvider instances.
                    if (fontProvider == null) {
                        fontProvider = new RobotoFontProvider();
                    }

                    if (cardVariablesProvider == null) {
                        cardVariablesProvider = new NullCardVariablesProvider();
                    }

                    return new FeedConfig(this);
                }
            }
        }
    }
}
