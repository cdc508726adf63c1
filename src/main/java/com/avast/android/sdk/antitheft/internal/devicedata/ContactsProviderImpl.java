package com.avast.android.sdk.antitheft.internal.devicedata;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.avast.android.sdk.antitheft.internal.utils.IOUtils;
import com.avast.mobilecloud.api.at.DataRequest.Content.Get.Contact;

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
    public List<Contact> getContacts() {
        LinkedHashMap<Long, Contact.Builder> contacts = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME,
                        ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1},
                ContactsContract.Data.MIMETYPE + " IN (?, ?)",
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE},
                null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Contact.Builder contact = contacts.get(cursor.getLong(0));
                    if (contact == null) {
                        contact = new Contact.Builder().name(cursor.getString(1));
                        contacts.put(cursor.getLong(0), contact);
                    }
                    if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(cursor.getString(2))) {
                        contact.phone_numbers.add(cursor.getString(3));
                    } else {
                        contact.emails.add(cursor.getString(3));
                    }
                }
            } finally {
                IOUtils.closeCursors(cursor);
            }
        }
        ArrayList<Contact> result = new ArrayList<>();
        for (Map.Entry<Long, Contact.Builder> entry : contacts.entrySet()) {
            result.add(entry.getValue().build());
        }
        return result;
    }
}
