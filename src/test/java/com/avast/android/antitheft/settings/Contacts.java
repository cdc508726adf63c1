package com.avast.android.antitheft.settings;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/**
 * The device's contacts: one person, Jan Novak, +420777123456, whom the contact picker returns.
 */
public class Contacts extends ContentProvider {

    public static final String NAME = "Jan Novak";

    public static final String NUMBER = "+420777123456";

    public static final Uri PICKED = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7");

    public static void install() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            switch (projection[i]) {
                case ContactsContract.PhoneLookup.DISPLAY_NAME:
                    row[i] = NAME;
                    break;
                case ContactsContract.PhoneLookup.HAS_PHONE_NUMBER:
                    row[i] = 1;
                    break;
                case ContactsContract.CommonDataKinds.Phone.DATA1:
                case ContactsContract.PhoneLookup.NUMBER:
                    row[i] = NUMBER;
                    break;
                default:
                    row[i] = null;
            }
        }
        cursor.addRow(row);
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
