package com.avast.android.sdk.antitheft.internal.command.push;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.analytics.ShepherdProvider;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.android.sdk.antitheft.settings.value.CcSettingsEnum;
import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.StatusValue;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

import okio.ByteString;

/**
 * Turns a push command's payload into a command. Each parameter becomes an argument named after its
 * key (e.g. ACTIVE gives "active", CONTACTS gives "contacts"); a SET command's parameters are
 * settings, under {@link CommandSubTypeEnum#getArgsKey()}.
 */
public class PayloadParser {

    @Inject
    ShepherdProvider mShepherdProvider;

    private final long timeReceived;

    private final PushPayload payload;

    public PayloadParser(long timeReceived, PushPayload payload) {
        this.timeReceived = timeReceived;
        this.payload = payload;
        AntiTheftCore.getInstance().getComponent().inject(this);
    }

    /**
     * @return the command, or null for a command type the SDK does not know
     */
    public InternalCommand parse() throws ParseException {
        CommandTypeEnum type = PushCommandMap.getCommandsByType().get(payload.command_type);
        if (type == null) {
            return null;
        }
        Bundle args = new Bundle();
        for (PushPayload.Parameter parameter : payload.parameters) {
            if (parameter.key == null || parameter.value == null) {
                throw new ParseException("Parameter without key or value");
            }
            if (type == CommandTypeEnum.SET) {
                putSetting(parameter.key, parameter.value, args);
            } else {
                putParameter(parameter.key, parameter.value, args);
            }
        }
        if (type == CommandTypeEnum.CC) {
            args.putInt("cc_mode", CcSettingsEnum.fromFlags(args.getBoolean("sms"), args.getBoolean("calls")).getValue());
        }
        return InternalCommand.create(type, CommandOriginEnum.MY_AVAST, payload.command_id, timeReceived, args);
    }

    private static void putParameter(int key, ByteString value, Bundle args) throws ParseException {
        Enum name = PushPayload.Parameter.Key.General.fromValue(key);
        if (name == null) {
            name = PushPayload.Parameter.Key.TakePicture.fromValue(key);
        }
        if (name == null) {
            name = PushPayload.Parameter.Key.Get.fromValue(key);
        }
        if (name == null) {
            name = PushPayload.Parameter.Key.Cc.fromValue(key);
        }
        if (name == null) {
            name = PushPayload.Parameter.Key.Feature.fromValue(key);
        }
        if (name == null) {
            throw new ParseException("Unknown parameter " + key);
        }
        String argName = name.name().toLowerCase(Locale.US);
        if (name == PushPayload.Parameter.Key.General.MINUTES || name == PushPayload.Parameter.Key.Feature.FEATURE) {
            args.putInt(argName, ByteUtils.decodeInt(value));
        } else if (name == PushPayload.Parameter.Key.General.PHONE_NUMBER || name == PushPayload.Parameter.Key.General.TEXT) {
            args.putString(argName, ByteUtils.decodeUtf8(value));
        } else {
            args.putBoolean(argName, ByteUtils.decodeBoolean(value));
        }
    }

    private static void putSetting(int key, ByteString value, Bundle args) throws ParseException {
        CommandSubTypeEnum subType = CommandSubTypeEnum.fromValue(key);
        if (subType == null) {
            throw new ParseException("Unknown setting " + key);
        }
        Bundle setting = new Bundle();
        try {
            switch (subType) {
                case FRIENDS:
                    setting.putStringArray("friends", StatusValue.FriendsType.ADAPTER.decode(value).number.toArray(new String[0]));
                    break;
                case LOST_LOW_BATTERY_NOTIFICATION:
                    setting.putInt("battery", ByteUtils.decodeInt(value));
                    break;
                case LOCK_TEXT:
                    setting.putString("text", ByteUtils.decodeUtf8(value));
                    break;
                case PIN:
                    setting.putString("pin", ByteUtils.decodeUtf8(value));
                    break;
                case PASSWORD_CHECK_FAILURE:
                    StatusValue.PasswordCheckFailureType failure = StatusValue.PasswordCheckFailureType.ADAPTER.decode(value);
                    setting.putBoolean("make_lost", Boolean.TRUE.equals(failure.make_lost));
                    setting.putBoolean("send_sms", Boolean.TRUE.equals(failure.send_sms));
                    setting.putBoolean("take_picture", Boolean.TRUE.equals(failure.take_picture));
                    break;
                case LOST_CC_CONFIG:
                    StatusValue.CcConfigType ccConfig = StatusValue.CcConfigType.ADAPTER.decode(value);
                    setting.putString("set_start_cc_number_config_when_lost", ccConfig.number);
                    setting.putBoolean("set_start_cc_sms_config_when_lost", Boolean.TRUE.equals(ccConfig.ccSms));
                    setting.putBoolean("set_start_cc_calls_config_when_lost", Boolean.TRUE.equals(ccConfig.ccCalls));
                    break;
                default:
                    args.putBoolean(subType.getArgsKey(), ByteUtils.decodeBoolean(value));
                    return;
            }
        } catch (IOException e) {
            throw new ParseException("Cannot read setting " + key, e);
        }
        args.putBundle(subType.getArgsKey(), setting);
    }
}
