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
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.avast.android.sdk.antitheft.internal.admin.AdminReceiver;
import com.avast.android.sdk.antitheft.internal.command.push.PushMessageListenerImpl;
import com.avast.mobilecloud.api.at.ConfirmRequest;
import com.avast.mobilecloud.api.at.DataRequest;
import com.avast.mobilecloud.api.at.PostConfirmErrorRequest;
import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.PushRetrieveRequest;
import com.avast.mobilecloud.api.at.Type;
import com.squareup.wire.Message;
import com.squareup.wire.WireEnum;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDevicePolicyManager;
import org.robolectric.shadows.ShadowServiceManager;


import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okio.ByteString;
import stub.Backend;
import stub.Call;
import stub.Handler;
import stub.Reply;
import stub.command.CommandServer;

/**
 * Test setup of the protections: a protected device, commands from the backend's side (queued on
 * the stand-in command server, announced by push) and the SDK's services run as the system runs
 * them (Robolectric only records what is started).
 */
public final class ProtectionSetup {

    /** The stand-in command server's paths (sdk_backend_api + /command/...). */
    static final class CommandRoute implements Handler {
        @Override
        public String path() {
            return "/at/command/";
        }

        @Override
        public Reply handle(Call call) throws Exception {
            CommandServer server = CommandServer.INSTANCE;
            Object answer;
            switch (call.path) {
                case "/at/command/push-retrieve":
                    answer = server.pushRetrieve(PushRetrieveRequest.ADAPTER.decode(call.body));
                    break;
                case "/at/command/confirm":
                    answer = server.confirm(ConfirmRequest.ADAPTER.decode(call.body));
                    break;
                case "/at/command/data":
                    answer = server.data(DataRequest.ADAPTER.decode(call.body));
                    break;
                case "/at/command/post-confirm-error":
                    answer = server.postConfirmError(PostConfirmErrorRequest.ADAPTER.decode(call.body));
                    break;
                default:
                    return Reply.status(404, null);
            }
            if (answer == null) {
                return Reply.status(400, null);
            }
            return Reply.ok(answer instanceof Message ? ((Message) answer).encode() : null);
        }
    }

    private static boolean routed;
    private static final Map<String, ServiceController<? extends Service>> running = new HashMap<>();
    private static int lastStartId;

    private ProtectionSetup() {
    }

    /**
     * A fresh install of the host, started, linked to an account, with the PIN set, activated and
     * the protection on.
     */
    public static AntiTheft protectedDevice(String guid) throws Exception {
        if (!routed) {
            Backend.route(new CommandRoute());
            routed = true;
        }
        running.clear();
        SdkSetup.freshInstall();
        Application app = RuntimeEnvironment.getApplication();
        // a phone
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        smsService();
        AntiTheft antiTheft = SdkSetup.start(app, guid);
        SdkSetup.await(() -> SdkSetup.device() != null);
        SdkSetup.owner(antiTheft);
        antiTheft.activate(Robolectric.buildActivity(SdkSetup.HostActivity.class).setup().get());
        antiTheft.enable();
        return antiTheft;
    }

    /**
     * The phone's SMS service, which Robolectric has not: the SMS manager asks it which
     * subscription sends.
     */
    @SuppressWarnings("unchecked")
    private static void smsService() throws ClassNotFoundException {
        Class<?> sms = Class.forName("com.android.internal.telephony.ISms");
        Binder binder = new Binder();
        Object service = Proxy.newProxyInstance(sms.getClassLoader(), new Class<?>[]{sms}, (proxy, method, args) ->
                method.getReturnType() == int.class ? 1 : method.getReturnType() == boolean.class ? Boolean.FALSE
                        : method.getReturnType() == IBinder.class ? binder : null);
        ShadowServiceManager.addBinderService("isms", (Class<? extends IInterface>) sms, (IInterface) service);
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
        Bundle push = new Bundle();
        push.putString("payload", id);
        new PushMessageListenerImpl().onPushMessage(push);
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
