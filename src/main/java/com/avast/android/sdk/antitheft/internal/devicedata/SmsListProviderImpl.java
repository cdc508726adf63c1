package com.avast.android.sdk.antitheft.internal.devicedata;

import android.content.Context;
import android.database.Cursor;
import android.provider.Telephony;

import com.avast.android.sdk.antitheft.internal.utils.IOUtils;
import com.avast.mobilecloud.api.at.DataRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the received and sent text messages, newest first.
 */
public class SmsListProviderImpl implements SmsListProvider {

    private final Context context;

    public SmsListProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public List<DataRequest.Content.Get.Sms> getSmsList() {
        List<DataRequest.Content.Get.Sms> result = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(Telephony.Sms.CONTENT_URI,
                new String[]{Telephony.Sms.ADDRESS, Telephony.Sms.TYPE, Telephony.Sms.DATE, Telephony.Sms.BODY},
                null, null, Telephony.Sms.DEFAULT_SORT_ORDER);
        try {
            while (cursor != null && cursor.moveToNext()) {
                int type = cursor.getInt(1);
                result.add(new DataRequest.Content.Get.Sms.Builder()
                        .phone_number(cursor.getString(0))
                        .type(type == Telephony.Sms.MESSAGE_TYPE_INBOX ? DataRequest.Content.Get.Sms.Type.INCOMING
                                : type == Telephony.Sms.MESSAGE_TYPE_SENT ? DataRequest.Content.Get.Sms.Type.OUTGOING
                                : DataRequest.Content.Get.Sms.Type.UNKNOWN)
                        .time(cursor.getLong(2))
                        .text(cursor.getString(3))
                        .build());
            }
        } finally {
            IOUtils.closeCursors(cursor);
        }
        return result;
    }
}
