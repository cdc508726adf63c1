package com.avast.android.antitheft.settings;

import static com.avast.android.antitheft.Screens.click;
import static com.avast.android.antitheft.Screens.row;
import static com.avast.android.antitheft.Screens.toggle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.settings.protection.ui.activity.ProtectionSettingsActivity;
import com.avast.android.at_play.Sms;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.android.sdk.antitheft.lock.LockStatusEnum;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.UpdateRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * The When lost and Locking tabs and their sub-screens; each switch and slider changes the
 * setting it names, the one that the phone acts on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class, qualifiers = "h3000dp")
public class ProtectionSettingsTest {

    private static final int AT_PLAY_SWITCH = com.avast.android.at_play.R.id.item_switch;

    private static void pick(Activity activity, Intent picker) {
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Contacts.PICKED));
        Screens.idle();
    }

    private static void tab(Activity activity, int position) {
        ((TabLayout) activity.findViewById(com.avast.android.at_play.R.id.tab_layout)).getTabAt(position).select();
        Screens.idle();
    }

    private static SharedPreferences prefs() {
        return Screens.app().getSharedPreferences("protections_settings", Context.MODE_PRIVATE);
    }

    @Test
    public void whenLostTabSwitchesAndCallAndSmsForwarding() throws Exception {
        Contacts.install();
        AntiTheft antiTheft = Screens.owner();
        SettingsProvider settings = antiTheft.getSettingsProvider();
        Activity activity = Robolectric.buildActivity(ProtectionSettingsActivity.class).setup().get();
        TabLayout tabs = (TabLayout) activity.findViewById(com.avast.android.at_play.R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.when_lost_title), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.locking_title), tabs.getTabAt(1).getText().toString());

        boolean location = settings.isLocationEnabled();
        toggle(row(activity, R.string.send_location_when_lost));
        assertEquals(!location, settings.isLocationEnabled());
        boolean siren = settings.isSirenEnabled();
        toggle(row(activity, R.string.start_siren_when_lost));
        assertEquals(!siren, settings.isSirenEnabled());
        boolean theftie = settings.isTheftieEnabled();
        toggle(row(activity, R.string.take_theftie_when_lost));
        assertEquals(!theftie, settings.isTheftieEnabled());
        boolean personalData = settings.isSendPersonalDataWhenLost();
        toggle(row(activity, R.string.backup_personal_data_title));
        assertEquals(!personalData, settings.isSendPersonalDataWhenLost());

        // Forwarding: a friend picked from the contacts gets the calls and SMS.
        click(row(activity, R.string.forward_calls_and_sms_title));
        click(activity.findViewById(com.avast.android.at_play.R.id.btn_add_contact));
        pick(activity, shadowOf(activity).getNextStartedActivityForResult().intent);
        SdkSetup.await(settings::isCcEnabled);
        assertEquals(Contacts.NUMBER, settings.getCcConfig().getPin());
        assertTrue(settings.isCcEnabled());
        SdkSetup.await(() -> {
            Screens.idle();
            return Contacts.NAME.equals(((TextView) activity.findViewById(com.avast.android.at_play.R.id.contact_name)).getText().toString());
        });
        click(activity.findViewById(AT_PLAY_SWITCH));
        assertFalse(settings.isCcEnabled());
    }

    private static boolean has(EventRequest.EventType type) {
        return SdkSetup.device().events.stream().anyMatch(e -> e.event_type == type);
    }

    /**
     * A phone with a GPS, set up through the screens (overlays allowed), its protection turned on
     * from the dashboard.
     */
    private static LocationManager protectedPhone() throws Exception {
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = Screens.app().getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ShadowSettings.setCanDrawOverlays(true);
        Screens.owner();
        click(Robolectric.buildActivity(DashboardActivity.class).setup().get().findViewById(com.avast.android.at_play.R.id.turn_on_button));
        return locations;
    }

    /** What the When lost tab's switches say is what a phone marked lost by SMS does. */
    @Test
    public void aLostPhoneSendsWhatTheWhenLostTabSays() throws Exception {
        LocationManager locations = protectedPhone();
        Activity activity = Robolectric.buildActivity(ProtectionSettingsActivity.class).setup().get();
        toggle(row(activity, R.string.send_location_when_lost));
        toggle(row(activity, R.string.backup_personal_data_title));

        Screens.app().sendBroadcast(Sms.deliverIntent("+420777111222", "1357 LOST"));
        PhoneSetup.await(() -> has(EventRequest.EventType.GET));
        assertTrue(shadowOf(locations).getRequestLocationUpdateListeners().isEmpty());
    }

    /**
     * The On low battery screen's switch, level, location and personal data are what a low
     * battery does.
     */
    @Test
    public void aLowBatteryLocksAndSendsWhatTheOnLowBatteryScreenSays() throws Exception {
        LocationManager locations = protectedPhone();
        Activity activity = Robolectric.buildActivity(ProtectionSettingsActivity.class).setup().get();
        tab(activity, 1);
        click(row(activity, R.string.lock_other_methods_title));
        click(row(activity, R.string.when_low_battery_title));
        ((SeekBar) row(activity, R.string.battery_level_title).findViewById(com.avast.android.at_play.R.id.seekbar)).setProgress(20);
        click(activity.findViewById(AT_PLAY_SWITCH));
        Screens.battery(10);
        assertEquals(LockStatusEnum.UNLOCKED, Screens.sdk().getLockScreenProvider().getLockStatus());

        // switched on again, with location and personal data
        click(activity.findViewById(AT_PLAY_SWITCH));
        toggle(row(activity, R.string.send_location_title));
        toggle(row(activity, R.string.backup_personal_data_title));
        Screens.battery(18);
        SdkSetup.await(() -> has(EventRequest.EventType.GET) && has(EventRequest.EventType.BATTERY_LOW) && ByteUtils.encodeBoolean(true)
                .equals(SdkSetup.device().status.get(UpdateRequest.Change.Key.StatusKey.LOCKED.getValue())));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(49.2);
        shadowOf(locations).simulateLocation(fix);
        SdkSetup.await(() -> has(EventRequest.EventType.LOCATION));
    }

    @Test
    public void lockingTabSimChangeFriendsAndOtherMethods() throws Exception {
        Contacts.install();
        AntiTheft antiTheft = Screens.owner();
        SettingsProvider settings = antiTheft.getSettingsProvider();
        Activity activity = Robolectric.buildActivity(ProtectionSettingsActivity.class).setup().get();
        tab(activity, 1);

        boolean simChange = settings.isSimChangeDetectionEnabled();
        toggle(row(activity, R.string.lock_on_sim_change_title));
        assertEquals(!simChange, settings.isSimChangeDetectionEnabled());

        // SIM change: the header switch, the SMS to friends, and the friends themselves.
        click(row(activity, R.string.lock_on_sim_change_title));
        click(activity.findViewById(AT_PLAY_SWITCH));
        assertEquals(simChange, settings.isSimChangeDetectionEnabled());
        if (!simChange) {
            click(activity.findViewById(AT_PLAY_SWITCH));
        }
        boolean notify = settings.isNotifyOnSimChange();
        toggle(row(activity, R.string.send_sms_to_friends_title));
        assertEquals(!notify, settings.isNotifyOnSimChange());
        click(row(activity, R.string.send_sms_to_friends_title));
        click(activity.findViewById(com.avast.android.at_play.R.id.btn_add_contact));
        pick(activity, shadowOf(activity).getNextStartedActivityForResult().intent);
        SdkSetup.await(() -> settings.getTrustedNumbers().contains(Contacts.NUMBER));
        RecyclerView friends = (RecyclerView) activity.findViewById(com.avast.android.at_play.R.id.list);
        SdkSetup.await(() -> {
            Screens.idle();
            return friends.getChildCount() == 1;
        });
        friends.getChildAt(0).performLongClick();
        Screens.idle();
        click(activity.getWindow().getDecorView().findViewById(com.avast.android.at_play.R.id.action_delete));
        assertEquals(Collections.emptyList(), settings.getTrustedNumbers());

        // Other locking methods: inactivity and low battery with their sliders, Bluetooth guard.
        activity.onBackPressed();
        activity.onBackPressed();
        Screens.idle();
        click(row(activity, R.string.lock_other_methods_title));
        toggle(row(activity, R.string.paired_devices_title));
        assertTrue(settings.isLostWhenBluetoothDisconnected());
        click(row(activity, R.string.when_inactive_title));
        ((SeekBar) row(activity, R.string.idle_days_interval_title).findViewById(com.avast.android.at_play.R.id.seekbar)).setProgress(5);
        assertEquals(5L * 24 * 60 * 60 * 1000, prefs().getLong("pref_idle_interval", 0));
        activity.onBackPressed();
        click(row(activity, R.string.when_low_battery_title));
        View level = row(activity, R.string.battery_level_title);
        ((SeekBar) level.findViewById(com.avast.android.at_play.R.id.seekbar)).setProgress(20);
        assertEquals(20, settings.getBatteryThreshold());
        assertEquals("20 %", ((TextView) level.findViewById(com.avast.android.at_play.R.id.seekbar_value)).getText().toString());
    }

    /** The device's contacts, where Jan Novak has the photo at {@link #photo}. */
    public static class PhotoContacts extends Contacts {

        static Uri photo;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Cursor contact = super.query(uri, projection, selection, selectionArgs, sortOrder);
            int photoColumn = contact.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI);
            MatrixCursor cursor = new MatrixCursor(projection);
            contact.moveToFirst();
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = i == photoColumn ? photo.toString() : contact.getString(i);
            }
            cursor.addRow(row);
            return cursor;
        }
    }

    private static Uri photo(int size, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The colour that the view shows a little above its centre, inside the round photo. */
    private static int shown(View view) {
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        return screen.getPixel(view.getWidth() / 2, view.getHeight() / 4);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theForwardingFriendShowsTheLargerPhotoPickedAfterASmallOne() throws Exception {
        Robolectric.setupContentProvider(PhotoContacts.class, ContactsContract.AUTHORITY);
        PhotoContacts.photo = photo(8, Color.RED);
        Screens.owner();
        Activity activity = Robolectric.buildActivity(ProtectionSettingsActivity.class).setup().get();
        click(row(activity, R.string.forward_calls_and_sms_title));
        click(activity.findViewById(com.avast.android.at_play.R.id.btn_add_contact));
        pick(activity, shadowOf(activity).getNextStartedActivityForResult().intent);
        View contactPhoto = activity.findViewById(com.avast.android.at_play.R.id.contact_photo);
        SdkSetup.await(() -> {
            Screens.idle();
            return shown(contactPhoto) == Color.RED;
        });

        // The friend is removed and picked again, now with a larger photo.
        PhotoContacts.photo = photo(100, Color.BLUE);
        click(activity.findViewById(com.avast.android.at_play.R.id.btn_add_contact));
        Screens.idle();
        click(activity.findViewById(com.avast.android.at_play.R.id.btn_add_contact));
        pick(activity, shadowOf(activity).getNextStartedActivityForResult().intent);
        SdkSetup.await(() -> {
            Screens.idle();
            return shown(contactPhoto) == Color.BLUE;
        });
    }
}
