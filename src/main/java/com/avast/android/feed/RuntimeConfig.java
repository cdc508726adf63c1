package com.avast.android.feed;

import android.text.TextUtils;

/**
 * This class allows to change some of the Feed SDK configuration during runtime.
 */
public class RuntimeConfig {
    private final String feedId;

    private RuntimeConfig(String feedId) {
        this.feedId = feedId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder builderFrom(RuntimeConfig existingConfig) {
        // A null config yields an empty builder, so the built config has no feed id.
        if (existingConfig == null) {
            return builder();
        }
        return RuntimeConfig.builder().setFeedId(existingConfig.getFeedId());
    }

    /**
     * Unique ID of the currently displayed feed
     */
    public String getFeedId() {
        return feedId;
    }
    
    /**
     * @return true if some value has been set to this config
     */
    public boolean hasFeedId() {
        // False for both null and the empty string.
        return !TextUtils.isEmpty(feedId);
    }

    public static final class Builder {
        private String feedId;

        public Builder setFeedId(String feedId) {
            this.feedId = feedId;
            return this;
        }

        public RuntimeConfig build() {
            return new RuntimeConfig(feedId);
        }
    }
}
