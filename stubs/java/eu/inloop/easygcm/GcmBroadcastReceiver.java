// Stand-in for GCM's message delivery (Play services gcm receiver and easygcm's listener service,
// served by no registry): a GCM message arrives as a com.google.android.c2dm.intent.RECEIVE
// broadcast whose extras are the message data and "from" the sender; the data goes to easygcm's
// listener.
package eu.inloop.easygcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class GcmBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        GcmListener listener = EasyGcm.getGcmListener(context);
        if (listener == null || intent.getExtras() == null) {
            return;
        }
        Bundle data = new Bundle(intent.getExtras());
        String from = data.getString("from");
        data.remove("from");
        listener.onMessage(from, data);
    }
}
