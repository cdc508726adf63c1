/*
 * Captures a device-info event, hashes its payload with SHA-1, and enqueues the event only when
 * that fingerprint differs from the stored one. Either way, the run ends by marking device info as
 * done. Settings come from injection and fall back to DefaultSettings when injection fails.
 */
package com.avast.android.burger.internal.scheduling;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.burger.event.DeviceInfoEvent;
import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.dagger.BurgerComponent;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.avast.android.burger.settings.DefaultSettings;
import com.avast.android.burger.settings.Settings;
import com.avast.android.burger.util.LH;
import com.avast.android.utils.crypto.HashUtils;
import com.evernote.android.job.Job;
import com.google.protobuf.ByteString;

import javax.inject.Inject;

public final class DeviceInfoJob extends Job {

    @Inject
    Settings mSettings;

    DeviceInfoJob() {
        final BurgerComponent component = ComponentHolder.getComponent();
        if (component != null) {
            component.injectDeviceInfoJob(this);
        }
    }

    @Override
    protected Result onRunJob(Params params) {
        final Context context = getContext();
        if (mSettings == null) {
            LH.log.verbose("DeviceInfoJob: DI failed for DeviceInfoJob, using default");
            mSettings = new DefaultSettings(context);
        }
        final DeviceInfoEvent event = DeviceInfoEvent.capture(context);
        final ByteString data = event.getEvent().getPayload();
        // Missing payload bytes are treated as temporary and rescheduled, while an empty hash
        // below ends the job with FAILURE.
        if (data == null) {
            LH.log.verbose("DeviceInfoJob: Unable to get device info bytes");
            return Result.RESCHEDULE;
        }
        final String currentFingerprint = HashUtils.sha1Hex(data.toByteArray());
        if (TextUtils.isEmpty(currentFingerprint)) {
            LH.log.verbose("DeviceInfoJob: Unable to prepare fingerprint");
            return Result.FAILURE;
        }
        // The event is enqueued before the new fingerprint is stored, so if enqueueing throws, the
        // next run sees the old fingerprint and tries again.
        if (!currentFingerprint.equals(mSettings.getDeviceInfoFingerprint())) {
            BurgerMessageService.enqueueEvent(context, event);
            mSettings.setDeviceInfoFingerprint(currentFingerprint);
        }
        // Runs even when the fingerprint is unchanged, so a run with nothing new still counts as
        // done.
        mSettings.setDeviceInfoDone();
        return Result.SUCCESS;
    }
}
