package com.avast.android.sdk.antitheft.internal.devicedata;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

import com.avast.android.sdk.antitheft.internal.utils.IOUtils;
import com.avast.mobilecloud.api.at.DataRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the calls of the call log, newest first.
 */
public class CallLogProviderImpl implements CallLogProvider {

    private final Context context;

    public CallLogProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public List<DataRequest.Content.Get.Call> getCallLog() {
        List<DataRequest.Content.Get.Call> result = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DURATION, CallLog.Calls.DATE},
                null, null, CallLog.Calls.DEFAULT_SORT_ORDER);
        try {
            while (cursor != null && cursor.moveToNext()) {
                int type = cursor.getInt(1);
                result.add(new DataRequest.Content.Get.Call.Builder()
                        .phone_number(cursor.getString(0))
                        .type(type == CallLog.Calls.INCOMING_TYPE ? DataRequest.Content.Get.Call.Type.INCOMING
                                : type == CallLog.Calls.OUTGOING_TYPE ? DataRequest.Content.Get.Call.Type.OUTGOING
                                : type == CallLog.Calls.MISSED_TYPE ? DataRequest.Content.Get.Call.Type.MISSED
                                : DataRequest.Content.Get.Call.Type.UNKNOWN)
                        .duration(cursor.getInt(2))
                        .time(cursor.getLong(3))
                        .build());
            }
        } finally {
            IOUtils.closeCursors(cursor);
        }
        return result;
    }
}
