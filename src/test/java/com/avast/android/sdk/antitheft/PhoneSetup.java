package com.avast.android.sdk.antitheft;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.app.admin.DeviceAdminInfo;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.avast.android.sdk.antitheft.internal.admin.AdminReceiver;
import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.Type;
import com.squareup.wire.WireEnum;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDevicePolicyManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okio.ByteString;
import stub.command.CommandServer;

/**
 * Test setup of the protections: a protected phone, commands from the backend's side (queued on
 * the stand-in command server, announced by push) and the SDK's services run as the system runs
 * them (Robolectric only records what is started).
 */
public final class PhoneSetup {

    private static final Map<String, ServiceController<? extends Service>> running = new HashMap<>();
    private static int lastStartId;
    /** The application whose services {@link #running} holds. */
    private static Application runningIn;

    private PhoneSetup() {
    }

    /**
     * A fresh install of the host, started, linked to an account, with the PIN set and the
     * protection on.
     */
    public static AntiTheft protectedDevice(String guid) throws Exception {
        SdkSetup.freshInstall();
        Application app = RuntimeEnvironment.getApplication();
        // a phone
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        AntiTheft antiTheft = SdkSetup.start(app, guid);
        SdkSetup.await(() -> SdkSetup.device() != null);
        SdkSetup.owner(antiTheft);
        antiTheft.enable();
        return antiTheft;
    }

    /**
     * The owner made the app a device administrator with all the policies it asks for.
     */
    public static void deviceAdmin() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName admin = new ComponentName(app, AdminReceiver.class);
        ShadowDevicePolicyManager dpm = shadowOf(app.getSystemService(DevicePolicyManager.class));
        dpm.setActiveAdmin(admin);
        for (int policy : new int[]{DeviceAdminInfo.USES_POLICY_LIMIT_PASSWORD, DeviceAdminInfo.USES_POLICY_RESET_PASSWORD,
                DeviceAdminInfo.USES_POLICY_FORCE_LOCK, DeviceAdminInfo.USES_POLICY_WIPE_DATA}) {
            dpm.grantPolicy(admin, policy);
        }
        app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setClass(app, AdminReceiver.class));
    }

    public static PushPayload.Parameter parameter(WireEnum key, ByteString value) {
        return new PushPayload.Parameter.Builder().key(key.getValue()).value(value).build();
    }

    /**
     * The web portal sends a command: queued on the stand-in, its id comes by push.
     *
     * @return the command's id
     */
    public static String command(Type type, PushPayload.Parameter... parameters) {
        String id = CommandServer.INSTANCE.send(type, parameters);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "sender").putExtra("payload", id));
        return id;
    }

    /**
     * Waits for the condition while the SDK's services run.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        SdkSetup.await(() -> {
            runServices();
            return condition.getAsBoolean();
        });
    }

    /**
     * Runs the SDK's services as the system would: each started intent reaches its service's
     * onStartCommand (created first when not running); stopService and stopSelf destroy it.
     */
    @SuppressWarnings("unchecked")
    public static void runServices() {
        if (runningIn != RuntimeEnvironment.getApplication()) {
            // an earlier test's services went with its application
            running.clear();
            runningIn = RuntimeEnvironment.getApplication();
        }
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        boolean changed = true;
        while (changed) {
            changed = false;
            for (Iterator<ServiceController<? extends Service>> it = running.values().iterator(); it.hasNext(); ) {
                ServiceController<? extends Service> service = it.next();
                if (shadowOf(service.get()).isStoppedBySelf()) {
                    service.destroy();
                    it.remove();
                    changed = true;
                }
            }
            Intent intent;
            while ((intent = app.getNextStoppedService()) != null) {
                ServiceController<? extends Service> service = intent.getComponent() == null ? null
                        : running.remove(intent.getComponent().getClassName());
                if (service != null) {
                    service.destroy();
                    changed = true;
                }
            }
            while ((intent = app.getNextStartedService()) != null) {
                String name = intent.getComponent() == null ? "" : intent.getComponent().getClassName();
                if (!name.startsWith("com.avast.android.sdk.antitheft.")) {
                    continue;
                }
                ServiceController<? extends Service> service = running.get(name);
                try {
                    if (service == null) {
                        service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                        running.put(name, service);
                    }
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                service.withIntent(intent).startCommand(0, ++lastStartId);
                changed = true;
                break;
            }
        }
    }

    public static boolean isRunning(Class<? extends Service> service) {
        runServices();
        return running.containsKey(service.getName());
    }
}
