package com.avast.android.burger;

import android.content.Context;

import com.avast.android.burger.event.EventUtils;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.event.TemplateTimeBaseThresholdEvent;
import com.avast.android.burger.internal.BurgerCore;
import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.internal.dagger.AnalyticsModule;
import com.avast.android.burger.internal.dagger.BackendModule;
import com.avast.android.burger.internal.dagger.BurgerModule;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.avast.android.burger.internal.dagger.ConfigModule;
import com.avast.android.burger.internal.dagger.DaggerBurgerComponent;
import com.avast.android.burger.internal.dagger.SchedulerModule;
import com.avast.android.burger.internal.dagger.StorageModule;
import com.avast.android.burger.internal.scheduling.BurgerJob;
import com.avast.android.burger.internal.scheduling.BurgerJobCreator;
import com.avast.android.burger.internal.scheduling.Scheduler;
import com.avast.android.burger.internal.server.BackendProvider;
import com.avast.android.burger.internal.server.DataSenderHelper;
import com.avast.android.burger.settings.Settings;
import com.avast.android.burger.util.LH;
import com.avast.android.config.ConfigProvider;
import com.avast.android.retry.Retry;
import com.avast.android.retry.RetryCallback;
import com.avast.android.utils.async.ThreadPoolTask;
import com.avast.android.utils.device.NetworkUtils;
import com.evernote.android.job.JobManager;

import javax.inject.Inject;

/**
 * Core of Burger.
 */
public final class Burger {

    /**
     * Receives every logged event. It is started on a pool thread in create, which returns without
     * waiting for start to finish.
     */
    private final BurgerCore core;

    @Inject
    Settings mSettings;
    @Inject
    DataSenderHelper mDataSenderHelper;
    @Inject
    Scheduler mScheduler;
    @Inject
    BurgerConfigProvider mConfigProvider;

    /**
     * Read and written only inside the synchronized create. It is set only after construction
     * succeeds, so a create that throws can be called again.
     */
    private static boolean initialized = false;

    // prevent instance creation
    private Burger(Context context, BurgerCore core) {
        this.core = core;

        // Must run first, because setupRetry and the expiry check below read the injected fields.
        ComponentHolder.getComponent().injectBurger(this);

        // The retry callback is registered before the stale-data branch below can schedule a
        // BurgerJob run.
        setupRetry(context);

        // send data right away if we haven't sent them longer than burger job interval
        if (BurgerJob.isExpired(mSettings.getBurgerJob())) {
            // The immediate one-off send is attempted only while connected. The auto sender is
            // enabled whether or not a network is available.
            if (NetworkUtils.isConnected(context)) {
                mScheduler.scheduleOneOff("BurgerJob");
            }

            LH.log.debug("Data are stale on start");
            BurgerJob.setAutoSenderEnabled(context, true);
        }
    }

    /**
     * Creates a new Burger proxy.
     *
     * @param context    the application context
     * @param burgerConfig    The variables required by Burger to work with your backend.
     * @param configProvider provider of the remote configuration
     * @return Burger core object
     * @throws IllegalArgumentException if there is an error in the configuration values which prevents from instantiate or use Burger
     * @throws IllegalStateException    if Burger has been already initialized
     */
    public static synchronized Burger create(final Context context, BurgerConfig burgerConfig, ConfigProvider configProvider) throws IllegalStateException, IllegalArgumentException {
        if (initialized) {
            throw new IllegalStateException("Burger is already initialized!");
        }

        // Levels are applied before any other setup, so logging from the steps below already
        // honours the configured level.
        LH.log.level = burgerConfig.getLogLevel();
        LH.eventLog.level = burgerConfig.getLogLevel();

        // init JobManager
        configureJobManager(context, burgerConfig);

        // Setup dependency injection
        final BurgerCore core = BurgerCore.create(DaggerBurgerComponent.builder()
                .configModule(new ConfigModule(burgerConfig, configProvider))
                .backendModule(new BackendModule())
                .analyticsModule(new AnalyticsModule())
                .burgerModule(new BurgerModule(context))
                .schedulerModule(new SchedulerModule())
                .storageModule(new StorageModule())
                .build());

        // The component is built first because this constructor injects itself through
        // ComponentHolder.getComponent().
        final Burger burger = new Burger(context, core);

        // start BurgerCore
        new ThreadPoolTask() {
            @Override
            public void runWork() {
                core.start();
            }
        }.startTask();

        // This is reached only if nothing above threw.
        initialized = true;
        return burger;
    }

    /**
     * Runs before the Burger constructor, which may schedule a BurgerJob.
     */
    private static void configureJobManager(Context context, BurgerConfig burgerConfig) {
        final JobManager jobManager = JobManager.create(context);
        jobManager.addJobCreator(new BurgerJobCreator());

        // verbose job logging only outside the production backend and when the log level allows it
        jobManager.setVerbose(!BackendProvider.BackendType.Production.equals(burgerConfig.getBackendType()) && LH.log.isLevelEnabled(-3));
    }

    private void setupRetry(Context context) {
        Retry retry = Retry.getInstance();
        retry.init(context);
        retry.registerCallback("BurgerJob", new RetryCallback() {
            @Override
            public boolean execute() {
                boolean retry;

                int result = mDataSenderHelper.sendQueued();

                // Result codes 3 and 4 are the only ones that ask Retry for another attempt. Every
                // other code ends retrying.
                switch (result) {
                    case 3:
                    case 4:
                        retry = true;
                        break;
                    default:
                        retry = false;
                }

                // An existing BurgerJob is moved to the time left until the next regular send. No
                // job is created if none is scheduled.
                if (retry && mScheduler.isScheduled("BurgerJob")) {
                    mScheduler.schedule(BurgerJob.timeUntil(mConfigProvider.getConfig().getSendingInterval(), mSettings.getBurgerJobRegular()), "BurgerJob");
                }

                return retry;
            }
        });
    }


    /**
     * Logs an event.
     *
     * @param burgerEvent the event
     * @throws IllegalArgumentException if the event is not valid
     */
    public void logEvent(TemplateBurgerEvent burgerEvent) throws IllegalArgumentException {
        // An event with fewer than two types is rejected before it reaches the core.
        boolean valid = EventUtils.hasAtLeastTwoTypes(burgerEvent.getEvent());
        if (valid) {
            core.recordEvent(burgerEvent);
        } else {
            throw new IllegalArgumentException("Event is not valid. Check that your event type is set.");
        }
    }

    /**
     * Logs an event with throttling applied.
     *
     * @param burgerEvent the event
     * @throws IllegalArgumentException if the event is not valid
     */
    public void logThresholdEvent(TemplateTimeBaseThresholdEvent burgerEvent) throws IllegalArgumentException {
        boolean valid = EventUtils.hasAtLeastTwoTypes(burgerEvent.getEvent());
        if (valid) {
            LH.eventLog.debug("Adding event:\n%s", burgerEvent.toString());

            // The last-sent time is kept per event type string, so each type is throttled on its
            // own.
            String settingId = burgerEvent.getTypeString();
            long lastEventMilis = mSettings.getLong(settingId);

            if (EventUtils.isWithinThreshold(burgerEvent, lastEventMilis)) {
                LH.eventLog.debug("Threshold filter - ignoring event:\n%s", burgerEvent.toString());
            } else {
                core.recordEvent(burgerEvent);
                // The time is stored only when the event is recorded. Suppressed events therefore
                // do not push the window forward.
                mSettings.setLong(settingId, System.currentTimeMillis());
            }

        } else {
            throw new IllegalArgumentException("Event is not valid. Check that your event type is set.");
        }
    }

}
