package com.avast.android.sdk.antitheft.internal.devicedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.Telephony;

import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.mobilecloud.api.at.DataRequest;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.command.CommandServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonalDataProviderTest {

    /** The device's SMS, call log and contacts content, one row each (two data rows of one contact). */
    public static class DeviceContent extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            switch (uri.getAuthority()) {
                case "sms":
                    cursor.addRow(new Object[]{"+420111", Telephony.Sms.MESSAGE_TYPE_INBOX, 1000L, "hello"});
                    break;
                case CallLog.AUTHORITY:
                    cursor.addRow(new Object[]{"+420222", CallLog.Calls.MISSED_TYPE, 0, 2000L});
                    break;
                default:
                    cursor.addRow(new Object[]{7L, "Jan", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "+420333"});
                    cursor.addRow(new Object[]{7L, "Jan", ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, "jan@example.com"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static DataRequest.Content.Get personalDataSent() throws Exception {
        for (EventRequest event : SdkSetup.device().events) {
            if (event.event_type == EventRequest.EventType.GET) {
                return DataRequest.Content.Get.ADAPTER.decode(event.data);
            }
        }
        return null;
    }

    private static void lost(boolean lost) throws InterruptedException {
        String id = PhoneSetup.command(Type.LOST, PhoneSetup.parameter(PushPayload.Parameter.Key.General.ACTIVE, ByteUtils.encodeBoolean(lost)));
        PhoneSetup.await(() -> CommandServer.INSTANCE.get(id).confirmedError != null);
    }

    @Test
    public void messagesCallsAndContactsAreSentWhenTheDeviceIsLostIfSet() throws Exception {
        Robolectric.setupContentProvider(DeviceContent.class, "sms");
        Robolectric.setupContentProvider(DeviceContent.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(DeviceContent.class, ContactsContract.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
        AntiTheft antiTheft = PhoneSetup.protectedDevice("guid-personal");

        lost(true);
        lost(false);
        assertNull(personalDataSent());

        antiTheft.getSettingsProvider().setSendPersonalDataWhenLost(true);
        lost(true);
        SdkSetup.await(() -> SdkSetup.device().events.stream().anyMatch(e -> e.event_type == EventRequest.EventType.GET));
        DataRequest.Content.Get get = personalDataSent();
        assertEquals(1, get.sms_messages.size());
        assertEquals("+420111", get.sms_messages.get(0).phone_number);
        assertEquals(DataRequest.Content.Get.Sms.Type.INCOMING, get.sms_messages.get(0).type);
        assertEquals("hello", get.sms_messages.get(0).text);
        assertEquals(DataRequest.Content.Get.Call.Type.MISSED, get.calls.get(0).type);
        assertEquals(Long.valueOf(2000L), get.calls.get(0).time);
        assertEquals(1, get.contacts.size());
        assertEquals("Jan", get.contacts.get(0).name);
        assertEquals("+420333", get.contacts.get(0).phone_numbers.get(0));
        assertEquals("jan@example.com", get.contacts.get(0).emails.get(0));
    }
}
