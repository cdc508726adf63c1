package com.avast.android.sdk.antitheft.command;

/**
 * A command received by the SDK.
 */
public interface Command {

    /**
     * @return Type of command, one from the list of build-in command types.
     */
    CommandTypeEnum getType();

    /**
     * @return Origin of command.
     */
    CommandOriginEnum getOrigin();

    /**
     * @return When command was sent.
     */
    long getTimestamp();
}
