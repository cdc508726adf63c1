/*
 * Background IntentService that receives serialized analytics events through intents and routes
 * them. enqueueEvent packs an event's proto bytes into an intent; onHandleIntent parses them. A
 * flagged event is filtered by topic, appended to the persisted record store or saved as a new
 * record, and then any events saved earlier are drained. Unflagged events get the product's event
 * type prefix as their first code and take the same path, or are saved for later when no config
 * was injected. Field injection happens in the constructor and is skipped when no DI component
 * exists, which is why several paths test fields for null.
 */
package com.avast.android.burger.internal;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.analytics.sender.proto.AnalyticsProto.Event;
import com.avast.analytics.sender.proto.AnalyticsProto.Identity;
import com.avast.analytics.sender.proto.AnalyticsProto.Product;
import com.avast.analytics.sender.proto.AnalyticsProto.Record;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.event.EventUtils;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.internal.dagger.BurgerComponent;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.avast.android.burger.internal.filter.TopicFilter;
import com.avast.android.burger.internal.scheduling.BurgerJob;
import com.avast.android.burger.internal.scheduling.Scheduler;
import com.avast.android.burger.internal.storage.DefaultPersistedEventsManager;
import com.avast.android.burger.internal.storage.PersistedEventsManager;
import com.avast.android.burger.internal.storage.PersistedRecordsManager;
import com.avast.android.burger.settings.Settings;
import com.avast.android.burger.util.LH;
import com.evernote.android.job.JobManager;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import javax.inject.Inject;

public final class BurgerMessageService extends IntentService {

    @Inject
    TopicFilter mTopicFilter;
    @Inject
    PersistedEventsManager mPersistedEventsManager;
    @Inject
    PersistedRecordsManager mPersistedRecordsManager;
    @Inject
    Identity mIdentity;
    @Inject
    Product mProduct;
    @Inject
    BurgerConfig mBurgerConfig;
    @Inject
    Scheduler mScheduler;
    @Inject
    Settings mSettings;

    public BurgerMessageService() {
        super("BurgerMessageReceiver");

        // If the component is not set when the service object is created, this instance keeps null
        // fields for its whole life.
        BurgerComponent component = ComponentHolder.getComponent();
        if (component != null) {
            component.injectBurgerMessageService(this);
        }
    }

    public static <BurgerEvent extends TemplateBurgerEvent> void enqueueEvent(Context context, BurgerEvent event) {
        LH.eventLog.debug("Added event:\n%s", event.toString());

        Intent intent = new Intent(context, BurgerMessageService.class);
        // Only proto bytes travel in the intent, so the handler rebuilds a plain Event, not the
        // TemplateBurgerEvent subclass.
        intent.putExtra("intent.RECORD_EVENT", event.getEvent().toByteArray());

        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && intent.hasExtra("intent.RECORD_EVENT")) {
            handleRecordIntent(intent);
        }
    }

    private void handleRecordIntent(Intent intent) {
        // If parsing throws, the error is logged and event stays null, and that null is still
        // passed to the checks below.
        Event event = null;
        try {
            byte[] eventProtoInBytes = intent.getByteArrayExtra("intent.RECORD_EVENT");
            if (eventProtoInBytes != null && eventProtoInBytes.length != 0) {
                event = Event.parseFrom(eventProtoInBytes);
            } else {
                // it can be null or empty
                return;
            }
        } catch (InvalidProtocolBufferException | ClassCastException e) {
            LH.log.error(e, "Failed to recreate proto");
        }

        if (!EventUtils.hasAtLeastTwoTypes(event)) {
            LH.log.debug("Unable to process, invalid proto.");
        } else if (EventUtils.isFlagged(event)) {
            // Flagged events are dropped with a log line when any of these four injected fields is
            // missing.
            if (mTopicFilter == null || mPersistedRecordsManager == null || mIdentity == null || mProduct == null) {
                LH.log.debug("DI failed, unable to process");
            } else {
                processEvent(event);
                // Earlier saved events are drained only after a flagged event with successful
                // injection.
                processPersistedEvents();
            }
        } else {
            persistEvent(event);
        }
    }

    private void processEvent(Event event) {
        if (!mTopicFilter.isExcluded(event.getCodesList())) {
            // A new record is built and saved only when the event cannot be appended to an
            // existing one.
            boolean appended = mPersistedRecordsManager.appendEvent(this, event);

            boolean needScheduleJob = false;

            if (!appended && mPersistedRecordsManager.saveRecord(this, buildRecord(event))) {
                // A job is scheduled only when a new record was saved and JobManager holds no
                // request tagged BurgerJob, so jobs are not duplicated.
                int burgerJobCnt = JobManager.create(getApplicationContext()).getAllJobRequestsForTag("BurgerJob").size();
                needScheduleJob = (burgerJobCnt == 0);
            }

            if (needScheduleJob) {
                // The delay comes from BurgerJob.timeUntil, based on the configured sending
                // interval and the regular-job value stored in Settings.
                long delay = BurgerJob.timeUntil(mBurgerConfig.getSendingInterval(), mSettings.getBurgerJobRegular());

                mScheduler.schedule(delay, "BurgerJob");
            }
        } else {
            LH.eventLog.debug("Event didn't match filter: \n%s", EventUtils.toJson(event));
        }
    }

    /**
     * Checks if there are any events that were persisted and need to be processed. If so, they will be processed as well.
     */
    private void processPersistedEvents() {
        if (mPersistedEventsManager == null || mBurgerConfig == null) {
            return;
        }

        List<Event> events = mPersistedEventsManager.loadEvents(this, mBurgerConfig);
        // An empty list leaves nothing to process.
        if (events.size() == 1) {
            processEvent(events.get(0));
        } else if (events.size() > 0) {
            for (Event event : events) {
                processEvent(event);
            }
        }
    }

    private void persistEvent(Event event) {
        if (mBurgerConfig != null) {
            // set the product's event type prefix as the first code before processing
            processEvent(
                    event.toBuilder()
                            .setCodes(0, mBurgerConfig.getProductEventTypePrefix())
                            .build()
            );
        } else {
            if (mPersistedEventsManager == null) {
                // no config is yet available, so just persist it using the default implementation
                mPersistedEventsManager = new DefaultPersistedEventsManager();
            }
            mPersistedEventsManager.saveEvent(this, event);
        }
    }

    private Record buildRecord(Event event) {
        AnalyticsProto.Record.Builder recordBuilder = AnalyticsProto.Record.newBuilder();
        recordBuilder.setFlags(9);

        // A missing identity or product throws here, before the record is saved.
        if (mIdentity == null) {
            throw new IllegalArgumentException("Identity info not available.");
        }

        if (mProduct == null) {
            throw new IllegalArgumentException("Product info not available.");
        }

        recordBuilder.setIdentity(mIdentity);
        recordBuilder.setProduct(mProduct);
        recordBuilder.addEvents(event);

        return recordBuilder.build();
    }
}
