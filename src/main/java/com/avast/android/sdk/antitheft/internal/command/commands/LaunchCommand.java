package com.avast.android.sdk.antitheft.internal.command.commands;

import android.content.Intent;
import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;

import javax.inject.Inject;

/**
 * Remote command which opens the app's launch activity ("active" true or missing), or closes it
 * by going to the home screen.
 */
public class LaunchCommand extends InternalCommand {

    @Inject
    protected ConfigProvider mConfigProvider;

    public LaunchCommand(CommandOriginEnum origin, String sender, long timeReceived, Bundle args) {
        super(origin, sender, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandTypeEnum getCommandType() {
        return CommandTypeEnum.LAUNCH;
    }

    @Override
    public int execute() {
        Intent intent;
        if (getArgs().getBoolean("active", true)) {
            intent = new Intent(mContext, mConfigProvider.getConfig().getLaunchActivityClass());
        } else {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        }
        mContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return 0;
    }

    @Override
    protected boolean areArgsValid(Bundle args) {
        return args != null;
    }
}
