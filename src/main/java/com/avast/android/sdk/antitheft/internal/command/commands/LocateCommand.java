package com.avast.android.sdk.antitheft.internal.command.commands;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.R;
import com.avast.android.sdk.antitheft.command.CommandArgsHelper;
import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.ConfirmErrorUtils;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.internal.location.LocationReportingProvider;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Remote command which starts or stops location reporting.
 */
public class LocateCommand extends InternalCommand {

    /**
     * Used by execute to start or stop reporting, and by getSmsReply to read whether continuous
     * reporting is on.
     */
    @Inject
    protected LocationReportingProvider mLocationReportingProvider;

    /**
     * Creates an instance of the command.
     *
     * @param origin Origin of the command.
     * @param timeReceived Time when the command was received.
     * @param args Command arguments.
     */
    public LocateCommand(
            CommandOriginEnum origin, long timeReceived, Bundle args) {
        super(origin, timeReceived, args);
    }

    /**
     * Creates an instance of the command.
     *
     * @param origin Origin of the command.
     * @param sender Sender of the command.
     * @param timeReceived Time when the command was received.
     * @param args Command arguments.
     */
    public LocateCommand(
            CommandOriginEnum origin, String sender, long timeReceived, Bundle args) {
        super(origin, sender, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);  // inject this
    }

    @Override
    public CommandTypeEnum getCommandType() {
        return CommandTypeEnum.LOCATE;
    }

    /**
     * A missing "active" key means start, and a missing "minutes" key means zero. A positive
     * minute count starts continuous reporting every that many minutes, and zero sends one report.
     * Returns 0 on success or a permission error code.
     */
    @Override
    public int execute() {
        int errorCode = 0;
        Bundle args = getArgs();
        final boolean active = args.getBoolean("active", true);
        final int minutes = args.getInt("minutes", 0);

        // Stopping is outside the try, so a permission error code can only come from starting.
        if (!active) {
            mLocationReportingProvider.stopReporting();
        } else {
            try {
                if (minutes > 0) {
                    mLocationReportingProvider.startReportingForCommand((int) TimeUnit.MINUTES.toSeconds(minutes), getCommandId());
                } else {
                    // single shot
                    mLocationReportingProvider.requestSingleLocationForCommand(getCommandId());
                }
            } catch (InsufficientPermissionException e) {
                LH.logger.warning(e, "Failed to enable location reporting");
                // Only InsufficientPermissionException becomes an error code; any other exception
                // leaves the method.
                errorCode = ConfirmErrorUtils.permissionErrorCode(e);
            }
        }

        return errorCode;
    }

    /**
     * Continuous state comes from the provider rather than from args, so the reply reflects what
     * is actually running. Null args count as active.
     */
    @Override
    public String getSmsReply(int resultCode) {
        String result;
        if (resultCode == 0) {
            final boolean continuous = mLocationReportingProvider.isReporting();
            final boolean active = getArgs() != null ? getArgs().getBoolean("active", true) : true;
            result = active ? (continuous ? mContext.getString(R.string.sdk_command_sms_locate_continuous) : mContext.getString(R.string.sdk_command_sms_locate_single_shot)) : mContext.getString(R.string.sdk_command_sms_locate_stop);
        } else {
            result = mContext.getString(R.string.sdk_command_sms_failed);
        }

        return result;
    }

    /**
     * Accepts minutes >= 0, and an inactive request only with minutes 0. For example,
     * {active=false, minutes=5} and {minutes=-1} are rejected, an empty bundle passes as a
     * single-shot request, and null is rejected.
     */
    @Override
    protected boolean areArgsValid(Bundle args) {
        if (args != null) {
            final boolean active = args.getBoolean("active", true);
            final int minutes = args.getInt("minutes", 0);

            return minutes >= 0 && (active || minutes == 0);
        }

        return false;
    }

    /**
     * Builds a new bundle, so keys other than these two are dropped and an inactive request keeps
     * no minute count. Reads args without a null check.
     */
    @Override
    protected Bundle normalizeArgs(Bundle args) {
        final boolean active = args.getBoolean("active", true);
        final int minutes = args.getInt("minutes", 0);

        Bundle newArgs;
        if (active) {
            newArgs = CommandArgsHelper.createBundleForMinutes(minutes);
        } else {
            newArgs = CommandArgsHelper.createInactiveBundle();
        }

        return newArgs;
    }
}
