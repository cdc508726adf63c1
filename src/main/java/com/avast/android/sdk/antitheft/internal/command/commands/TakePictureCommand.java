package com.avast.android.sdk.antitheft.internal.command.commands;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.R;
import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.exception.TakeTheftieFailedException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.ConfirmErrorUtils;
import com.avast.android.sdk.antitheft.internal.command.LongRunningInternalCommand;
import com.avast.android.sdk.antitheft.internal.command.queue.LongRunningCommandManager;
import com.avast.android.sdk.antitheft.internal.protection.theftie.TheftieResultProvider;
import com.avast.android.sdk.antitheft.protection.TheftieProvider;
import com.avast.android.sdk.antitheft.protection.theftie.Theftie;
import com.avast.android.sdk.antitheft.protection.theftie.TheftieConfig;
import com.avast.android.sdk.antitheft.protection.theftie.TheftieListener;
import com.avast.android.sdk.antitheft.util.ListenerDeliveryAgent;
import com.avast.mobilecloud.api.at.ConfirmError;

import javax.inject.Inject;

/**
 * Remote command which takes a picture ("front_camera", "wait_for_screen_on", "face_detection")
 * and hands it on for the command. It runs until the picture is taken or fails.
 */
public class TakePictureCommand extends LongRunningInternalCommand implements TheftieListener {

    @Inject
    protected TheftieProvider mTheftieProvider;

    @Inject
    protected LongRunningCommandManager mLongRunningCommandManager;

    @Inject
    protected TheftieResultProvider mTheftieResultProvider;

    public TakePictureCommand(CommandOriginEnum origin, String sender, long timeReceived, Bundle args) {
        super(origin, sender, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandTypeEnum getCommandType() {
        return CommandTypeEnum.TAKE_PICTURE;
    }

    @Override
    protected LongRunningCommandManager getLongRunningCommandManager() {
        return mLongRunningCommandManager;
    }

    @Override
    public int execute() {
        Bundle args = getArgs();
        try {
            running = true;
            mTheftieProvider.takeTheftie(new TheftieConfig(args.getBoolean("front_camera"),
                    args.getBoolean("wait_for_screen_on"), args.getBoolean("face_detection")), this, ListenerDeliveryAgent.BACKGROUND);
            return 0;
        } catch (InsufficientPermissionException e) {
            running = false;
            LH.logger.warning(e, "Failed to take a picture");
            return ConfirmErrorUtils.permissionErrorCode(e);
        } catch (TakeTheftieFailedException e) {
            running = false;
            LH.logger.warning(e, "Failed to take a picture");
            return ConfirmErrorUtils.takeTheftieErrorCode(e);
        }
    }

    @Override
    public int onPhotoReceived(Theftie info) {
        mTheftieResultProvider.onTheftieTaken(getCommandId(), info);
        mTheftieProvider.unregisterTheftieListener(this);
        stop();
        return 0;
    }

    @Override
    public int onPhotoError(Throwable error) {
        LH.logger.error(error, "Taking a picture failed");
        if (getCommandId() != null) {
            mBackendApiWrapper.postConfirmErrorAsync(getCommandId(), ConfirmError.TakePicture.CAMERA_ERROR.getValue());
        }
        mTheftieProvider.unregisterTheftieListener(this);
        stop();
        return 0;
    }

    @Override
    public String getSmsReply(int resultCode) {
        return resultCode == 0 ? mContext.getString(R.string.sdk_command_sms_take_picture) : super.getSmsReply(resultCode);
    }

    @Override
    protected boolean areArgsValid(Bundle args) {
        return args != null;
    }
}
