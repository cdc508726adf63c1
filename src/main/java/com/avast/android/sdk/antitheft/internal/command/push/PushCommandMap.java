package com.avast.android.sdk.antitheft.internal.command.push;

import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.mobilecloud.api.at.Type;

import java.util.EnumMap;
import java.util.Map;

/**
 * Pairs the SDK's command types with the protocol's command types (same names).
 */
public class PushCommandMap {

    private static final Map<CommandTypeEnum, Type> TYPES_BY_COMMAND = new EnumMap<>(CommandTypeEnum.class);

    private static final Map<Type, CommandTypeEnum> COMMANDS_BY_TYPE = new EnumMap<>(Type.class);

    static {
        for (CommandTypeEnum command : CommandTypeEnum.values()) {
            Type type = Type.valueOf(command.name());
            TYPES_BY_COMMAND.put(command, type);
            COMMANDS_BY_TYPE.put(type, command);
        }
    }

    private PushCommandMap() {
    }

    public static Map<CommandTypeEnum, Type> getTypesByCommand() {
        return TYPES_BY_COMMAND;
    }

    public static Map<Type, CommandTypeEnum> getCommandsByType() {
        return COMMANDS_BY_TYPE;
    }
}
