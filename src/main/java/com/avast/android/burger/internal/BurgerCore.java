/*
 * Owns the single library core object. create installs the DI component in ComponentHolder and
 * builds the instance; its constructor injects fields from that component and registers a listener
 * with the dynamic config provider. start sends a heartbeat, applies the current dynamic config
 * through that same listener, and schedules the periodic heartbeat and, if not yet done, the
 * device-info job. The listener merges dynamic-config values over the current BurgerConfig, stores
 * the result, updates topic filtering, and reschedules jobs when the sending interval, the
 * heartbeat interval or the config version change.
 */
package com.avast.android.burger.internal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.event.LifecycleConfigurationChangedEvent;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.internal.config.ABNTest;
import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.internal.dagger.BurgerComponent;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.avast.android.burger.internal.filter.TopicFilter;
import com.avast.android.burger.internal.scheduling.HeartBeatJob;
import com.avast.android.burger.internal.scheduling.Scheduler;
import com.avast.android.burger.settings.Settings;
import com.avast.android.config.ConfigChangeListener;
import com.avast.android.config.ConfigProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class BurgerCore {

    /**
     * Set once by create; a second create call throws instead of replacing it.
     */
    private static volatile BurgerCore instance;

    @Inject
    BurgerConfigProvider mConfigProvider;
    @Inject
    Context mContext;
    @Inject
    TopicFilter mTopicFilter;
    @Inject
    ConfigProvider mDynamicConfig;
    @Inject
    Scheduler mScheduler;
    @Inject
    Settings mSettings;

    private final ConfigChangeListener configChangeListener;

    public static BurgerCore create(BurgerComponent burgerComponent) {
        if (instance != null) {
            throw new IllegalStateException("BurgerCore already created!");
        }

        // The component must be stored before the constructor runs, because the constructor reads
        // it back from ComponentHolder to inject its fields.
        ComponentHolder.setComponent(burgerComponent);
        instance = new BurgerCore();

        return instance;
    }

    private BurgerCore() {
        ComponentHolder.getComponent().injectBurgerCore(this);

        configChangeListener = new ConfigChangeListenerImpl();

        // The listener is registered here, and start also calls it directly with the current
        // config so the config is applied even without a change notification.
        mDynamicConfig.setListener(configChangeListener);
    }

    public void start() {
        // A heartbeat goes out on every start, before the dynamic config is applied, so it uses
        // the BurgerConfig that was stored before this call.
        HeartBeatJob.sendHeartBeat(mConfigProvider.getConfig(), mSettings, mContext, false);

        configChangeListener.onConfigChanged(mDynamicConfig.getConfig());

        // Repeated starts keep an existing heartbeat schedule; a changed interval is rescheduled
        // by the listener instead.
        if (!mScheduler.isScheduled("HeartBeatJob")) {
            mScheduler.schedule(mConfigProvider.getConfig().getHeartbeatInterval(), "HeartBeatJob");
        }

        // The device-info job is requested on each start until Settings reports it done.
        if (!mSettings.isDeviceInfoDone()) {
            mScheduler.scheduleOneOff("DeviceInfoJob");
        }
    }

    public void recordEvent(final TemplateBurgerEvent event) {
        BurgerMessageService.enqueueEvent(mContext, event);
    }

    /**
     * Listens for changes in the dynamic config.
     */
    private class ConfigChangeListenerImpl implements ConfigChangeListener {

        @Override
        public void onConfigChanged(Bundle configBundle) {
            // A null bundle leaves config, filter and schedules untouched.
            if (configBundle == null) {
                return;
            }

            BurgerConfig burgerConfig = mConfigProvider.getConfig();

            // A missing key yields 0, which differs from any nonzero current version and so counts
            // as a version change.
            long newConfigVersion = configBundle.getLong("configVersion", 0);
            long configVersion = burgerConfig.getConfigVersion();
            long settingsVersion = mSettings.getConfigVersion();

            boolean configVersionChanged = newConfigVersion != configVersion;
            // Because && binds tighter than ||, consumeFirstRun is evaluated only when the current
            // config version is 0 and the stored settings version is 0. Example: current 0, stored
            // 3, new 5 gives 5 > 3, so a change is needed.
            boolean configVersionChangeNeeded = configVersion != 0 || settingsVersion == 0 && mSettings.consumeFirstRun()
                    || newConfigVersion > settingsVersion;

            // Version side effects (storing the version, the lifecycle event, the heartbeat
            // reschedule, the forced BurgerJob) need the version both to differ and to be needed.
            // Example: current 2 and new 2 are ignored.
            boolean shouldIgnoreConfigVersionFromDynamicConfig = !(configVersionChanged && configVersionChangeNeeded);

            // Missing keys fall back to the current values, so an absent key never registers as a
            // change.
            int newEnvelopeCapacity = configBundle.getInt("burgerEnvelopeCapacity",
                    burgerConfig.getEnvelopeCapacity());
            int newQueueCapacity = configBundle.getInt("burgerQueueCapacity", burgerConfig.getQueueCapacity());
            long newSendingInterval = configBundle.getLong("burgerSendingInterval", burgerConfig.getSendingInterval());
            long newHeartBeatInterval = configBundle.getLong("burgerHeartBeatInterval", burgerConfig.getHeartbeatInterval());
            // This key has no fallback: when it is missing, null goes into the rebuilt config and
            // into updateTopics.
            ArrayList<String> newFilteringRules = configBundle.getStringArrayList("burgerFilteringRules");
            String newPartnerId = configBundle.getString("partnerId", burgerConfig.getPartnerId());

            ArrayList<ABNTest> testList = configBundle.getParcelableArrayList("burgerABNTests");

            boolean sendingIntervalChanged = newSendingInterval != burgerConfig.getSendingInterval();
            // True for any difference in the heartbeat interval, whether longer or shorter.
            boolean heartBeatInShorterIntervalAndNeededToSet = newHeartBeatInterval != burgerConfig.getHeartbeatInterval();
            boolean partnerIdChanged = !TextUtils.equals(burgerConfig.getPartnerId(), newPartnerId);

            boolean abnTestsChanged;
            if (testList != null) {
                List<ABNTest> oldABNTests = burgerConfig.getAbnTests();
                // The new list is run through the builder so it is compared in the same form that
                // a stored config holds.
                List<ABNTest> newABNTests = burgerConfig.toBuilder().setAbnTests(testList).build().getAbnTests();
                if (newABNTests != null) {
                    abnTestsChanged = !newABNTests.equals(oldABNTests);
                } else {
                    abnTestsChanged = oldABNTests != null;
                }
            } else {
                // A bundle without tests counts as a change whenever the current config still has
                // tests, since the rebuilt config receives null.
                abnTestsChanged = burgerConfig.getAbnTests() != null;
            }

            // Filtering rules are not part of this test; they are pushed to the topic filter below
            // on every call.
            boolean otherConfigChanged = configVersionChanged
                    || newEnvelopeCapacity != burgerConfig.getEnvelopeCapacity()
                    || newQueueCapacity != burgerConfig.getQueueCapacity()
                    || sendingIntervalChanged
                    || abnTestsChanged
                    || heartBeatInShorterIntervalAndNeededToSet
                    || partnerIdChanged;

            if (sendingIntervalChanged) {
                // Runs before the new config is stored.
                mSettings.jitterRegularJob(newSendingInterval);
            }

            if (otherConfigChanged) {
                BurgerConfig newBurgerConfig = burgerConfig.toBuilder()
                        .setEnvelopeCapacity(newEnvelopeCapacity)
                        .setQueueCapacity(newQueueCapacity)
                        .setSendingInterval(newSendingInterval)
                        .setFilteringRules(newFilteringRules)
                        .setAbnTests(testList)
                        .setHeartbeatInterval(newHeartBeatInterval)
                        .setConfigVersion(newConfigVersion)
                        .setPartnerId(newPartnerId)
                        .build();

                mConfigProvider.setConfig(newBurgerConfig);

                if (!shouldIgnoreConfigVersionFromDynamicConfig && newBurgerConfig.isConfigVersionReporting()) {
                    LifecycleConfigurationChangedEvent configurationChangedEvent =
                            new LifecycleConfigurationChangedEvent(newBurgerConfig.getProductEventTypePrefix());

                    BurgerMessageService.enqueueEvent(mContext, configurationChangedEvent);
                }

                // The stored settings version only advances when the version is accepted, and it
                // is the baseline for the next comparison.
                if (!shouldIgnoreConfigVersionFromDynamicConfig) {
                    mSettings.setConfigVersion(newConfigVersion);
                }

                // Later checks read isConfigVersionReporting from the rebuilt config.
                burgerConfig = newBurgerConfig;
            }

            mTopicFilter.updateTopics(newFilteringRules);

            // An interval change without an accepted version is stored in the config but not
            // rescheduled here.
            if (!shouldIgnoreConfigVersionFromDynamicConfig && heartBeatInShorterIntervalAndNeededToSet) {
                mScheduler.schedule(newHeartBeatInterval, "HeartBeatJob");
            }

            // Sending is forced when the interval changed and a version change is needed, or when
            // an accepted version comes with reporting enabled.
            boolean mayHaveJobToReschedule = sendingIntervalChanged && configVersionChangeNeeded;
            boolean jobMustBeScheduled = !shouldIgnoreConfigVersionFromDynamicConfig
                    && burgerConfig.isConfigVersionReporting();

            if (mayHaveJobToReschedule || jobMustBeScheduled) {
                mScheduler.scheduleOneOff("BurgerJob");
            }
        }
    }
}
