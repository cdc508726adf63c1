package com.avast.android.sdk.antitheft.internal.bluetooth;

import static com.avast.android.antitheft.Screens.click;
import static com.avast.android.antitheft.Screens.row;
import static com.avast.android.antitheft.Screens.toggle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.settings.protection.ui.activity.ProtectionSettingsActivity;
import com.avast.android.antitheft.settings.protection.ui.widget.SettingsItemView;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.bluetooth.BluetoothGuard;
import com.avast.android.sdk.antitheft.bluetooth.BluetoothGuardListener;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.android.sdk.antitheft.lock.LockStatusEnum;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.UpdateRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothGuardTest {

    private final List<String> heard = new CopyOnWriteArrayList<>();

    private final BluetoothGuardListener listener = new BluetoothGuardListener() {
        @Override
        public void onDeviceConnected(BluetoothDevice device) {
            heard.add("connected");
        }

        @Override
        public void onDeviceDisconnected(BluetoothDevice device) {
            heard.add("disconnected");
        }

        @Override
        public void onDeviceFound(BluetoothDevice device) {
            heard.add("out of range");
        }

        @Override
        public void onDeviceRemoved(BluetoothDevice device) {
            heard.add("lost");
        }
    };

    /** A phone with Bluetooth LE, switched on, paired with a watch. */
    private static BluetoothDevice pairedWatch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice watch = adapter.getRemoteDevice("00:11:22:33:AA:BB");
        shadowOf(watch).setName("Watch");
        shadowOf(adapter).setBondedDevices(Collections.singleton(watch));
        return watch;
    }

    /**
     * Set up through the screens (overlays allowed), protection on from the dashboard; the guard
     * screen opened from the app, the paired watch picked there and guarding.
     */
    private static ActivityController<ProtectionSettingsActivity> guardingWatch(BluetoothDevice watch) throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        Screens.owner();
        click(Robolectric.buildActivity(DashboardActivity.class).setup().get().findViewById(com.avast.android.at_play.R.id.turn_on_button));
        ActivityController<ProtectionSettingsActivity> screen = Robolectric.buildActivity(ProtectionSettingsActivity.class).setup();
        Activity activity = screen.get();
        ((TabLayout) activity.findViewById(com.avast.android.at_play.R.id.tab_layout)).getTabAt(1).select();
        click(row(activity, R.string.lock_other_methods_title));
        toggle(row(activity, R.string.paired_devices_title));
        click(row(activity, R.string.paired_devices_title));
        ArrayList<View> rows = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(rows, "Watch", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, rows.size());
        View row = rows.get(0);
        while (!(row instanceof SettingsItemView)) {
            row = (View) row.getParent();
        }
        click(row);
        shadowOf(watch).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_CONNECTED);
        Screens.idle();
        return screen;
    }

    private static void outOfReachMarksLostAndLocks(BluetoothDevice watch) throws Exception {
        shadowOf(watch).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_DISCONNECTED);
        SdkSetup.await(() -> ByteUtils.encodeBoolean(true).equals(SdkSetup.device().status.get(UpdateRequest.Change.Key.StatusKey.LOST.getValue()))
                && AntiTheft.getInstance(Screens.app()).getLockScreenProvider().getLockStatus() == LockStatusEnum.LOCKED);
    }

    @Test
    @Config(application = AvastAntiTheftApplication.class, qualifiers = "h3000dp")
    public void thePickedWatchOutOfReachWhileTheGuardScreenIsOpenMarksLostAndLocksAndShowsItPaired() throws Exception {
        BluetoothDevice watch = pairedWatch();
        Activity activity = guardingWatch(watch).get();
        assertEquals(activity.getString(R.string.paired_device_guarding), Screens.text(activity, com.avast.android.at_play.R.id.item_state));

        outOfReachMarksLostAndLocks(watch);
        assertEquals(activity.getString(R.string.paired_device_paired), Screens.text(activity, com.avast.android.at_play.R.id.item_state));
    }

    @Test
    @Config(application = AvastAntiTheftApplication.class, qualifiers = "h3000dp")
    public void thePickedWatchOutOfReachAfterHomeAndBackOnTheGuardScreenAndReopeningItMarksLostAndLocksAndShowsItPaired() throws Exception {
        BluetoothDevice watch = pairedWatch();
        ActivityController<ProtectionSettingsActivity> screen = guardingWatch(watch);
        Activity activity = screen.get();
        // Home, back into the app, then Back off the guard screen, and into it again
        screen.userLeaving().pause().saveInstanceState(new Bundle()).stop();
        screen.restart().resume();
        activity.onBackPressed();
        click(row(activity, R.string.paired_devices_title));
        assertEquals(activity.getString(R.string.paired_device_guarding), Screens.text(activity, com.avast.android.at_play.R.id.item_state));

        outOfReachMarksLostAndLocks(watch);
        assertEquals(activity.getString(R.string.paired_device_paired), Screens.text(activity, com.avast.android.at_play.R.id.item_state));
    }

    @Test
    public void losingThePairedDeviceSendsItsEventAndMarksTheDeviceLostAsSet() throws Exception {
        BluetoothDevice watch = pairedWatch();
        AntiTheft antiTheft = PhoneSetup.protectedDevice("guid-bluetooth");
        AntiTheftCore.getInstance().getComponent().getInternalSettingsProvider().setLostOnBtDisconnect(true);

        BluetoothGuard guard = antiTheft.getBluetoothGuard();
        guard.addListener(listener);
        guard.connect(guard.getPairedDevices()[0]);
        shadowOf(watch).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_CONNECTED);
        SdkSetup.await(() -> heard.contains("connected"));

        shadowOf(watch).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_DISCONNECTED);
        SdkSetup.await(() -> SdkSetup.device().events.stream().anyMatch(e -> e.event_type == EventRequest.EventType.BLUETOOTH_DEVICE_DISCONNECTED)
                && ByteUtils.encodeBoolean(true).equals(SdkSetup.device().status.get(UpdateRequest.Change.Key.StatusKey.LOST.getValue())));
        assertEquals(List.of("connected", "lost", "disconnected"), heard);
    }
}
