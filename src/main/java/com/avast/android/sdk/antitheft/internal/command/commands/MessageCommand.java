package com.avast.android.sdk.antitheft.internal.command.commands;

import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.protection.MessageProvider;

import javax.inject.Inject;

/**
 * Remote command.
 * Sets a custom message.
 */
public class MessageCommand extends InternalCommand {

    @Inject
    protected MessageProvider mMessageProvider;

    /**
     * Creates an instance of the command.
     *
     * @param origin Origin of the command.
     * @param timeReceived Time when the command was received.
     * @param args Command arguments.
     */
    public MessageCommand(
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
    public MessageCommand(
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
        return CommandTypeEnum.MESSAGE;
    }

    /**
     * Stores the text exactly as given. areArgsValid rejects missing, null and empty text. Always
     * returns 0.
     */
    @Override
    public int execute() {
        String text = getArgs().getString("text", null);
        mMessageProvider.setMessage(text);
        return 0;
    }

    @Override
    protected boolean areArgsValid(Bundle args) {
        // A "text" value that is not a String reads as null and is rejected, and so is an empty
        // string.
        return args != null && args.containsKey("text")
                && !TextUtils.isEmpty(args.getString("text", null));
    }
}
