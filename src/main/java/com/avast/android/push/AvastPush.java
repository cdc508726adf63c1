/*
 * Process-wide entry point for push messaging. initialize wires a registrar, a GCM listener and a
 * retry callback from a PushConfig, and registerActivity then starts GCM through EasyGcm.
 * initialize must run before registerActivity; until then gcmEnabled is false and registerActivity
 * does nothing.
 */
package com.avast.android.push;

import android.app.Activity;
import android.content.Context;

import com.avast.android.push.api.HeartBeatServer;
import com.avast.android.push.api.PushServer;
import com.avast.android.push.api.PushServerRegistrar;
import com.avast.android.push.gcm.GcmListenerImpl;
import com.avast.android.push.util.LH;
import com.avast.android.retry.Retry;
import com.avast.android.retry.RetryCallback;

import eu.inloop.easygcm.EasyGcm;

public class AvastPush {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object.
     */
    private static volatile AvastPush instance;

    private Context context;

    private PushServerRegistrar registrar;

    private boolean gcmEnabled;

    public static AvastPush getInstance() {
        // The lock is taken only while instance is null; the inner check stops two racing threads
        // from each creating one.
        if (instance == null) {
            synchronized (AvastPush.class) {
                if (instance == null) {
                    instance = new AvastPush();
                }
            }
        }

        return instance;
    }

    public void initialize(PushConfig config) {
        // The registrar and context are set even when GCM is disabled.
        registrar = new PushServerRegistrar(new PushServer(), config);
        context = config.getContext();
        gcmEnabled = !config.isGoogleCloudMessagingDisabled();
        if (!gcmEnabled) {
            LH.logger.debug("Google Cloud Messaging is disabled, AvastPush not initialized.");
            return;
        }

        EasyGcm.setGcmListener(new GcmListenerImpl(config, registrar, new HeartBeatServer()));

        // setup retry callback
        Retry.getInstance().init(context);
        // This name must match the one PushServerRegistrar passes to scheduleRetry. The callback
        // re-reads the registration id from EasyGcm each time it runs and returns
        // sendRegistration's success flag.
        Retry.getInstance().registerCallback("PUSH_REGISTRATION", new RetryCallback() {
            @Override
            public boolean execute() {
                return registrar.sendRegistration(EasyGcm.getRegistrationId(context));
            }
        });

        LH.logger.debug("AvastPush initialized with config: %s", config.toString());
    }

    public void registerActivity(Activity activity) {
        if (gcmEnabled) {
            EasyGcm.init(activity);
        }
    }
}
