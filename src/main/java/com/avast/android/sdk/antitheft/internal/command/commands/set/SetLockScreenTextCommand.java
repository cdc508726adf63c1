package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;

/**
 * A "set" sub-command that stores the text shown on the lock screen ("text").
 */
public class SetLockScreenTextCommand extends AbstractSetSubCommand {

    public SetLockScreenTextCommand(CommandOriginEnum origin, long timeReceived, Bundle args) {
        super(origin, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandSubTypeEnum getSubType() {
        return CommandSubTypeEnum.LOCK_TEXT;
    }

    @Override
    public int execute() {
        mSettingsProvider.setLockText(getArgs().getString("text"));
        return 0;
    }

    @Override
    protected boolean isConfigValid(Bundle args) {
        return args != null && args.containsKey("text");
    }
}
