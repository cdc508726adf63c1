package com.avast.android.sdk.antitheft.internal.devicedata;

import android.content.Context;
import android.database.Cursor;
import android.provider.Telephony;

import com.avast.android.sdk.antitheft.internal.utils.IOUtils;
import com.avast.mobilecloud.api.at.DataRequest.Content.Get.Sms;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the SMS inbox and sent box.
 */
public class SmsListProviderImpl implements SmsListProvider {

    private final Context context;

    public SmsListProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public List<Sms> getSmsList() {
        ArrayList<Sms> messages = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(Telephony.Sms.CONTENT_URI,
                new String[]{Telephony.Sms.ADDRESS, Telephony.Sms.TYPE, Telephony.Sms.DATE, Telephony.Sms.BODY},
                null, null, Telephony.Sms.DATE + " DESC");
        if (cursor == null) {
            return messages;
        }
        try {
            while (cursor.moveToNext()) {
                int type = cursor.getInt(1);
                messages.add(new Sms.Builder()
                        .phone_number(cursor.getString(0))
                        .type(type == Telephony.Sms.MESSAGE_TYPE_INBOX ? Sms.Type.INCOMING
                                : type == Telephony.Sms.MESSAGE_TYPE_SENT ? Sms.Type.OUTGOING : Sms.Type.UNKNOWN)
                        .time(cursor.getLong(2))
                        .text(cursor.getString(3))
                        .build());
            }
        } finally {
            IOUtils.closeCursors(cursor);
        }
        return messages;
    }
}
