package com.avast.android.sdk.antitheft.internal.protection.record;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.protection.RecordAudioProvider;
import com.avast.android.sdk.antitheft.protection.audio.RecordAudioStatusListener;
import com.avast.mobilecloud.api.at.StatusValue;

/**
 * Public audio recording provider; delegates to the internal one.
 */
public class RecordAudioProviderImpl implements RecordAudioProvider {

    private final InternalRecordAudioProvider internalRecordAudioProvider;

    public RecordAudioProviderImpl(InternalRecordAudioProvider internalRecordAudioProvider) {
        this.internalRecordAudioProvider = internalRecordAudioProvider;
    }

    @Override
    public void stopRecording() {
        internalRecordAudioProvider.stopRecording();
    }

    @Override
    public void startRecording(String recordingType, int maxDurationSeconds, RecordAudioStatusListener listener)
            throws InsufficientPermissionException {
        internalRecordAudioProvider.startRecording(recordingType, maxDurationSeconds, listener);
    }

    @Override
    public boolean isRecording() {
        return internalRecordAudioProvider.isRecording();
    }

    @Override
    public StatusValue.FeatureListType.FeatureState getFeatureState() {
        return internalRecordAudioProvider.getFeatureState();
    }
}
