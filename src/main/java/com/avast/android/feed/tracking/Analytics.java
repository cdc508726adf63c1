/*
 * Bundles the analytics context of one feed loading session into four parts: session identity,
 * feed details, card details and native ad details, each made by its own builder. The outer
 * Builder fills any part left unset with an empty default, so the four getters of a built
 * Analytics never return null. Feed details take their category and feed id from the spec string
 * when built. Native ad details replace blank network, label and ad unit values. builderFrom seeds
 * a builder from an existing record, so a caller can swap one part and rebuild.
 */
package com.avast.android.feed.tracking;

import android.support.v4.util.SimpleArrayMap;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Holds basic analytics details about a feed loading session.
 */
public final class Analytics {

    /**
     * The four parts are assigned only by the private constructor, which is reached through
     * Builder.build after it has replaced null parts with defaults.
     */
    private final SessionDetails session;

    private final FeedDetails feedDetails;

    private final NativeAdDetails nativeAdDetails;

    private final CardDetails cardDetails;

    private Analytics(SessionDetails session, FeedDetails feedDetails, CardDetails cardDetails, NativeAdDetails nativeAdDetails) {
        this.session = session;
        this.feedDetails = feedDetails;
        this.nativeAdDetails = nativeAdDetails;
        this.cardDetails = cardDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * A null source gives an empty builder, and its build fills all four parts with defaults.
     * Otherwise the new builder points at the source's own four detail objects, not copies, so a
     * rebuild after replacing one part shares the other three with the source.
     */
    public static Builder builderFrom(Analytics source) {
        if (source == null) {
            return newBuilder();
        } else {
            return newBuilder()
                    .setSession(source.getSession())
                    .setFeedDetails(source.getFeedDetails())
                    .setCardDetails(source.getCardDetails())
                    .setNativeAdDetails(source.getNativeAdDetails());
        }
    }

    public SessionDetails getSession() {
        return session;
    }

    public FeedDetails getFeedDetails() {
        return feedDetails;
    }

    public NativeAdDetails getNativeAdDetails() {
        return nativeAdDetails;
    }

    public CardDetails getCardDetails() {
        return cardDetails;
    }

    /**
     * Ad metadata attached to an analytics record. There are no setters, so values are fixed by
     * the Builder at build time, although getExtras returns the stored map itself.
     */
    public static final class NativeAdDetails {

        private String mediator;

        private String label;

        private String network;

        private String adUnit;

        private SimpleArrayMap<String, String> extras;

        private boolean forced;

        private boolean silent;

        private long loadTimeMillis;

        private boolean used;

        private boolean expired;

        private NativeAdDetails() {
        }

        public boolean isUsed() {
            return used;
        }

        public boolean isExpired() {
            return expired;
        }

        public String getMediator() {
            return mediator;
        }

        public String getLabel() {
            return label;
        }

        public String getNetwork() {
            return network;
        }

        public String getAdUnit() {
            return adUnit;
        }

        public SimpleArrayMap<String, String> getExtras() {
            return extras;
        }

        public boolean isForced() {
            return forced;
        }

        public boolean isSilent() {
            return silent;
        }

        public long getLoadTimeMillis() {
            return loadTimeMillis;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Copies every value of details into a new builder, including a fresh copy of the extras
         * map, so edits to the builder's map do not reach details. details is dereferenced, so it
         * must not be null.
         */
        public static Builder builderFrom(NativeAdDetails details) {
            return new Builder()
                    .setNetwork(details.getNetwork())
                    .setAdUnit(details.getAdUnit())
                    .setExtras(new SimpleArrayMap<>(details.getExtras()))
                    .setLabel(details.getLabel())
                    .setMediator(details.getMediator())
                    .setForced(details.isForced())
                    .setLoadTimeMillis(details.getLoadTimeMillis())
                    .setSilent(details.isSilent())
                    .setUsed(details.isUsed())
                    .setExpired(details.isExpired());
        }

        /**
         * Staging values for one NativeAdDetails. Fields left unset keep Java defaults (null,
         * false, 0) until build replaces the blank strings.
         */
        public static final class Builder {

            private String mediator;

            private String label;

            private String network;

            private String adUnit;

            private SimpleArrayMap<String, String> extras;

            private boolean forced;

            private boolean silent;

            private long loadTimeMillis;

            private boolean used;

            private boolean expired;

            public Builder setMediator(String mediator) {
                this.mediator = mediator;
                return this;
            }

            public Builder setLabel(String label) {
                this.label = label;
                return this;
            }

            public Builder setNetwork(String network) {
                this.network = network;
                return this;
            }

            public Builder setAdUnit(String adUnit) {
                this.adUnit = adUnit;
                return this;
            }

            public Builder setExtras(SimpleArrayMap<String, String> extras) {
                this.extras = extras;
                return this;
            }

            public Builder setForced(boolean forced) {
                this.forced = forced;
                return this;
            }

            public Builder setSilent(boolean silent) {
                this.silent = silent;
                return this;
            }

            public Builder setLoadTimeMillis(long loadTimeMillis) {
                this.loadTimeMillis = loadTimeMillis;
                return this;
            }

            /**
             * Marks an ad kept in the backup buffer after it was taken from the cache.
             */
            public Builder setUsed(boolean used) {
                this.used = used;
                return this;
            }

            public Builder setExpired(boolean expired) {
                this.expired = expired;
                return this;
            }

            /**
             * Creates a new instance on each call, so one builder can produce several independent
             * details objects.
             */
            public NativeAdDetails build() {
                NativeAdDetails details = new NativeAdDetails();

                details.mediator = mediator;
                // Null or empty network and label become "N/A", and an empty ad unit becomes "".
                // As a result, tracking strings built from these three never read "null". For
                // example, network null and label "" both end up "N/A". Mediator is passed through
                // unchanged and may be null.
                details.network = TextUtils.isEmpty(network) ? "N/A" : network;
                details.label = TextUtils.isEmpty(label) ? "N/A" : label;
                details.adUnit = TextUtils.isEmpty(adUnit) ? "" : adUnit;

                // The map is copied, so later changes to the map passed to setExtras do not affect
                // the built details. With no extras, an empty map is stored instead, keeping
                // getExtras non-null.
                if (extras != null) {
                    details.extras = new SimpleArrayMap<>(extras);
                } else {
                    details.extras = new SimpleArrayMap<>();
                }

                details.forced = forced;
                details.silent = silent;
                details.loadTimeMillis = loadTimeMillis;
                details.used = used;
                details.expired = expired;
                return details;
            }

        }

    }

    /**
     * The card name is the only value, exposed under two getters. If it was never set, it stays
     * null.
     */
    public static final class CardDetails {

        private String cardName;

        private CardDetails() {
        }

        public String getCardName() {
            return cardName;
        }

        /**
         * The card's analytics id; the card name stands for it.
         */
        public String getAnalyticsId() {
            return cardName;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {

            private String cardName;

            public Builder setCardName(String cardName) {
                this.cardName = cardName;
                return this;
            }

            /**
             * Writes the same field as setCardName, so whichever of the two is called last wins.
             */
            public Builder setAnalyticsId(String analyticsId) {
                return setCardName(analyticsId);
            }

            public CardDetails build() {
                CardDetails details = new CardDetails();
                details.cardName = cardName;
                return details;
            }

        }

    }

    /**
     * Feed-level metadata. Category and feed id have no setters and are filled only by parsing the
     * spec in Builder.build.
     */
    public static final class FeedDetails {

        private String spec;

        private String category;

        private int position;

        private String origin;

        private boolean cached;

        private String variant;

        private String feedId;

        private boolean showAll;

        private boolean runtimeFeed;

        private String loadStatus;

        private String errorMessage;

        private boolean loadingSkipped;

        private boolean waitingForVariables;

        private FeedDetails() {
        }

        /**
         * The feed's analytics id, which is its spec.
         */
        public String getAnalyticsId() {
            return spec;
        }

        /**
         * A load of the runtime (preload) feed, which runs in the background.
         */
        public boolean isRuntimeFeed() {
            return runtimeFeed;
        }

        /**
         * isFallback and isCached read the same flag, which only markCached or setFallback can
         * turn on.
         */
        public boolean isFallback() {
            return cached;
        }

        /**
         * Where the feed came from: 0 network, 1 memory cache, 2 file cache.
         */
        public int getCacheLocation() {
            // Returns the same value as getPosition. The builder sets it through setPosition or
            // setSource, and it defaults to 0.
            return position;
        }

        public String getLoadStatus() {
            return loadStatus;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        /**
         * The profiles of the feed: its category.
         */
        public String getProfiles() {
            // Maps a null category to "", which is what a details object built without a spec
            // returns.
            return category != null ? category : "";
        }

        public boolean isLoadingSkipped() {
            return loadingSkipped;
        }

        public boolean isWaitingForVariables() {
            return waitingForVariables;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getSpec() {
            return spec;
        }

        public String getCategory() {
            return category;
        }

        public String getFeedId() {
            return feedId;
        }

        public int getPosition() {
            return position;
        }

        public String getOrigin() {
            return origin;
        }


        public boolean isCached() {
            return cached;
        }

        public boolean isShowAll() {
            return showAll;
        }

        /**
         * Spec is the only input for category and feedId, because the builder offers no setters
         * for those two.
         */
        public static final class Builder {

            private String spec;

            private String category;

            private String feedId;

            private boolean cached;

            private String origin;

            private String variant;

            private boolean showAll;

            private boolean runtimeFeed;

            private String loadStatus;

            private String errorMessage;

            private int position = 0;

            /**
             * parseSpec runs first and writes category and feedId into this builder's own fields
             * before they are copied. With a null or empty spec it leaves both untouched, so a
             * fresh builder yields null for each.
             */
            public FeedDetails build() {
                FeedDetails details = new FeedDetails();
                parseSpec(this.spec);

                details.spec = spec;

                details.category = category;
                details.feedId = this.feedId;
                details.cached = cached;
                details.position = position;
                details.origin = origin;
                details.variant = variant;
                details.showAll = showAll;
                details.runtimeFeed = runtimeFeed;
                details.loadStatus = loadStatus;
                details.errorMessage = errorMessage;

                return details;
            }

            public Builder setSpec(String spec) {
                this.spec = spec;
                return this;
            }

            public Builder setPosition(int position) {
                this.position = position;
                return this;
            }

            public Builder setOrigin(String origin) {
                this.origin = origin;
                return this;
            }

            public Builder setVariant(String variant) {
                this.variant = variant;
                return this;
            }

            /**
             * Once set, no builder method clears the cached flag.
             */
            public Builder markCached() {
                this.cached = true;
                return this;
            }

            public Builder setShowAll(boolean showAll) {
                this.showAll = showAll;
                return this;
            }

            /**
             * setAnalyticsId, setFallback and setSource are aliases that forward to setSpec,
             * markCached and setPosition.
             */
            public Builder setAnalyticsId(String analyticsId) {
                return setSpec(analyticsId);
            }

            public Builder setFallback() {
                return markCached();
            }

            public Builder setSource(int source) {
                return setPosition(source);
            }

            public Builder setRuntimeFeed(boolean runtimeFeed) {
                this.runtimeFeed = runtimeFeed;
                return this;
            }

            public Builder setLoadStatus(String loadStatus) {
                this.loadStatus = loadStatus;
                return this;
            }

            public Builder setErrorMessage(String errorMessage) {
                this.errorMessage = errorMessage;
                return this;
            }

            /**
             * String.split drops trailing empty parts. So "news:" yields one part and takes the
             * single-part branch below.
             */
            private void parseSpec(String spec) {
                if (!TextUtils.isEmpty(spec)) {
                    String[] specParts = spec.split(":");

                    // For example, "a:b:c" gives category "b" and feedId "c".
                    if (specParts.length == 3) {
                        // three parts: category is the second, feed id the third
                        category = specParts[1];
                        feedId = specParts[2];
                    } else if (specParts.length == 2) {
                        // With two parts, the feed id comes first: "home:promo" gives feedId
                        // "home" and category "promo".
                        feedId = specParts[0];
                        category = specParts[1];
                    } else {
                        // One part, or four or more parts, falls back to category "Default" with
                        // the first part as feed id. For example, "x" gives feedId "x", and
                        // "a:b:c:d" gives feedId "a".
                        category = "Default";
                        feedId = specParts[0];
                    }
                }
            }

        }

    }

    /**
     * Identity of one loading session. The name and tags are fixed at build, and the session id is
     * generated then.
     */
    public static final class SessionDetails {

        private final String name;

        private final String sessionId;

        private final String tags;

        private SessionDetails(String name, String sessionId, String tags) {
            this.name = name;
            this.sessionId = sessionId;
            this.tags = tags;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getTags() {
            return tags;
        }

        public String getName() {
            return name;
        }

        /**
         * The name can be set only here. Analytics.Builder calls builderFor(null) for its default
         * session.
         */
        public static Builder builderFor(String name) {
            Builder builder = new Builder();
            builder.name = name;
            return builder;
        }

        public static final class Builder {

            private String name;

            private String tags;

            public Builder setTags(String tags) {
                this.tags = tags;
                return this;
            }

            public SessionDetails build() {
                // Each build draws a new random UUID, so two builds from the same builder produce
                // different session ids.
                return new SessionDetails(this.name, UUID.randomUUID().toString(), this.tags);
            }

        }

    }

    /**
     * Each part can be set independently or left unset. Unset parts get empty defaults when build
     * runs.
     */
    public static final class Builder {

        private SessionDetails session;

        private FeedDetails feedDetails;

        private NativeAdDetails nativeAdDetails;

        private CardDetails cardDetails;

        public Builder setSession(SessionDetails session) {
            this.session = session;
            return this;
        }

        public Builder setFeedDetails(FeedDetails feedDetails) {
            this.feedDetails = feedDetails;
            return this;
        }

        public Builder setNativeAdDetails(NativeAdDetails nativeAdDetails) {
            this.nativeAdDetails = nativeAdDetails;
            return this;
        }

        public Builder setCardDetails(CardDetails cardDetails) {
            this.cardDetails = cardDetails;
            return this;
        }

        /**
         * Defaults created here are stored back into this builder. A second build therefore reuses
         * the same default instances, including the same session id, instead of generating new
         * ones.
         */
        public Analytics build() {
            if (session == null) {
                session = SessionDetails.builderFor(null).build();
            }
            if(feedDetails == null) {
                feedDetails = FeedDetails.newBuilder().build();
            }
            if (cardDetails == null) {
                cardDetails = CardDetails.newBuilder().build();
            }
            if (nativeAdDetails == null) {
                nativeAdDetails = NativeAdDetails.newBuilder().build();
            }

            return new Analytics(this.session, this.feedDetails, this.cardDetails, this.nativeAdDetails);
        }

    }

}
