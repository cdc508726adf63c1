package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;

/**
 * One setting changed by a SET command. {@link SetMetaCommand} builds, runs and answers for its
 * sub-commands. A switch setting's arguments hold "active".
 */
public abstract class AbstractSetSubCommand extends InternalCommand {

    public AbstractSetSubCommand(CommandOriginEnum origin, long timeReceived, Bundle args) {
        super(origin, timeReceived, args);
    }

    public AbstractSetSubCommand(CommandOriginEnum origin, String sender, long timeReceived, Bundle args) {
        super(origin, sender, timeReceived, args);
    }

    public abstract CommandSubTypeEnum getSubType();

    @Override
    public CommandTypeEnum getCommandType() {
        return CommandTypeEnum.SET;
    }

    @Override
    protected final boolean areArgsValid(Bundle args) {
        return isConfigValid(args);
    }

    protected boolean isConfigValid(Bundle args) {
        return args != null && args.containsKey("active");
    }

    /**
     * @return a switch's arguments as a SET command holds them, under {@link CommandSubTypeEnum#getArgsKey()}
     */
    protected Bundle createArgs(Bundle args) {
        if (!args.containsKey("active")) {
            return args;
        }
        Bundle setArgs = new Bundle();
        setArgs.putBoolean(getSubType().getArgsKey(), args.getBoolean("active"));
        return setArgs;
    }

    int run() {
        return executePrepared();
    }
}
