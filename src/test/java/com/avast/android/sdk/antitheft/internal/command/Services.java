package com.avast.android.sdk.antitheft.internal.command;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import com.avast.android.sdk.antitheft.SdkSetup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the SDK's started services as the phone does (Robolectric only records the starts and
 * stops): one instance per class, created on its first start, destroyed once it is stopped or
 * stops itself.
 */
final class Services {

    private static final Map<String, ServiceController<? extends Service>> running = new HashMap<>();

    private Services() {
    }

    /** A new device: no service runs. */
    static void reset() {
        running.clear();
    }

    /** Waits for the condition while the started services run. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        SdkSetup.await(() -> {
            run();
            return condition.getAsBoolean();
        });
    }

    static boolean isRunning(Class<? extends Service> service) {
        run();
        return running.containsKey(service.getName());
    }

    @SuppressWarnings("unchecked")
    static void run() {
        for (Intent stopped; (stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = stopped.getComponent() == null ? null
                    : running.remove(stopped.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        for (Map.Entry<String, ServiceController<? extends Service>> e : new HashMap<>(running).entrySet()) {
            if (shadowOf(e.getValue().get()).isStoppedBySelf()) {
                e.getValue().destroy();
                running.remove(e.getKey());
            }
        }
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = intent.getComponent() == null ? "" : intent.getComponent().getClassName();
            if (!name.startsWith("com.avast.android.sdk.antitheft")) {
                continue;
            }
            ServiceController<? extends Service> service = running.get(name);
            try {
                if (service == null) {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                    running.put(name, service);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            service.withIntent(intent).startCommand(0, 1);
        }
    }
}
