package com.avast.android.sdk.antitheft.internal.devicedata;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

import com.avast.android.sdk.antitheft.internal.utils.IOUtils;
import com.avast.mobilecloud.api.at.DataRequest.Content.Get.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the call log.
 */
public class CallLogProviderImpl implements CallLogProvider {

    private final Context context;

    public CallLogProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public List<Call> getCallLog() {
        ArrayList<Call> calls = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DURATION, CallLog.Calls.DATE},
                null, null, CallLog.Calls.DATE + " DESC");
        if (cursor == null) {
            return calls;
        }
        try {
            while (cursor.moveToNext()) {
                int type = cursor.getInt(1);
                calls.add(new Call.Builder()
                        .phone_number(cursor.getString(0))
                        .type(type == CallLog.Calls.INCOMING_TYPE ? Call.Type.INCOMING
                                : type == CallLog.Calls.OUTGOING_TYPE ? Call.Type.OUTGOING
                                : type == CallLog.Calls.MISSED_TYPE ? Call.Type.MISSED : Call.Type.UNKNOWN)
                        .duration(cursor.getInt(2))
                        .time(cursor.getLong(3))
                        .build());
            }
        } finally {
            IOUtils.closeCursors(cursor);
        }
        return calls;
    }
}
