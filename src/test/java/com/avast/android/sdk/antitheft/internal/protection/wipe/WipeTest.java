package com.avast.android.sdk.antitheft.internal.protection.wipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Telephony;

import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.mobilecloud.api.at.ConfirmError;
import com.avast.mobilecloud.api.at.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTelephony;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stub.command.CommandServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WipeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Integer wipe() throws InterruptedException {
        String id = PhoneSetup.command(Type.WIPE);
        PhoneSetup.await(() -> CommandServer.INSTANCE.get(id).confirmedError != null);
        return CommandServer.INSTANCE.get(id).confirmedError;
    }

    private List<String> deleted() {
        List<String> paths = new ArrayList<>();
        for (Uri uri : shadowOf(app.getContentResolver()).getDeletedUris()) {
            paths.add(uri.getAuthority() + uri.getPath());
        }
        return paths;
    }

    @Test
    public void wipeClearsEachKindOfDataAndResetsThroughDeviceAdminNothingWithoutRights() throws Exception {
        PhoneSetup.protectedDevice("guid-wipe");
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_CONTACTS, Manifest.permission.WRITE_CALL_LOG,
                Manifest.permission.WRITE_CALENDAR, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(Integer.valueOf(ConfirmError.Permission.NO_DEVICE_ADMIN.getValue()), wipe());
        assertTrue(deleted().isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CONTACTS, Manifest.permission.WRITE_CALL_LOG,
                Manifest.permission.WRITE_CALENDAR, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        PhoneSetup.deviceAdmin();
        // a picture in the gallery
        ContentValues picture = new ContentValues();
        picture.put(MediaStore.MediaColumns.DISPLAY_NAME, "photo.jpg");
        picture.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/");
        Uri pictureUri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        File photo;
        try (Cursor entry = app.getContentResolver().query(pictureUri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            entry.moveToFirst();
            photo = new File(entry.getString(0));
        }
        photo.getParentFile().mkdirs();
        assertTrue(photo.createNewFile());

        assertEquals(Integer.valueOf(0), wipe());
        List<String> deleted = deleted();
        for (Uri uri : new Uri[]{ContactsContract.RawContacts.CONTENT_URI, CallLog.Calls.CONTENT_URI,
                CalendarContract.Events.CONTENT_URI, Telephony.Sms.CONTENT_URI}) {
            assertTrue(uri + " in " + deleted, deleted.contains(uri.getAuthority() + uri.getPath()));
        }
        assertFalse(photo.exists());
        try (Cursor pictures = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, pictures.getCount());
        }
        assertEquals(1, shadowOf(app.getSystemService(DevicePolicyManager.class)).getWipeCalledTimes());
    }
}
