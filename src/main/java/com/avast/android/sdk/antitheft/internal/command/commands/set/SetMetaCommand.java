package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.R;
import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The SET command: its arguments hold one value per setting to change, under the keys of
 * {@link CommandSubTypeEnum#getArgsKey()}; a switch as a boolean, any other setting as a Bundle.
 * Each value becomes a sub-command; the SET command answers for all of them.
 */
public class SetMetaCommand extends InternalCommand {

    private final List<AbstractSetSubCommand> subCommands = new ArrayList<>();

    public SetMetaCommand(CommandOriginEnum origin, String sender, long timeReceived, Bundle args) {
        super(origin, sender, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandTypeEnum getCommandType() {
        return CommandTypeEnum.SET;
    }

    @Override
    public void prepare(int id) {
        super.prepare(id);
        for (AbstractSetSubCommand subCommand : subCommands) {
            subCommand.prepare(id);
        }
    }

    /**
     * Valid when at least one setting is given.
     */
    @Override
    protected boolean areArgsValid(Bundle args) {
        subCommands.clear();
        if (args != null) {
            for (CommandSubTypeEnum subType : CommandSubTypeEnum.values()) {
                Object value = args.get(subType.getArgsKey());
                Bundle subArgs = null;
                if (value instanceof Bundle) {
                    subArgs = (Bundle) value;
                } else if (value instanceof Boolean) {
                    subArgs = new Bundle();
                    subArgs.putBoolean("active", (Boolean) value);
                }
                if (subArgs != null) {
                    subCommands.add(createSubCommand(subType, subArgs));
                }
            }
        }
        return !subCommands.isEmpty();
    }

    private AbstractSetSubCommand createSubCommand(CommandSubTypeEnum subType, Bundle args) {
        CommandOriginEnum origin = getOrigin();
        long time = getTimeReceived();
        switch (subType) {
            case PROTECTION: return new SetProtectionCommand(origin, time, args);
            case FRIENDS: return new SetFriendCommand(origin, time, args);
            case AUTO_ENABLE_GPS: return new SetAutoEnableGpsCommand(origin, time, args);
            case LOST_LOCK: return new SetLockCommand(origin, time, args);
            case LOST_SIREN: return new SetSirenCommand(origin, time, args);
            case LOST_BLOCK_SETTINGS: return new SetBlockSettingsCommand(origin, time, args);
            case LOST_BLOCK_USB_DEBUGGING: return new SetBlockUsbDebuggingCommand(origin, time, args);
            case LOST_FORCE_MOBILE_DATA: return new SetForceDataCommand(origin, time, args);
            case LOST_LOW_BATTERY_NOTIFICATION: return new SetBatteryCommand(origin, time, args);
            case LOCK_TEXT: return new SetLockScreenTextCommand(origin, time, args);
            case PASSWORD_CHECK_FAILURE: return new SetPasswordCheckFailureCommand(origin, time, args);
            case SMS_SENDING_ALLOWED: return new SetSendSmsToMyAvastCommand(origin, time, args);
            case LOST_ON_SIM_CHANGE: return new SetMakeLostAfterSimChangeCommand(origin, time, args);
            case LOST_SEND_LOCATION: return new SetSendLocationWhenLostCommand(origin, time, args);
            case LOST_TAKE_THEFTIE: return new SetTakeTheftieWhenLostCommand(origin, time, args);
            case LOST_CC_CONFIG: return SetStartCcConfigWhenLostCommand.create(time, args);
            case LOST_SEND_PERSONAL_DATA: return new SetSendPersonalDataWhenLostCommand(origin, time, args);
            case LOST_REC_AUDIO: return new SetRecordAudioWhenLostCommand(origin, time, args);
            case LOST_ON_BT_DISCONNECT: return new SetMakeLostWhenBluetoothDisconnectedCommand(origin, time, args);
            case LOCATION_ON_LOW_BATTERY: return new SetSendLocationWhenLowBatteryCommand(origin, time, args);
            case PERSONAL_DATA_ON_LOW_BATTERY: return new SetSendPersonalDataWhenLowBatteryCommand(origin, time, args);
            case REPORT_SIM_CHANGE_SMS_MYAVAST: return new SetReportSimChangeBySmsToMyAvastCommand(origin, time, args);
            case REPORT_LOCATION_SMS_MYAVAST: return new SetReportLocationBySmsToMyAvastCommand(origin, time, args);
            default: return new SetPinCommand(origin, time, args);
        }
    }

    /**
     * Runs every sub-command; the first failure is the result.
     */
    @Override
    public int execute() {
        int result = 0;
        for (AbstractSetSubCommand subCommand : subCommands) {
            int subResult = subCommand.run();
            if (result == 0) {
                result = subResult;
            }
        }
        return result;
    }

    /**
     * A single switch is answered with its name and value, e.g. "SIREN set to ON.".
     */
    @Override
    public String getSmsReply(int resultCode) {
        if (resultCode != 0) {
            return super.getSmsReply(resultCode);
        }
        if (subCommands.size() == 1) {
            AbstractSetSubCommand subCommand = subCommands.get(0);
            Bundle setArgs = subCommand.createArgs(subCommand.getArgs());
            String key = subCommand.getSubType().getArgsKey();
            if (setArgs.size() == 1 && setArgs.get(key) instanceof Boolean) {
                return mContext.getString(R.string.sdk_command_sms_set_value,
                        key.substring("set_".length()).toUpperCase(Locale.US), setArgs.getBoolean(key) ? "ON" : "OFF");
            }
        }
        return mContext.getString(R.string.sdk_command_sms_set);
    }
}
