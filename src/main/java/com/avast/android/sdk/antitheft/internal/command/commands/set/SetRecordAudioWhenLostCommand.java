package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;

/**
 * A "set" sub-command that switches recording audio when lost on or off.
 */
public class SetRecordAudioWhenLostCommand extends AbstractSetSubCommand {

    public SetRecordAudioWhenLostCommand(CommandOriginEnum origin, long timeReceived, Bundle args) {
        super(origin, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandSubTypeEnum getSubType() {
        return CommandSubTypeEnum.LOST_REC_AUDIO;
    }

    @Override
    public int execute() {
        mSettingsProvider.setLostRecordAudio(getArgs().getBoolean("active"));
        return 0;
    }
}
