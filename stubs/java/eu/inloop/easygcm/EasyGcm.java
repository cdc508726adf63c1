// Stand-in for easygcm's EasyGcm (eu.inloop:easygcm, served by no registry, like the Play services
// GCM it wraps): registers the device once, keeps the registration id, and names the listener that
// GcmBroadcastReceiver hands messages to.
package eu.inloop.easygcm;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class EasyGcm {

    private static final String PREFS = "easygcm";
    private static final String PROPERTY_REG_ID = "registration_id";

    private static volatile GcmListener sListener;

    private EasyGcm() {
    }

    public static void setGcmListener(GcmListener listener) {
        sListener = listener;
    }

    /**
     * The listener set last, else the Application when it implements GcmListener (as easygcm does).
     */
    static GcmListener getGcmListener(Context context) {
        GcmListener listener = sListener;
        if (listener == null && context.getApplicationContext() instanceof GcmListener) {
            listener = (GcmListener) context.getApplicationContext();
        }
        return listener;
    }

    /**
     * @return the stored registration id, or "" before the device has registered
     */
    public static String getRegistrationId(Context context) {
        return prefs(context).getString(PROPERTY_REG_ID, "");
    }

    /**
     * Registers the device in the background unless it already has a registration id; the new id
     * is stored first and then handed to the listener for the app's backend.
     */
    public static void init(Activity activity) {
        final Context context = activity.getApplicationContext();
        if (!getRegistrationId(context).isEmpty()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // GCM hands out an opaque token; a random one stands in for it.
                String registrationId = UUID.randomUUID().toString();
                prefs(context).edit().putString(PROPERTY_REG_ID, registrationId).commit();
                GcmListener listener = getGcmListener(context);
                if (listener != null) {
                    listener.sendRegistrationIdToBackend(registrationId);
                }
            }
        }, "easygcm-register").start();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
