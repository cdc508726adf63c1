/*
 * Holds the settings for the push library, built through Builder. A caller chains setters, then
 * build() checks the mandatory values and copies them into final fields. The result supplies the
 * Context, listeners, HTTP client, server URL and registration fields read by AvastPush,
 * PushServer, HeartBeatServer and PushServerRegistrar. equals and hashCode cover every field, so
 * configs built from identical input match. toString gives the text AvastPush logs after
 * initialization.
 */
package com.avast.android.push;

import android.content.Context;

import com.avast.push.proto.ProtoClientApi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.RestAdapter;
import retrofit.client.Client;

public class PushConfig {

    /**
     * Registration reads package info and the telephony service through this context.
     */
    private final Context context;

    private final PushMessageListener pushMessageListener;

    /**
     * Copied at construction, so this is a separate list from the builder's.
     */
    private final List<ModulePushMessageListener> modulePushMessageListeners;

    /**
     * Retrofit HTTP client shared by the push and heartbeat REST adapters.
     */
    private final Client client;

    private final String productId;

    /**
     * Base URL of the registration API; heartbeat calls get their own base URL as a parameter
     * instead.
     */
    private final String pushServerUrl;

    /**
     * Extra ids sent with each registration, in the order the builder received them.
     */
    private final List<ProtoClientApi.AvastId> avastIds;

    /**
     * Always begins with "PUSH" because the builder's constructor adds it. This list is the
     * builder's own list, not a copy.
     */
    private final List<String> modules;

    /**
     * Taken from the builder by reference and sent as the registration tags.
     */
    private final Set<String> tags;

    /**
     * Optional; null means the REST adapters leave Retrofit's own log level unchanged.
     */
    private final RestAdapter.LogLevel logLevel;

    /**
     * Passed unchanged into the registration request.
     */
    private final boolean newInstall;

    /**
     * When true, AvastPush.initialize returns early and never sets up GCM.
     */
    private final boolean googleCloudMessagingDisabled;

    /**
     * Only build() calls this, after isValid has passed. The two copied lists mean further
     * setCustomParam calls on the same builder leave this config unchanged; modules and tags stay
     * shared with the builder.
     */
    private PushConfig(Builder builder) {
        context = builder.context;
        pushMessageListener = builder.pushMessageListener;
        modulePushMessageListeners = new ArrayList<>(builder.modulePushMessageListeners);
        client = builder.client;
        productId = builder.productId;
        pushServerUrl = builder.pushServerUrl;
        avastIds = new ArrayList<>(builder.avastIds);
        modules = builder.modules;
        tags = builder.tags;
        logLevel = builder.logLevel;
        newInstall = builder.newInstall;
        googleCloudMessagingDisabled = builder.googleCloudMessagingDisabled;
    }

    /**
     * Each call returns a fresh builder whose modules already contain "PUSH".
     */
    public static Builder builder() {
        return new Builder();
    }

    public Context getContext() {
        return context;
    }

    public PushMessageListener getPushMessageListener() {
        return pushMessageListener;
    }

    public List<ModulePushMessageListener> getModulePushMessageListeners() {
        return modulePushMessageListeners;
    }

    public Client getClient() {
        return client;
    }

    public String getProductId() {
        return productId;
    }

    public String getPushServerUrl() {
        return pushServerUrl;
    }

    public List<ProtoClientApi.AvastId> getAvastIds() {
        return avastIds;
    }

    public List<String> getModules() {
        return modules;
    }

    public Set<String> getTags() {
        return tags;
    }

    public RestAdapter.LogLevel getLogLevel() {
        return logLevel;
    }

    public boolean isNewInstall() {
        return newInstall;
    }

    public boolean isGoogleCloudMessagingDisabled() {
        return googleCloudMessagingDisabled;
    }

    /**
     * The two booleans are compared first, then the object fields in declaration order, each
     * through its own equals. logLevel is the only field compared in a null-aware way.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PushConfig that = (PushConfig) o;

        if (newInstall != that.newInstall) {
            return false;
        }
        if (googleCloudMessagingDisabled != that.googleCloudMessagingDisabled) {
            return false;
        }
        if (!context.equals(that.context)) {
            return false;
        }
        if (!pushMessageListener.equals(that.pushMessageListener)) {
            return false;
        }
        if (!modulePushMessageListeners.equals(that.modulePushMessageListeners)) {
            return false;
        }
        if (!client.equals(that.client)) {
            return false;
        }
        if (!productId.equals(that.productId)) {
            return false;
        }
        if (!pushServerUrl.equals(that.pushServerUrl)) {
            return false;
        }
        if (!avastIds.equals(that.avastIds)) {
            return false;
        }
        if (!modules.equals(that.modules)) {
            return false;
        }
        if (!tags.equals(that.tags)) {
            return false;
        }
        return logLevel == null ? that.logLevel == null : logLevel.equals(that.logLevel);

    }

    /**
     * Folds the same fields that equals uses with the usual multiplier of 31, so equal configs
     * hash equally; for example, field hashes 3 then 5 give 31*3+5 = 98. A null logLevel is
     * skipped rather than folded in, which changes only the value and keeps it consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        int result = context.hashCode();
        result = 31 * result + pushMessageListener.hashCode();
        result = 31 * result + modulePushMessageListeners.hashCode();
        result = 31 * result + client.hashCode();
        result = 31 * result + productId.hashCode();
        result = 31 * result + pushServerUrl.hashCode();
        result = 31 * result + avastIds.hashCode();
        result = 31 * result + modules.hashCode();
        result = 31 * result + tags.hashCode();
        if (logLevel != null) {
            result = 31 * result + logLevel.hashCode();
        }
        result = 31 * result + (newInstall ? 1 : 0);
        result = 31 * result + (googleCloudMessagingDisabled ? 1 : 0);
        return result;
    }

    /**
     * The labels differ from the field names.
     */
    @Override
    public String toString() {
        return "PushConfig{" +
                "mApplicationContext=" + context +
                ", mPushMessageListener=" + pushMessageListener +
                ", mModulePushMessageListener=" + modulePushMessageListeners +
                ", mFfl2Client=" + client +
                ", mProductId='" + productId + '\'' +
                ", mPushServerUrl='" + pushServerUrl + '\'' +
                ", mAvastIds=" + avastIds +
                ", mModules=" + modules +
                ", mTags=" + tags +
                ", mLogLevel=" + logLevel +
                ", mNewInstall=" + newInstall +
                ", mGoogleCloudMessagingDisabled=" + googleCloudMessagingDisabled +
                '}';
    }

    /**
     * Collects values through chained setters that each return this; nothing is checked until
     * build().
     */
    public static class Builder {

        private Context context;

        private PushMessageListener pushMessageListener;

        /**
         * Empty by default; isValid accepts it in place of pushMessageListener only when it is
         * non-empty.
         */
        private List<ModulePushMessageListener> modulePushMessageListeners = new ArrayList<>();

        private Client client;

        private String productId;

        private String pushServerUrl;

        /**
         * Filled by setCustomParam, one entry per call.
         */
        private List<ProtoClientApi.AvastId> avastIds = new ArrayList<>();

        private List<String> modules = new ArrayList<>();

        private Set<String> tags = new HashSet<>();

        private RestAdapter.LogLevel logLevel;

        /**
         * False unless setNewInstall says otherwise.
         */
        private boolean newInstall;

        private boolean googleCloudMessagingDisabled;

        /**
         * Private, so builder() is the only way to get a builder; it also seeds the required
         * "PUSH" module.
         */
        private Builder() {
            modules.add("PUSH");
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Optional when module listeners are present, otherwise required by isValid.
         */
        public Builder setMessageListener(PushMessageListener pushMessageListener) {
            this.pushMessageListener = pushMessageListener;
            return this;
        }

        /**
         * Required; serves as the HTTP transport for both REST adapters.
         */
        public Builder setApiClient(Client client) {
            this.client = client;
            return this;
        }

        /**
         * Required; stored as productId and sent with every registration.
         */
        public Builder setAppId(String productId) {
            this.productId = productId;
            return this;
        }

        /**
         * Required; the base URL of the registration endpoint.
         */
        public Builder setBackend(String pushServerUrl) {
            this.pushServerUrl = pushServerUrl;
            return this;
        }


        /**
         * Each call appends one id keyed by its index; duplicates are kept and sent in order.
         */
        public Builder setCustomParam(int type, String value) {
            // The type argument goes into the id field and the string into value. Calling twice
            // with the same type yields two entries.
            avastIds.add(ProtoClientApi.AvastId.newBuilder()
                    .setId(type)
                    .setValue(value)
                    .build());
            return this;
        }

        /**
         * Passing null restores the default of leaving Retrofit's level untouched.
         */
        public Builder setLogLevel(RestAdapter.LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setNewInstall(boolean newInstall) {
            this.newInstall = newInstall;
            return this;
        }

        /**
         * Defaults to false, so GCM stays enabled unless this is called with true.
         */
        public Builder setGoogleCloudMessagingDisabled(boolean googleCloudMessagingDisabled) {
            this.googleCloudMessagingDisabled = googleCloudMessagingDisabled;
            return this;
        }

        /**
         * Either a plain listener or at least one module listener must be present; logLevel,
         * avastIds and newInstall are optional.
         */
        private boolean isValid() {
            // Example: with context, client, productId and pushServerUrl set but no listener of
            // either kind, this returns false and build() throws.
            return context != null
                    && (pushMessageListener != null || !modulePushMessageListeners.isEmpty())
                    && client != null
                    && productId != null
                    && pushServerUrl != null;
        }

        public PushConfig build() {
            // The exception does not name which value is missing.
            if (!isValid()) {
                throw new IllegalArgumentException("Some of the mandatory arguments are missing");
            }

            return new PushConfig(this);
        }
    }
}
