/*
 * Holds the app's remote configuration as a process-wide singleton. The constructor loads the last
 * saved protobuf config and registers with the downloader, and onNewConfig later parses, persists
 * and swaps in each new download. Typed views (CommonConfig, AatConfig, BurgerConfig) are created
 * lazily by their getters. Each reads a field from the current config and falls back to a built-in
 * default config when that field or its section is absent. Their getters lock on the singleton,
 * the same monitor onNewConfig holds while swapping, so a reader sees either the old or the new
 * config. Changes, and setting the installation GUID, are pushed to weakly held static listeners.
 */
package com.avast.android.shepherd;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.shepherd.core.internal.ConfigDownloader;
import com.avast.android.shepherd.core.internal.DebugLog;
import com.avast.android.shepherd.core.internal.KeyValueParcelable;
import com.avast.android.shepherd.core.internal.PersistentShepherdConfig;
import com.avast.shepherd.data.ConfigProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Object that will either load the config from disk or load a new config from the server asynchronously.
 * <br/><br/>
 * A new config is downloaded either at scheduled intervals or by connectivity updates.
 * <br/><br/>
 * You are notified by callback methods about the changes in your config.
 *
 */
public class ShepherdConfig implements ConfigDownloader.OnNewConfigListener {

    /**
     * Singleton instance of {@link ShepherdConfig}, this field is used to access the config.
     */
    private static ShepherdConfig sInstance = null;

    // default config will be here:
    private final ConfigProto.Config mDefaultConfig = DefaultConfigFactory.create();

    /**
     * Current parsed config, replaced as a whole by onNewConfig. While it is null the typed views
     * hold no current section and answer from mDefaultConfig, and getConfigVersion reports 0.
     */
    private ConfigProto.Config mConfig;

    /**
     * Typed views stay null until their getter is first called, and onNewConfig refreshes only
     * views that already exist. A view created later reads mConfig in its constructor, so it
     * starts from the newest config anyway.
     */
    private CommonConfig mCommonConfig = null;

    private AmsConfig mAmsConfig = null;

    private AbckConfig mAbckConfig = null;

    private AatConfig mAatConfig = null;

    private AslConfig mAslConfig = null;

    private BurgerConfig mBurgerConfig = null;

    private PhoneRepConfig mPhoneRepConfig = null;

    private AppInfoConfig mAppInfoConfig = null;

    private PushNotificationConfig mPushNotificationConfig = null;

    /**
     * Rebuilt from every new config by CommonConfig.update.
     */
    private DataLayer mDataLayer;

    /**
     * Taken from the Shepherd parameter bundles, and replaced only while still empty. It places
     * this installation in an A/B test bucket.
     */
    private String mInstallationGuid;

    /**
     * Static so listeners can register before the singleton exists. Entries are weak, so a
     * listener nothing else references is pruned at the next notification.
     */
    private static final List<WeakReference<OnConfigChangedListener>> sListeners = new LinkedList<WeakReference<OnConfigChangedListener>>();

    /**
     * Keeps the last seen AMS section; a new config without one leaves the previous section in
     * place.
     */
    public static final class AmsConfig {

        private ConfigProto.AmsConfig mConfig;

        protected void update(ConfigProto.Config config) {
            load(config);
        }

        private void load(ConfigProto.Config config) {

            if (config != null) {
                if (config.hasAmsConfig()) {
                    mConfig = config.getAmsConfig();
                }
            }

        }
    }

    /**
     * Non-static so update can rebuild the outer mDataLayer. The constructor throws
     * IllegalArgumentException when the default config has no common section, which gives every
     * getter a fallback.
     */
    public final class CommonConfig {

        private CommonConfig(ConfigProto.Config defaultConfig, ConfigProto.Config currentConfig) {

            if (!defaultConfig.hasCommonConfig()) {
                throw new IllegalArgumentException("Default config must have common config set");
            }

            mDefaultConfig = defaultConfig.getCommonConfig();

            load(currentConfig);
        }

        private ConfigProto.CommonConfig mConfig = null;

        private final ConfigProto.CommonConfig mDefaultConfig;

        /**
         * @return host of the configuration server
         */
        public String getServerHost() {
            // The has-check and the read happen under the singleton's monitor, the one onNewConfig
            // holds, so both see the same section. A current section without a host falls back to
            // the default host.
            synchronized (sInstance) {
                if (mConfig != null && mConfig.hasServerHost()) {
                    return mConfig.getServerHostBytes().toStringUtf8();
                } else {
                    return mDefaultConfig.getServerHostBytes().toStringUtf8();
                }
            }
        }

        /**
         * onNewConfig calls this with the freshly parsed config. DataLayer is rebuilt even when
         * that config has no common section.
         */
        protected void update(ConfigProto.Config config) {
            load(config);

            // the data layer is rebuilt from the new config
            mDataLayer = new DataLayer(config);
        }

        /**
         * A config without a common section keeps the previous section, so values from an older
         * download stay in effect instead of reverting to defaults.
         */
        private void load(ConfigProto.Config config) {
            if (config != null && config.hasCommonConfig()) {
                mConfig = config.getCommonConfig();
            }
        }

        /**
         * @return logging level
         */
        public ConfigProto.LoggingLevel getLoggingLevel() {
            synchronized (sInstance) {
                if (mConfig != null && mConfig.hasLoggingLevel()) {
                    return mConfig.getLoggingLevel();
                } else {
                    return mDefaultConfig.getLoggingLevel();
                }
            }
        }

        /**
         * @return log filtering rules
         */
        public List<ConfigProto.LoggingRule> getLoggingRules() {
            synchronized (sInstance) {
                // Falls back on an empty list rather than on field presence: a current section
                // with zero logging rules still yields the default rules.
                if (mConfig != null && mConfig.getLoggingRulesCount() > 0) {
                    return mConfig.getLoggingRulesList();
                } else {
                    return mDefaultConfig.getLoggingRulesList();
                }
            }
        }

        public List<ByteString> getIgnoredBytes() {
            synchronized (sInstance) {
                // Unlike the logging rules, an empty current list is returned as is. The defaults
                // apply only when there is no current common section at all.
                if (mConfig != null) {
                    return mConfig.getIgnoredBytesList();
                } else {
                    return mDefaultConfig.getIgnoredBytesList();
                }
            }
        }

        /**
         * @return true if enabled, false otherwise
         */
        public boolean isEnabled() {
            synchronized (sInstance) {
                if (mConfig != null && mConfig.hasEnabled()) {
                    return mConfig.getEnabled();
                } else {
                    return mDefaultConfig.getEnabled();
                }
            }
        }

        /**
         * @return true for debug mode, false otherwise.
         */
        public boolean isDebugMode() {
            synchronized (sInstance) {
                if (mConfig != null && mConfig.hasDebugMode()) {
                    return mConfig.getDebugMode();
                } else {
                    return mDefaultConfig.getDebugMode();
                }
            }
        }

        /**
         * Returns the variant whose weight band holds this installation's bucket. It returns null
         * for a rule with fewer than two variants, a missing GUID, a malformed variant reached
         * before a match, or a bucket beyond every band.
         */
        private String resolveVariant(ConfigProto.ABNtestingRule rule) {
            if (rule.getVariantsCount() < 2) {
                DebugLog.warn("Rule " + rule.getName() + " is in invalid format");
                return null;
            }

            // Without a GUID there is no bucket, so no rule can resolve.
            if (TextUtils.isEmpty(mInstallationGuid)) {
                DebugLog.info("Unable to retrieve tests");
                return null;
            }

            final long userBucket = getUserBucket();

            float prevBound = 0.0f;

            for (ConfigProto.ABNtestingVariant variant : rule.getVariantsList()) {
                // sanity check
                if (variant == null || !variant.hasName() || !variant.hasWeight()) {
                    // A malformed variant rejects the rule only if no earlier variant already
                    // matched the bucket.
                    DebugLog.warn("Rule " + rule.getName() + " is in invalid format");
                    return null;
                }

                final float weight = variant.getWeight();

                // Bands are consecutive: each variant covers buckets from prevBound*100 up to
                // (prevBound+weight)*100, upper bound excluded. With weights 30 and 70, buckets 0
                // to 2999 get the first variant and 3000 to 9999 the second, so bucket 4521
                // resolves to the second.
                final boolean betweenBounds = userBucket < (prevBound + weight) * 100 && userBucket >= prevBound * 100;

                if (betweenBounds) {
                    return variant.getName();
                }

                // next variant
                prevBound += weight;
            }

            // Reached when the summed weights times 100 end at or below the bucket. For example,
            // weights 20 and 30 leave bucket 5000 and above without a variant.
            return null;
        }

        private long getUserBucket() {
            // Uses the GUID's lower 64 bits reduced modulo 10000, so the same GUID always lands in
            // the same bucket across launches. A GUID not in UUID form makes UUID.fromString throw
            // IllegalArgumentException.
            return Math.abs(UUID.fromString(mInstallationGuid).getLeastSignificantBits()) % 10000;
        }

        /**
         * Like the other list getters, returns the current list even when empty. The defaults are
         * used only when there is no current common section.
         */
        private List<ConfigProto.ABNtestingRule> getAbnRules() {
            synchronized (sInstance) {
                if (mConfig != null) {
                    return mConfig.getAbnTestingRulesList();
                } else {
                    return mDefaultConfig.getAbnTestingRulesList();
                }
            }
        }

        /**
         * @return AB test names with their chosen variants as "name:variant;" pairs
         */
        public String getAbnTestsString() {
            // Rules named color and size that resolve to red and big give color:red;size:big; as
            // the result. Unnamed or unresolved rules are left out, and no rules gives an empty
            // string.
            final List<ConfigProto.ABNtestingRule> rules = getAbnRules();
            StringBuilder sb = new StringBuilder();

            if (rules == null || rules.isEmpty()) {
                return sb.toString();
            }

            for (ConfigProto.ABNtestingRule rule : rules) {

                // sanity check
                if (rule == null || !rule.hasName()) {
                    DebugLog.warn("Unable to parse invalid test rule");
                    continue;
                }


                final String variant = resolveVariant(rule);

                if (variant != null) {
                    sb.append(rule.getName()).append(":").append(variant).append(";");
                }
            }

            return sb.toString();
        }

        public ArrayList<KeyValueParcelable> getAbnTests() {
            final List<ConfigProto.ABNtestingRule> rules = getAbnRules();
            // Returns null when there are no rules, but an empty list when rules exist and none
            // resolves, so callers meet both cases.
            ArrayList<KeyValueParcelable> result = null;

            if (rules != null && !rules.isEmpty()) {
                result = new ArrayList<KeyValueParcelable>();

                for (ConfigProto.ABNtestingRule rule : rules) {
                    // sanity check
                    if (rule == null || !rule.hasName()) {
                        DebugLog.warn("Unable to parse invalid test rule");
                        continue;
                    }

                    final String variant = resolveVariant(rule);

                    if (variant != null) {
                        result.add(new KeyValueParcelable(rule.getName(), variant));
                    }
                }
            }

            return result;
        }

        /**
         * @return filtering rules of the tracked screens and events
         */
        public List<String> getTrackingFilteringRules() {
            synchronized (sInstance) {
                if (mConfig != null) {
                    return mConfig.getTrackingFilteringRulesList();
                } else {
                    return mDefaultConfig.getTrackingFilteringRulesList();
                }
            }
        }

        /**
         * @return List of ids of AB test
         */
        public List<Integer> getAbnTestIds() {
            synchronized (sInstance) {
                if (mConfig != null) {
                    return mConfig.getAbnTestIdsList();
                } else {
                    return mDefaultConfig.getAbnTestIdsList();
                }
            }
        }
    }

    public static final class AbckConfig {

        private ConfigProto.AbckConfig mConfig;

        protected void update(ConfigProto.Config config) {
            load(config);
        }

        private void load(ConfigProto.Config config) {
            if (config != null) {
                if (config.hasAbckConfig()) {
                    mConfig = config.getAbckConfig();
                }
            }
        }

    }

    public static final class AatConfig {

        /**
         * Static, so it reaches the GUID through sInstance, and its constructor requires an AAT
         * section in the default config. It has no update method: onNewConfig calls load directly,
         * which likewise keeps the previous section when a new config lacks one.
         */
        private AatConfig(ConfigProto.Config defaultConfig, ConfigProto.Config currentConfig) {

            if (!defaultConfig.hasAatConfig()) {
                throw new IllegalArgumentException("Default config must have AAT config set");
            }

            mDefaultConfig = defaultConfig.getAatConfig();

            load(currentConfig);
        }

        private ConfigProto.AatConfig mConfig = null;

        private final ConfigProto.AatConfig mDefaultConfig;

        private void load(ConfigProto.Config config) {
            if (config != null && config.hasAatConfig()) {
                mConfig = config.getAatConfig();
            }
        }

        /**
         * @return AAT token
         */
        public String getAatToken() {
            synchronized (sInstance) {
                if (mConfig != null && mConfig.hasToken()) {
                    return mConfig.getTokenBytes().toStringUtf8();
                } else {
                    return mDefaultConfig.getTokenBytes().toStringUtf8();
                }
            }
        }

        /**
         * @return the installation GUID that the server gives, else the one in Shepherd's parameters
         */
        public String getInstallationGuid() {
            // A GUID sent in the server's AAT section takes precedence over the one from the
            // Shepherd parameters.
            synchronized (sInstance) {
                if (mConfig != null && mConfig.hasInstallationGuid()) {
                    return mConfig.getInstallationGuid();
                } else {
                    return sInstance.mInstallationGuid;
                }
            }
        }
    }

    public static final class AslConfig {

        private ConfigProto.AslConfig mConfig;

        protected void update(ConfigProto.Config config) {
            load(config);
        }

        private void load(ConfigProto.Config config) {

            if (config != null) {
                if (config.hasAslConfig()) {
                    mConfig = config.getAslConfig();
                }
            }

        }
    }

    public static final class BurgerConfig {

        /**
         * Burger settings live inside the common section, so the default config needs both
         * sections for the fallbacks to exist.
         */
        private BurgerConfig(ConfigProto.Config defaultConfig, ConfigProto.Config currentConfig) {

            if (!defaultConfig.hasCommonConfig() || !defaultConfig.getCommonConfig().hasBurgerConfig()) {
                throw new IllegalArgumentException("Default config must have common config and burger config set");
            }

            mDefaultConfig = defaultConfig.getCommonConfig().getBurgerConfig();

            load(currentConfig);
        }

        private ConfigProto.BurgerConfig mConfig;

        private final ConfigProto.BurgerConfig mDefaultConfig;

        private void load(ConfigProto.Config config) {
            if (config != null) {
                if (config.hasCommonConfig() && config.getCommonConfig().hasBurgerConfig()) {
                    mConfig = config.getCommonConfig().getBurgerConfig();
                }
            }
        }

        protected void update(ConfigProto.Config config) {
            load(config);
        }

        /**
         * @return burger send limit
         */

        public int getSendLimit() {
            synchronized (sInstance) {
                // Scalar getters fall back field by field when a value is unset. The payload and
                // filtering-rule lists fall back only when there is no current burger section.
                if (mConfig != null && mConfig.hasSendLimit()) {
                    return mConfig.getSendLimit();
                } else {
                    return mDefaultConfig.getSendLimit();
                }
            }
        }

        /**
         * @return number of jobs in a batch
         */
        public int getBatchSize() {
            synchronized (sInstance) {
                if (mConfig != null && mConfig.hasBatchSize()) {
                    return mConfig.getBatchSize();
                } else {
                    return mDefaultConfig.getBatchSize();
                }
            }
        }

        /**
         * @return Burger timeout.
         */
        public long getTimeout() {
            synchronized (sInstance) {
                if (mConfig != null && mConfig.hasTimeout()) {
                    return mConfig.getTimeout();
                } else {
                    return mDefaultConfig.getTimeout();
                }
            }
        }

        /**
         * @return payloads
         */
        public List<ByteString> getPayloads() {
            synchronized (sInstance) {
                if (mConfig != null) {
                    return mConfig.getPayloadsList();
                } else {
                    return mDefaultConfig.getPayloadsList();
                }
            }
        }

        /**
         * @return Burger's event filtering rules
         */
        public List<String> getFilteringRules() {
            synchronized (sInstance) {
                if (mConfig != null) {
                    return mConfig.getFilteringRulesList();
                } else {
                    return mDefaultConfig.getFilteringRulesList();
                }
            }
        }

        /**
         * @return Burger delay.
         */
        public long getDelay() {
            synchronized (sInstance) {
                if (mConfig != null && mConfig.hasDelay()) {
                    return mConfig.getDelay();
                } else {
                    return mDefaultConfig.getDelay();
                }
            }
        }
    }

    public static final class PhoneRepConfig {

        private ConfigProto.PhoneRepConfig mConfig;

        private void load(ConfigProto.Config config) {
            if (config != null && config.hasCommonConfig() && config.getCommonConfig().hasPhoneRepConfig()) {
                mConfig = config.getCommonConfig().getPhoneRepConfig();
            }
        }

        protected void update(ConfigProto.Config config) {
            load(config);
        }
    }

    public static final class AppInfoConfig {

        private ConfigProto.AppInfoConfig mConfig;

        private void load(ConfigProto.Config config) {
            if (config != null && config.hasCommonConfig() && config.getCommonConfig().hasAppInfoConfig()) {
                mConfig = config.getCommonConfig().getAppInfoConfig();
            }
        }

        protected void update(ConfigProto.Config config) {
            load(config);
        }
    }

    public static final class PushNotificationConfig {

        private ConfigProto.PushNotificationConfig mConfig;

        private void load(ConfigProto.Config config) {
            if (config != null && config.hasCommonConfig() && config.getCommonConfig().hasPushNotificationConfig()) {
                mConfig = config.getCommonConfig().getPushNotificationConfig();
            }
        }

        protected void update(ConfigProto.Config config) {
            load(config);
        }
    }

    /**
     * Call back interface to notify you about changes in the {@link ShepherdConfig}.
     */
    public static interface OnConfigChangedListener {

        /**
         * Called whenever the {@link ShepherdConfig} was changed using {@link ShepherdConfig#getInstance(Context)} or
         * received by {@link Shepherd} at the service initialization.
         *
         * @param config changed {@link ShepherdConfig} object
         */
        void onConfigChanged(ShepherdConfig config);
    }

    /**
     * Private, so instances come only from getInstance. The saved config is loaded before the
     * listener is registered, so a config delivered through the listener is applied after the disk
     * copy.
     */
    private ShepherdConfig(Context context) {

        // always load from disk first:
        mConfig = PersistentShepherdConfig.load(context);
        // setup listener for new configs:
        ConfigDownloader.getInstance(context).addListener(this);
    }

    /**
     * Returns the singleton instance, creating it on first use.
     *
     * @param context
     * @return instance of shepherdConfig
     */
    public static synchronized ShepherdConfig getInstance(Context context) {
        // Static synchronized, so concurrent first callers cannot create two instances. The GUID
        // is offered first from the main Shepherd parameters, then from each SDK bundle in map
        // iteration order; the first non-empty one stays.
        if (sInstance == null) {
            sInstance = new ShepherdConfig(context);
            sInstance.setInstallationGuid(Shepherd.getParams());
            Map<Shepherd.Sdk, Bundle> bundles = Shepherd.getSdkParams();
            for (Shepherd.Sdk s : bundles.keySet()) {
                sInstance.setInstallationGuid(bundles.get(s));
            }

        }
        return sInstance;
    }

    /**
     * Notifies listeners whenever the GUID was empty before the call, even if the bundle held
     * none. While it is empty, a later bundle can still supply it.
     */
    protected void setInstallationGuid(Bundle extras) {
        synchronized (sInstance) {
            if (TextUtils.isEmpty(mInstallationGuid)) {
                mInstallationGuid = extras.getString("intent.extra.common.INSTALLATION_GUID");
                notifyListeners();
            }
        }
    }

    @Override
    public void onNewConfig(Context context, byte[] config) throws InvalidProtocolBufferException {
        synchronized (this) {
            // parseFrom throws before any state changes, so malformed bytes are not persisted and
            // leave the current config and every view untouched.
            mConfig = ConfigProto.Config.parseFrom(config);
            PersistentShepherdConfig.save(context, config);
            // update sub components:
            if (mCommonConfig != null) {
                // Only views already handed out need refreshing; CommonConfig also rebuilds
                // mDataLayer here.
                mCommonConfig.update(mConfig);
            }
            if (mAmsConfig != null) {
                mAmsConfig.update(mConfig);
            }
            if (mAbckConfig != null) {
                mAbckConfig.update(mConfig);
            }
            if (mAatConfig != null) {
                mAatConfig.load(mConfig);
            }
            if (mAslConfig != null) {
                mAslConfig.update(mConfig);
            }
            if (mBurgerConfig != null) {
                mBurgerConfig.update(mConfig);
            }
            if (mPhoneRepConfig != null) {
                mPhoneRepConfig.update(mConfig);
            }
            if (mAppInfoConfig != null) {
                mAppInfoConfig.update(mConfig);
            }
            if (mPushNotificationConfig != null) {
                mPushNotificationConfig.update(mConfig);
            }
        }
        // Listeners are called only after the instance lock is released.
        notifyConfigChanged(context);
    }

    /**
     * @return version of the downloaded config, 0 before the first download
     */
    public synchronized long getConfigVersion() {
        return mConfig != null ? mConfig.getVersion() : 0;
    }

    /**
     * Each typed view is created once, under the instance lock, from the default and the current
     * config. Later downloads update it in place, so callers may keep the returned reference.
     */
    public synchronized AatConfig getAatConfig() {
        if (mAatConfig == null) {
            mAatConfig = new AatConfig(mDefaultConfig, mConfig);
        }
        return mAatConfig;
    }

    public synchronized CommonConfig getCommonConfig() {
        if (mCommonConfig == null) {
            mCommonConfig = new CommonConfig(mDefaultConfig, mConfig);
        }
        return mCommonConfig;
    }

    public synchronized BurgerConfig getBurgerConfig() {
        if (mBurgerConfig == null) {
            mBurgerConfig = new BurgerConfig(mDefaultConfig, mConfig);
        }
        return mBurgerConfig;
    }

    /**
     * Add listener of the configuration change
     *
     * @param listener listener to be added
     */
    public static synchronized void addListener(OnConfigChangedListener listener) {
        // A null listener is ignored, and only a weak reference is stored, so the caller must keep
        // the listener strongly reachable. Adding the same listener twice stores two entries, and
        // it is then called twice per change. When the singleton already exists, the listener
        // receives it at once.
        if (listener != null) {
            synchronized (sListeners) {
                sListeners.add(new WeakReference<OnConfigChangedListener>(listener));
            }
            // let's be nice and pass the current config to the listener
            if (sInstance != null) {
                listener.onConfigChanged(sInstance);
            }
        }
    }

    /**
     * notifies all the listeners about the config change
     *
     * @param context
     */
    private static void notifyConfigChanged(Context context) {
        // Goes through getInstance so this static path reaches the singleton, which is what
        // listeners receive.
        getInstance(context).notifyListeners();
    }

    private void notifyListeners() {
        // Live listeners are copied under the list lock and cleared weak references are pruned.
        // Callbacks then run on the copy outside that lock, so a callback that calls addListener
        // does not change the list mid-iteration.
        List<OnConfigChangedListener> listeners = new ArrayList<OnConfigChangedListener>();
        synchronized (sListeners) {
            Iterator<WeakReference<OnConfigChangedListener>> it = sListeners.iterator();
            while (it.hasNext()) {
                OnConfigChangedListener l = it.next().get();
                if (l == null) {
                    // reference to listener is not valid, lets remove it
                    it.remove();
                } else {
                    listeners.add(l);
                }
            }
        }
        for (OnConfigChangedListener l : listeners) {
            l.onConfigChanged(this);
        }
    }
}
