package com.avast.android.sdk.antitheft.internal.command.commands;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.R;
import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.ConfirmErrorUtils;
import com.avast.android.sdk.antitheft.internal.cloud.InternalCloudUploadProvider;
import com.avast.android.sdk.antitheft.internal.command.LongRunningInternalCommand;
import com.avast.android.sdk.antitheft.internal.command.queue.LongRunningCommandManager;
import com.avast.android.sdk.antitheft.protection.RecordAudioProvider;
import com.avast.android.sdk.antitheft.protection.audio.RecordAudioStatusListener;
import com.avast.mobilecloud.api.at.ConfirmError;

import java.io.File;

import javax.inject.Inject;

/**
 * Remote command which records audio for "minutes" (1 when missing) and uploads the recording for
 * the command; "active" false stops a recording. It runs until the recording ends.
 */
public class RecordAudioCommand extends LongRunningInternalCommand implements RecordAudioStatusListener {

    @Inject
    protected RecordAudioProvider mRecordAudioProvider;

    @Inject
    protected LongRunningCommandManager mLongRunningCommandManager;

    @Inject
    protected InternalCloudUploadProvider mCloudUploadProvider;

    public RecordAudioCommand(CommandOriginEnum origin, String sender, long timeReceived, Bundle args) {
        super(origin, sender, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandTypeEnum getCommandType() {
        return CommandTypeEnum.RECORD_AUDIO;
    }

    @Override
    protected LongRunningCommandManager getLongRunningCommandManager() {
        return mLongRunningCommandManager;
    }

    @Override
    public int execute() {
        if (!getArgs().getBoolean("active", true)) {
            mRecordAudioProvider.stopRecording();
            return 0;
        }
        try {
            running = true;
            mRecordAudioProvider.startRecording(getCommandType().name(), getArgs().getInt("minutes", 1) * 60, this);
            return 0;
        } catch (InsufficientPermissionException e) {
            running = false;
            LH.logger.warning(e, "Failed to record audio");
            return ConfirmErrorUtils.permissionErrorCode(e);
        }
    }

    @Override
    public void onRecordingSaved(String audioPath) {
        if (getCommandId() != null) {
            mCloudUploadProvider.uploadCommandFile(getCommandId(), getCommandType(), audioPath, new File(audioPath).getName());
        }
        stop();
    }

    @Override
    public void onStopped() {
        stop();
    }

    @Override
    public void onError(Throwable e) {
        LH.logger.error(e, "Audio recording failed");
        if (getCommandId() != null) {
            mBackendApiWrapper.postConfirmErrorAsync(getCommandId(), ConfirmError.RecordAudio.RECORDING_FAILED.getValue());
        }
        stop();
    }

    @Override
    public String getSmsReply(int resultCode) {
        return resultCode != 0 ? super.getSmsReply(resultCode) : mContext.getString(getArgs().getBoolean("active", true)
                ? R.string.sdk_command_sms_audio_recording : com.avast.android.at_play.R.string.sdk_command_sms_audio_recording_stop);
    }

    @Override
    protected boolean areArgsValid(Bundle args) {
        return args != null && args.getInt("minutes", 1) > 0;
    }
}
