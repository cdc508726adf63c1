package com.avast.android.sdk.antitheft.internal.devicedata;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.avast.android.sdk.antitheft.internal.utils.IOUtils;
import com.avast.mobilecloud.api.at.DataRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the contacts with their phone numbers and e-mail addresses.
 */
public class ContactsProviderImpl implements ContactsProvider {

    private final Context context;

    public ContactsProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public List<DataRequest.Content.Get.Contact> getContacts() {
        Map<Long, DataRequest.Content.Get.Contact.Builder> contacts = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data.MIMETYPE,
                        ContactsContract.Data.DATA1}, null, null, null);
        try {
            while (cursor != null && cursor.moveToNext()) {
                DataRequest.Content.Get.Contact.Builder contact = contacts.get(cursor.getLong(0));
                if (contact == null) {
                    contact = new DataRequest.Content.Get.Contact.Builder().name(cursor.getString(1));
                    contacts.put(cursor.getLong(0), contact);
                }
                String mimeType = cursor.getString(2);
                if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    contact.phone_numbers.add(cursor.getString(3));
                } else if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    contact.emails.add(cursor.getString(3));
                }
            }
        } finally {
            IOUtils.closeCursors(cursor);
        }
        List<DataRequest.Content.Get.Contact> result = new ArrayList<>();
        for (DataRequest.Content.Get.Contact.Builder contact : contacts.values()) {
            result.add(contact.build());
        }
        return result;
    }
}
