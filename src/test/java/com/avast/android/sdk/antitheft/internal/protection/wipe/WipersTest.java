package com.avast.android.sdk.antitheft.internal.protection.wipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.Uri;
import android.os.Environment;
import android.provider.CalendarContract;
import android.provider.CallLog;
import android.provider.ContactsContract;

import org.robolectric.RuntimeEnvironment;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.exception.NotDefaultSmsApplicationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WipersTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void eachWiperClearsItsData() throws Exception {
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_CONTACTS, Manifest.permission.WRITE_CALL_LOG,
                Manifest.permission.WRITE_CALENDAR, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.jpg");
        photo.getParentFile().mkdirs();
        assertTrue(photo.createNewFile());

        new ContactsWiper(context).wipe();
        new CallLogWiper(context).wipe();
        new CalendarWiper(context).wipe();
        new ExternalStorageWiper(context).wipe();

        List<Uri> deleted = shadowOf(context.getContentResolver()).getDeletedUris();
        assertEquals(ContactsContract.RawContacts.CONTENT_URI.getPath(), deleted.get(0).getPath());
        assertEquals("true", deleted.get(0).getQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER));
        assertEquals(CallLog.Calls.CONTENT_URI, deleted.get(1));
        assertEquals(CalendarContract.Events.CONTENT_URI, deleted.get(2));
        assertFalse(photo.exists());
        assertFalse(photo.getParentFile().exists());
    }

    @Test
    public void wipersRefuseWithoutTheirRights() {
        shadowOf(context).denyPermissions(Manifest.permission.WRITE_CONTACTS);
        try {
            new ContactsWiper(context).wipe();
            fail();
        } catch (InsufficientPermissionException expected) {
        }
        // only the default SMS application may delete messages
        try {
            new MessagesWiper(context, null).wipe();
            fail();
        } catch (NotDefaultSmsApplicationException expected) {
        } catch (InsufficientPermissionException e) {
            fail();
        }
        assertTrue(shadowOf(context.getContentResolver()).getDeletedUris().isEmpty());
    }
}
