package com.avast.android.sdk.antitheft.internal.devicedata;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.Telephony;

import org.robolectric.RuntimeEnvironment;

import com.avast.android.sdk.antitheft.internal.devicedata.personaldata.PersonalDataProviderImpl;
import com.avast.mobilecloud.api.at.DataRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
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

    @Test
    public void collectsMessagesCallsAndContactsForTheBackend() {
        Robolectric.setupContentProvider(DeviceContent.class, "sms");
        Robolectric.setupContentProvider(DeviceContent.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(DeviceContent.class, ContactsContract.AUTHORITY);
        Context context = RuntimeEnvironment.getApplication();

        DataRequest.Content.Get get = new PersonalDataProviderImpl(new SmsListProviderImpl(context), new ContactsProviderImpl(context),
                new CallLogProviderImpl(context)).getPersonalData().buildRequest();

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
