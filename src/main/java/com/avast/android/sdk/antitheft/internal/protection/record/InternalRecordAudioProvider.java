package com.avast.android.sdk.antitheft.internal.protection.record;

import com.avast.android.sdk.antitheft.protection.RecordAudioProvider;

/**
 * Internal side of audio recording; {@link RecordAudioService} reports the end of a recording here.
 */
public interface InternalRecordAudioProvider extends RecordAudioProvider {

    void onRecordingSaved(String audioPath);

    void onRecordingError(Throwable error);
}
