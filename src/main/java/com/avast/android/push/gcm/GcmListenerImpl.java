package com.avast.android.push.gcm;

import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.push.ModulePushMessageListener;
import com.avast.android.push.PushConfig;
import com.avast.android.push.api.HeartBeatServer;
import com.avast.android.push.api.PushServerRegistrar;
import com.avast.android.push.util.LH;
import com.avast.push.proto.ProtoClientApi;

import eu.inloop.easygcm.GcmListener;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;

/**
 * Receives GCM callbacks. Heartbeats are confirmed to a heartbeat server, other messages go to the
 * general and module listeners, and registration ids go to the push server registrar.
 */
public class GcmListenerImpl implements GcmListener {

    private final PushConfig config;
    private final PushServerRegistrar serverRegistrar;
    private final HeartBeatServer heartBeatServer;

    public GcmListenerImpl(PushConfig config, PushServerRegistrar serverRegistrar, HeartBeatServer heartBeatServer) {
        this.config = config;
        this.serverRegistrar = serverRegistrar;
        this.heartBeatServer = heartBeatServer;
    }

    @Override
    public void onMessage(String from, Bundle bundle) {
        // A bundle with a "heartbeatId" key counts as a heartbeat only, so it never reaches the
        // message listeners.
        if (bundle.containsKey("heartbeatId")) {
            handleHeartbeat(bundle);
        } else {
            LH.logger.verbose("New push message. Payload=" + bundle.getString("payload"));

            // general message
            if (config.getPushMessageListener() != null) {
                config.getPushMessageListener().onPushMessage(bundle);
            }

            // module-specific message, routed by its module id to the listener of that module
            final String moduleId = bundle.getString("MODULE_ID");
            // A missing or empty module id skips module routing. The general listener above has
            // already received the bundle either way.
            if(!TextUtils.isEmpty(moduleId)) {
                for(ModulePushMessageListener module : config.getModulePushMessageListeners()) {
                    // Only the first module whose name equals the id gets the message. The return
                    // skips any later module registered under the same name.
                    if(moduleId.equals(module.getModuleName())) {
                        // call the module push message handler
                        module.onModuleMessage(bundle.getString("COMMAND_ID"), bundle);
                        return;
                    }
                }

                LH.logger.verbose("No listener for message has been found.");
            }
            else {
                LH.logger.verbose("No module id.");
            }
        }
    }

    @Override
    public void sendRegistrationIdToBackend(String registrationId) {
        // The id is handed to the push server registrar unchanged.
        serverRegistrar.register(registrationId);
    }

    private void handleHeartbeat(Bundle bundle) {

        // we need to confirm heartbeat if server is set
        if (bundle.containsKey("heartbeatServer")) {
            String heartbeatServer = bundle.getString("heartbeatServer");
            LH.logger.debug("Heartbeat received. Confirming to " + heartbeatServer);

            // every string value of the bundle becomes a payload entry
            List<ProtoClientApi.PayloadEntry> entries = new ArrayList<ProtoClientApi.PayloadEntry>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Only String values become entries. Numbers, arrays and nested bundles are
                // dropped.
                if (value != null && value instanceof String) {
                    entries.add(ProtoClientApi.PayloadEntry.newBuilder().setKey(key).setValue((String) value).build());
                }
            }

            // build the final Heartbeat object and confirm to heartbeat server
            ProtoClientApi.Heartbeat heartbeat = ProtoClientApi.Heartbeat.newBuilder().addAllEntries(entries).build();
            // Only RetrofitError is caught. Any other exception from building the API or from the
            // call reaches the caller.
            try {
                heartBeatServer.getApi(config, heartbeatServer).sendHeartbeat(heartbeat);
            } catch (RetrofitError retrofitError) {
                // no retry, the failure is only logged
                LH.logger.error("Failed to confirm heartbeat.");
            }
        } else {
            // Without a "heartbeatServer" key there is nowhere to confirm to, so the heartbeat is
            // only logged.
            LH.logger.verbose("Heartbeat received. Not confirming.");
        }
    }
}
