package com.avast.android.sdk.antitheft.internal.protection.record;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.AntiTheftAsync;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;
import com.avast.android.sdk.antitheft.protection.audio.RecordAudioStatusListener;
import com.avast.mobilecloud.api.at.StatusValue;

/**
 * Records from the microphone through {@link RecordAudioService}, for at most the asked time.
 */
public class InternalRecordAudioProviderImpl implements InternalRecordAudioProvider {

    private final Context context;

    private RecordAudioStatusListener listener;

    private boolean recording;

    public InternalRecordAudioProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void startRecording(String recordingType, int maxDurationSeconds, RecordAudioStatusListener listener)
            throws InsufficientPermissionException {
        PrivilegeUtils.enforcePermission(context, Manifest.permission.RECORD_AUDIO, "Missing RECORD_AUDIO permission");

        if (this.listener != null && this.listener != listener) {
            // the running recording now ends for the new listener
            this.listener.onStopped();
        }
        this.listener = listener;
        recording = true;
        Intent intent = new Intent(context, RecordAudioService.class);
        intent.putExtra(RecordAudioService.EXTRA_TYPE, recordingType);
        intent.putExtra(RecordAudioService.EXTRA_DURATION, maxDurationSeconds);
        context.startService(intent);
    }

    @Override
    public synchronized void stopRecording() {
        context.stopService(new Intent(context, RecordAudioService.class));
    }

    @Override
    public synchronized boolean isRecording() {
        return recording;
    }

    @Override
    public StatusValue.FeatureListType.FeatureState getFeatureState() {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE)) {
            return StatusValue.FeatureListType.FeatureState.UNAVAILABLE;
        }
        return PrivilegeUtils.hasPermission(context, Manifest.permission.RECORD_AUDIO)
                ? StatusValue.FeatureListType.FeatureState.ENABLED : StatusValue.FeatureListType.FeatureState.DISABLED;
    }

    /**
     * The listener hears off the main thread, where the service ends: it uploads the recording.
     */
    @Override
    public void onRecordingSaved(final String audioPath) {
        final RecordAudioStatusListener current = finish();
        if (current != null) {
            AntiTheftAsync.executor.execute(new Runnable() {
                @Override
                public void run() {
                    current.onRecordingSaved(audioPath);
                }
            });
        }
    }

    @Override
    public void onRecordingError(final Throwable error) {
        final RecordAudioStatusListener current = finish();
        if (current != null) {
            AntiTheftAsync.executor.execute(new Runnable() {
                @Override
                public void run() {
                    current.onError(error);
                }
            });
        }
    }

    private synchronized RecordAudioStatusListener finish() {
        RecordAudioStatusListener current = listener;
        listener = null;
        recording = false;
        return current;
    }
}
