package com.avast.android.sdk.antitheft.command;

import com.google.common.collect.ImmutableSet;

/**
 * Type of command. Use this value for filtering command types in CommandListener.
 */
public enum CommandTypeEnum {

    /**
     * Lost command.
     */
    LOST,

    /**
     * Lock command.
     */
    LOCK,

    /**
     * Siren command.
     */
    SIREN,

    /**
     * Locate command.
     */
    LOCATE,

    /**
     * Call command.
     */
    CALL,

    /**
     * Send SMS command.
     */
    SMS,

    /**
     * Wipe command.
     */
    WIPE,

    /**
     * Message command.
     */
    MESSAGE,

    /**
     * Launch command.
     */
    LAUNCH,

    /**
     * Reboot command.
     */
    REBOOT,

    /**
     * Sets configuration items.
     */
    SET,

    /**
     * Gets configuration items.
     */
    GET,

    /**
     * Call control mode command.
     */
    CC,

    /**
     * Record audio command.
     */
    RECORD_AUDIO,

    /**
     * Take picture command.
     */
    TAKE_PICTURE,

    /**
     * Feature explanation command.
     */
    FEATURE_EXPLANATION;

    /**
     * Origins associated with this command type.
     */
    private final ImmutableSet<CommandOriginEnum> origins;

    /**
     * Every constant receives the same immutable set instance, so sharing it across constants is
     * harmless. The set comes from a holder class because an enum constructor may not read the
     * enum's own non-constant static fields.
     */
    CommandTypeEnum() {
        // Every command type uses all origins
        this.origins = DefaultCommandTypeOrigins.allOrigins;
    }

    /**
     * The holder class is initialized on first access, which happens while the first constant is
     * constructed, so its sets are ready for every constructor call.
     */
    private static final class DefaultCommandTypeOrigins {

        /**
         * All command origins.
         */
        static final ImmutableSet<CommandOriginEnum> allOrigins = new ImmutableSet.Builder<CommandOriginEnum>().add(CommandOriginEnum.values()).build();

        /**
         * SMS with PIN and web portal origins only.
         */
        static final ImmutableSet<CommandOriginEnum> smsAndMyAvastOrigins = new ImmutableSet.Builder<CommandOriginEnum>()
            .add(CommandOriginEnum.SMS_WITH_PIN, CommandOriginEnum.MY_AVAST)
            .build();
    }
}
