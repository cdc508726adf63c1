package com.avast.android.sdk.antitheft.internal.command.sms;

import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.analytics.ShepherdProvider;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.internal.command.sms.parameters.ElementsCount;
import com.avast.android.sdk.antitheft.internal.command.sms.parameters.ParametersDefinition;
import com.avast.android.sdk.antitheft.internal.command.sms.parameters.ParametersHandlingEnum;
import com.avast.android.sdk.antitheft.internal.command.sms.parameters.values.BatteryModeEnum;
import com.avast.android.sdk.antitheft.internal.command.sms.parameters.values.CcModeEnum;
import com.avast.android.sdk.antitheft.internal.command.sms.parameters.values.FriendId;
import com.avast.android.sdk.antitheft.internal.command.sms.parameters.values.OffOnEnum;
import com.avast.android.sdk.antitheft.internal.command.sms.parameters.values.PhoneNumber;
import com.avast.android.sdk.antitheft.internal.command.sms.parameters.values.StopEnum;
import com.avast.android.sdk.antitheft.internal.protection.cc.InternalCcProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalPinProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.mobilecloud.api.at.PushPayload;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Reads a command from an SMS: "PIN KEYWORD [parameters]", words split by white space, case
 * ignored. The PIN is the SDK's PIN. An SMS whose second word is no keyword and whose first word is
 * not the PIN is no command and is left alone; one with a keyword and a wrong PIN, with the PIN
 * and an unknown keyword, or with bad parameters is refused ({@link #getFailedInfo()}).
 * <p/>
 * Keywords (the texts the app's SMS command screen composes): LOST, FOUND, LOCK, UNLOCK,
 * SIREN [ON|OFF], LOCATE [minutes|STOP], CALL [number], SMS number text, CC STOP|SMS|CALLS|ALL
 * [number], WIPE, MESSAGE text, LAUNCH, CLOSE, REBOOT, GET [SMS_RECEIVED|SMS_SENT|CONTACTS|CALL_LOG]...,
 * RECORD_AUDIO [minutes|STOP], TAKE_PICTURE [FRONT_CAMERA|WAIT_FOR_SCREEN_ON|FACE_DETECTION]...,
 * FEATURE_EXPLANATION [feature], and SET followed by one or more "name value" pairs: a switch
 * (SIREN ON, LOCK OFF, ... the {@code CommandArgsHelper} names without "set_"), FRIENDS 1|2 number,
 * BATTERY OFF|LOST|ALWAYS, PIN pin, LOCK_TEXT text (last).
 */
public class SmsMessageParser {

    private static final Map<String, Keyword> KEYWORDS = new HashMap<>();

    private static final Map<String, SetItem> SET_ITEMS = new HashMap<>();

    static {
        keyword("LOST", CommandTypeEnum.LOST, active(true));
        keyword("FOUND", CommandTypeEnum.LOST, active(false));
        keyword("LOCK", CommandTypeEnum.LOCK, active(true));
        keyword("UNLOCK", CommandTypeEnum.LOCK, active(false));
        keyword("SIREN", CommandTypeEnum.SIREN, null, param(ElementsCount.OPTIONAL, "active", OffOnEnum.class));
        keyword("LOCATE", CommandTypeEnum.LOCATE, null, param(ElementsCount.OPTIONAL, "active", StopEnum.class),
                param(ElementsCount.OPTIONAL, "minutes", Integer.class));
        keyword("CALL", CommandTypeEnum.CALL, null, param(ElementsCount.OPTIONAL, "phone_number", PhoneNumber.class));
        keyword("SMS", CommandTypeEnum.SMS, null, param(ElementsCount.ONE, "phone_number", PhoneNumber.class),
                param(ElementsCount.UNLIMITED, "text", String.class));
        keyword("CC", CommandTypeEnum.CC, null, param(ElementsCount.ONE, "cc_mode", CcModeEnum.class),
                param(ElementsCount.OPTIONAL, "phone_number", PhoneNumber.class));
        keyword("WIPE", CommandTypeEnum.WIPE, null);
        keyword("MESSAGE", CommandTypeEnum.MESSAGE, null, param(ElementsCount.UNLIMITED, "text", String.class));
        keyword("LAUNCH", CommandTypeEnum.LAUNCH, active(true));
        keyword("CLOSE", CommandTypeEnum.LAUNCH, active(false));
        keyword("REBOOT", CommandTypeEnum.REBOOT, null);
        keyword("GET", CommandTypeEnum.GET, null, param(ElementsCount.UNLIMITED, "get", PushPayload.Parameter.Key.Get.class));
        keyword("RECORD_AUDIO", CommandTypeEnum.RECORD_AUDIO, null, param(ElementsCount.OPTIONAL, "active", StopEnum.class),
                param(ElementsCount.OPTIONAL, "minutes", Integer.class));
        keyword("TAKE_PICTURE", CommandTypeEnum.TAKE_PICTURE, null,
                param(ElementsCount.UNLIMITED, "picture", PushPayload.Parameter.Key.TakePicture.class));
        keyword("FEATURE_EXPLANATION", CommandTypeEnum.FEATURE_EXPLANATION, null, param(ElementsCount.OPTIONAL, "feature", Integer.class));
        KEYWORDS.put("SET", new Keyword(CommandTypeEnum.SET, null, ParametersHandlingEnum.ALTERNATIVE));

        for (CommandSubTypeEnum subType : CommandSubTypeEnum.values()) {
            setItem(subType, param(ElementsCount.ONE, "active", OffOnEnum.class));
        }
        setItem(CommandSubTypeEnum.FRIENDS, param(ElementsCount.ONE, "friend_id", FriendId.class),
                param(ElementsCount.ONE, "phone_number", PhoneNumber.class));
        setItem(CommandSubTypeEnum.LOST_LOW_BATTERY_NOTIFICATION, param(ElementsCount.ONE, "battery", BatteryModeEnum.class));
        setItem(CommandSubTypeEnum.PIN, param(ElementsCount.ONE, "pin", String.class));
        setItem(CommandSubTypeEnum.LOCK_TEXT, param(ElementsCount.UNLIMITED, "text", String.class));
        SET_ITEMS.remove("PASSWORD_CHECK_FAILURE");
        SET_ITEMS.remove("START_CC_CONFIG_WHEN_LOST");
    }

    @Inject
    SettingsProvider mSettingsProvider;

    @Inject
    InternalPinProvider mPinProvider;

    @Inject
    InternalCcProvider mCcProvider;

    @Inject
    ShepherdProvider mShepherdProvider;

    private final long timestamp;

    private final String number;

    private final String content;

    private SmsMessageFailedInfo failedInfo;

    public SmsMessageParser(long timestamp, String number, String content) {
        this.timestamp = timestamp;
        this.number = number;
        this.content = content;
        AntiTheftCore.getInstance().getComponent().inject(this);
    }

    /**
     * @return the command of this SMS, or null when it is no command or was refused
     */
    public InternalCommand parse() {
        if (!mSettingsProvider.isRemoteControlEnabled() || content == null) {
            return null;
        }
        List<String> words = Arrays.asList(content.trim().split("\\s+"));
        if (words.size() < 2) {
            return null;
        }
        Keyword keyword = KEYWORDS.get(words.get(1).toUpperCase(Locale.US));
        boolean pinMatching = mPinProvider.isPinMatching(words.get(0));
        if (keyword == null) {
            if (pinMatching) {
                failedInfo = new SmsMessageFailedInfo(number, SmsMessageFailedInfo.REASON_UNKNOWN_COMMAND);
            }
            return null;
        }
        if (!pinMatching) {
            LH.logger.info("SMS command with a wrong PIN");
            mPinProvider.startManualBackoff();
            failedInfo = new SmsMessageFailedInfo(number, SmsMessageFailedInfo.REASON_WRONG_PIN);
            return null;
        }

        Bundle args = keyword.preset != null ? new Bundle(keyword.preset) : new Bundle();
        List<String> params = words.subList(2, words.size());
        try {
            if (keyword.handling == ParametersHandlingEnum.ALTERNATIVE) {
                parseSetItems(params, args);
            } else if (parseParameters(keyword.definitions, params, 0, args) < params.size()) {
                throw new IllegalArgumentException("Too many parameters");
            }
        } catch (RuntimeException e) {
            LH.logger.info("Invalid SMS command parameters: " + e.getMessage());
            failedInfo = new SmsMessageFailedInfo(number, SmsMessageFailedInfo.REASON_INVALID_PARAMETERS);
            return null;
        }
        return InternalCommand.create(keyword.type, CommandOriginEnum.SMS_WITH_PIN, number, timestamp, args);
    }

    public SmsMessageFailedInfo getFailedInfo() {
        return failedInfo;
    }

    /**
     * Leading item names, each followed by its values.
     */
    private static void parseSetItems(List<String> params, Bundle args) {
        int position = 0;
        do {
            SetItem item = SET_ITEMS.get(params.get(position).toUpperCase(Locale.US));
            if (item == null) {
                throw new IllegalArgumentException("Unknown setting " + params.get(position));
            }
            Bundle values = new Bundle();
            position = parseParameters(item.definitions, params, position + 1, values);
            if (values.size() == 1 && values.containsKey("active")) {
                args.putBoolean(item.subType.getArgsKey(), values.getBoolean("active"));
            } else {
                args.putBundle(item.subType.getArgsKey(), values);
            }
        } while (position < params.size());
    }

    /**
     * @return the position after the parameters read
     */
    private static int parseParameters(ParametersDefinition[] definitions, List<String> params, int position, Bundle args) {
        for (ParametersDefinition definition : definitions) {
            if (definition.getElementsCount() == ElementsCount.UNLIMITED) {
                if (definition.getType() == String.class) {
                    if (position < params.size()) {
                        args.putString(definition.getName(), TextUtils.join(" ", params.subList(position, params.size())));
                    }
                    return params.size();
                }
                for (; position < params.size(); position++) {
                    putValue(definition, params.get(position), args);
                }
            } else if (position < params.size()) {
                try {
                    putValue(definition, params.get(position), args);
                    position++;
                } catch (RuntimeException e) {
                    if (definition.getElementsCount() == ElementsCount.ONE) {
                        throw e;
                    }
                }
            } else if (definition.getElementsCount() == ElementsCount.ONE) {
                throw new IllegalArgumentException("Missing " + definition.getName());
            }
        }
        return position;
    }

    @SuppressWarnings("unchecked")
    private static void putValue(ParametersDefinition definition, String word, Bundle args) {
        String name = definition.getName();
        Class type = definition.getType();
        String upperCase = word.toUpperCase(Locale.US);
        if (type == OffOnEnum.class) {
            args.putBoolean(name, OffOnEnum.parseOffOn(word));
        } else if (type == StopEnum.class) {
            StopEnum.valueOf(upperCase);
            args.putBoolean(name, false);
        } else if (type == Integer.class) {
            args.putInt(name, Integer.parseInt(word));
        } else if (type == PhoneNumber.class) {
            if (!PhoneNumber.isValidPhoneNumber(word)) {
                throw new IllegalArgumentException("Invalid phone number");
            }
            args.putString(name, word);
        } else if (type == FriendId.class) {
            if (!FriendId.isValidFriendId(word)) {
                throw new IllegalArgumentException("Invalid friend");
            }
            args.putInt(name, Integer.parseInt(word));
        } else if (type == CcModeEnum.class) {
            args.putInt(name, CcModeEnum.fromName(word).getSettings().getValue());
        } else if (type == BatteryModeEnum.class) {
            args.putInt(name, BatteryModeEnum.valueOf(upperCase).getReporting().getValue());
        } else if (type == String.class) {
            args.putString(name, word);
        } else {
            // a flag of the protocol's parameter keys, e.g. CONTACTS gives "contacts"
            args.putBoolean(Enum.valueOf(type, upperCase).name().toLowerCase(Locale.US), true);
        }
    }

    private static Bundle active(boolean active) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("active", active);
        return bundle;
    }

    private static ParametersDefinition param(ElementsCount count, String name, Class type) {
        return new ParametersDefinition(count, name, type);
    }

    private static void keyword(String word, CommandTypeEnum type, Bundle preset, ParametersDefinition... definitions) {
        KEYWORDS.put(word, new Keyword(type, preset, ParametersHandlingEnum.SEQUENCE, definitions));
    }

    private static void setItem(CommandSubTypeEnum subType, ParametersDefinition... definitions) {
        SET_ITEMS.put(subType.getArgsKey().substring("set_".length()).toUpperCase(Locale.US), new SetItem(subType, definitions));
    }

    private static class Keyword {
        final CommandTypeEnum type;
        final Bundle preset;
        final ParametersHandlingEnum handling;
        final ParametersDefinition[] definitions;

        Keyword(CommandTypeEnum type, Bundle preset, ParametersHandlingEnum handling, ParametersDefinition... definitions) {
            this.type = type;
            this.preset = preset;
            this.handling = handling;
            this.definitions = definitions;
        }
    }

    private static class SetItem {
        final CommandSubTypeEnum subType;
        final ParametersDefinition[] definitions;

        SetItem(CommandSubTypeEnum subType, ParametersDefinition... definitions) {
            this.subType = subType;
            this.definitions = definitions;
        }
    }
}
