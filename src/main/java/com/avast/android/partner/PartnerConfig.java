/*
 * Holds the immutable settings the partner ID library needs: the app ID, an Android context, a
 * Retrofit client and the identity backend URL. Callers fill a Builder and call build(), which
 * refuses to create a config until all four values are set.
 */
package com.avast.android.partner;

import android.content.Context;

import retrofit.client.Client;

public class PartnerConfig {

    /**
     * Each value is inserted into a regular expression by PartnerIdResolver, so a value with "|"
     * acts as alternation: AMS matches an OEM ID ending in "_ams", "_ams5" or "_hp".
     */
    public static enum AppId {
        AAL("aal"),
        AAT("aat"),
        ABK("abk"),
        ABS("abs"),
        ACL("acl"),
        AMS("ams|ams5|hp"),
        APM("apm"),
        ASL("asl"),
        AWF("awf"),
        FEED_SDK("afsdk");


        private final String value;

        private AppId(String appId) {
            value = appId;
        }

        public String getValue() {
            return value;
        }
    }


    // App ID
    private final AppId appId;

    // Partner key: the URL of the identity backend
    private final String partnerKey;

    // Context
    private final Context context;

    // HTTP client
    private final Client client;


    private PartnerConfig(Builder builder) {
        appId = builder.appId;
        context = builder.context;
        client = builder.client;
        partnerKey = builder.partnerKey;
    }

    public AppId getAppId() {
        return appId;
    }

    public Context getContext() {
        return context;
    }

    public Client getClient() {
        return client;
    }

    public String getPartnerKey() {
        return partnerKey;
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Setters return the builder so calls can be chained; build() may be called more than once and
     * gives a new config each time.
     */
    public static class Builder {

        public AppId appId;
        private String partnerKey;
        private Context context;
        private Client client;

        public Builder setAppId(AppId appId) {
            this.appId = appId;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setClient(Client client) {
            this.client = client;
            return this;
        }

        /**
         * The backend URL is stored as the partner key, so getPartnerKey() returns whatever is
         * passed here.
         */
        public Builder setBackendUrl(String partnerKey) {
            this.partnerKey = partnerKey;
            return this;
        }

        /**
         * Locks on the builder so the completeness check and the copy see the same field values; a
         * missing appId, context, client or URL throws instead of returning a partial config.
         */
        public PartnerConfig build() throws IllegalStateException {
            synchronized (this) {
                if (!isComplete()) {
                    throw new IllegalStateException("Mandatory params are not set.");
                }

                return new PartnerConfig(this);
            }
        }

        private boolean isComplete() {
            return appId != null && context != null && client != null && partnerKey != null;
        }
    }

}
