/*
 * A stateful audio recording feature. It starts a recording of a given type capped in seconds,
 * reports status to a listener, and can be stopped or queried. Starting may throw when a
 * permission is lacking.
 */
package com.avast.android.sdk.antitheft.protection;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.feature.iface.FeatureWithState;
import com.avast.android.sdk.antitheft.protection.audio.RecordAudioStatusListener;

public interface RecordAudioProvider extends FeatureWithState {

    void stopRecording();

    void startRecording(String recordingType, int maxDurationSeconds, RecordAudioStatusListener listener)
        throws InsufficientPermissionException;

    boolean isRecording();
}
