package com.avast.android.sdk.antitheft.internal.remote;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueueService;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;
import com.avast.android.sdk.antitheft.remote.RemoteControlProvider;

/**
 * Runs a command as if it had come by SMS from the given number: "PIN COMMAND" goes to the SMS
 * command parser, and the reply goes back to that number.
 */
public class RemoteControlProviderImpl implements RemoteControlProvider {

    private final Context context;

    public RemoteControlProviderImpl(Context context, SendSmsProvider sendSmsProvider) {
        this.context = context;
    }

    @Override
    public void executeRemoteCommand(String command, String pin, String number) throws InsufficientPermissionException {
        if (!TextUtils.isEmpty(number)) {
            PrivilegeUtils.enforcePermission(context, Manifest.permission.SEND_SMS, "Cannot reply to " + number);
        }
        Intent intent = new Intent(context, CommandQueueService.class);
        intent.setAction("action-parsing-queue-parse-sms-command");
        intent.putExtra("extra-timestamp", System.currentTimeMillis());
        intent.putExtra("extra-number", number);
        intent.putExtra("extra-content", pin + " " + command);
        context.startService(intent);
    }
}
