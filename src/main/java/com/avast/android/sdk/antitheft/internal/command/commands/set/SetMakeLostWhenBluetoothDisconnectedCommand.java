package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;

/**
 * A "set" sub-command that switches marking the device lost when the Bluetooth device disconnects on or off.
 */
public class SetMakeLostWhenBluetoothDisconnectedCommand extends AbstractSetSubCommand {

    public SetMakeLostWhenBluetoothDisconnectedCommand(CommandOriginEnum origin, long timeReceived, Bundle args) {
        super(origin, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandSubTypeEnum getSubType() {
        return CommandSubTypeEnum.LOST_ON_BT_DISCONNECT;
    }

    @Override
    public int execute() {
        mSettingsProvider.setLostOnBtDisconnect(getArgs().getBoolean("active"));
        return 0;
    }
}
