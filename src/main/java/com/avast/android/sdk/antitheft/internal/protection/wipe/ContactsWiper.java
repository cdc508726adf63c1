package com.avast.android.sdk.antitheft.internal.protection.wipe;

import android.Manifest;
import android.content.Context;
import android.provider.ContactsContract;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;

/**
 * Deletes the contacts.
 */
public class ContactsWiper {

    private final Context context;

    public ContactsWiper(Context context) {
        this.context = context;
    }

    public boolean isAvailable() {
        return PrivilegeUtils.hasPermission(context, Manifest.permission.WRITE_CONTACTS);
    }

    public void wipe() throws InsufficientPermissionException {
        PrivilegeUtils.enforcePermission(context, Manifest.permission.WRITE_CONTACTS, "Missing WRITE_CONTACTS permission");
        context.getContentResolver().delete(ContactsContract.RawContacts.CONTENT_URI.buildUpon().appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build(), null, null);
    }
}
