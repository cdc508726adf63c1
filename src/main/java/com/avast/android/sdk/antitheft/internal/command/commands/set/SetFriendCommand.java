package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;
import com.avast.android.sdk.antitheft.internal.command.sms.parameters.values.PhoneNumber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A "set" sub-command that stores the trusted (friend) numbers: all of them ("friends"), or the
 * one numbered "friend_id" (1 or 2) as "phone_number".
 */
public class SetFriendCommand extends AbstractSetSubCommand {

    public SetFriendCommand(CommandOriginEnum origin, long timeReceived, Bundle args) {
        super(origin, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandSubTypeEnum getSubType() {
        return CommandSubTypeEnum.FRIENDS;
    }

    @Override
    public int execute() {
        String[] friends = getArgs().getStringArray("friends");
        if (friends != null) {
            mSettingsProvider.setTrustedNumbers(Arrays.asList(friends));
        } else {
            List<String> numbers = new ArrayList<>(mSettingsProvider.getTrustedNumbers());
            int index = getArgs().getInt("friend_id") - 1;
            while (numbers.size() <= index) {
                numbers.add("");
            }
            numbers.set(index, getArgs().getString("phone_number"));
            mSettingsProvider.setTrustedNumbers(numbers);
        }
        return 0;
    }

    @Override
    protected boolean isConfigValid(Bundle args) {
        if (args == null) {
            return false;
        }
        if (args.containsKey("friends")) {
            return true;
        }
        int friendId = args.getInt("friend_id");
        String number = args.getString("phone_number");
        return friendId > 0 && friendId < 3 && number != null && PhoneNumber.isValidPhoneNumber(number);
    }
}
