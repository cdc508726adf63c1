package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;
import com.avast.android.sdk.antitheft.settings.value.BlockAccessLevelEnum;

/**
 * A "set" sub-command that blocks the device settings (or nothing) when lost.
 */
public class SetBlockSettingsCommand extends AbstractSetSubCommand {

    public SetBlockSettingsCommand(CommandOriginEnum origin, long timeReceived, Bundle args) {
        super(origin, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandSubTypeEnum getSubType() {
        return CommandSubTypeEnum.LOST_BLOCK_SETTINGS;
    }

    @Override
    public int execute() {
        mSettingsProvider.setBlockAccessLevel(getArgs().getBoolean("active")
                ? BlockAccessLevelEnum.DEVICE_SETTINGS : BlockAccessLevelEnum.OFF);
        return 0;
    }
}
