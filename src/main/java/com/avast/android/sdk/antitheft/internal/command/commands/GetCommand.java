package com.avast.android.sdk.antitheft.internal.command.commands;

import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.R;
import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.internal.devicedata.PersonalDataProvider;
import com.avast.mobilecloud.api.at.DataRequest;
import com.avast.mobilecloud.api.at.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okio.ByteString;

/**
 * Remote command which reads the device's personal data: received and sent SMS, contacts, call
 * log ("sms_received", "sms_sent", "contacts", "call_log"; none given means all). A push command
 * sends it to the backend, an SMS command gets it in its reply.
 */
public class GetCommand extends InternalCommand {

    @Inject
    protected PersonalDataProvider mPersonalDataProvider;

    private DataRequest.Content.Get data;

    public GetCommand(CommandOriginEnum origin, String sender, long timeReceived, Bundle args) {
        super(origin, sender, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandTypeEnum getCommandType() {
        return CommandTypeEnum.GET;
    }

    @Override
    public int execute() {
        Bundle args = getArgs();
        boolean all = !args.getBoolean("sms_received") && !args.getBoolean("sms_sent")
                && !args.getBoolean("contacts") && !args.getBoolean("call_log");
        DataRequest.Content.Get personalData = mPersonalDataProvider.getPersonalData().buildRequest();
        List<DataRequest.Content.Get.Sms> sms = new ArrayList<>();
        for (DataRequest.Content.Get.Sms message : personalData.sms_messages) {
            if (all || args.getBoolean(message.type == DataRequest.Content.Get.Sms.Type.OUTGOING ? "sms_sent" : "sms_received")) {
                sms.add(message);
            }
        }
        data = new DataRequest.Content.Get.Builder()
                .sms_messages(sms)
                .contacts(all || args.getBoolean("contacts") ? personalData.contacts : Collections.<DataRequest.Content.Get.Contact>emptyList())
                .calls(all || args.getBoolean("call_log") ? personalData.calls : Collections.<DataRequest.Content.Get.Call>emptyList())
                .build();
        if (getCommandId() != null) {
            mBackendApiWrapper.sendDataAsync(new DataRequest.Builder()
                    .command_id(getCommandId())
                    .command_type(Type.GET)
                    .content(ByteString.of(DataRequest.Content.Get.ADAPTER.encode(data)))
                    .build());
        }
        return 0;
    }

    /**
     * One line per item: "number: text" for SMS, "name: numbers" for contacts, "number" for calls.
     */
    @Override
    public String getSmsReply(int resultCode) {
        if (resultCode != 0) {
            return super.getSmsReply(resultCode);
        }
        List<String> lines = new ArrayList<>();
        for (DataRequest.Content.Get.Sms sms : data.sms_messages) {
            lines.add(sms.phone_number + ": " + sms.text);
        }
        for (DataRequest.Content.Get.Contact contact : data.contacts) {
            lines.add(contact.name + ": " + TextUtils.join(", ", contact.phone_numbers));
        }
        for (DataRequest.Content.Get.Call call : data.calls) {
            lines.add(call.phone_number);
        }
        return mContext.getString(R.string.sdk_command_sms_get, TextUtils.join("\n", lines));
    }

    @Override
    protected boolean areArgsValid(Bundle args) {
        return args != null;
    }
}
