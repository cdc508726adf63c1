package com.avast.android.feed.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Provide information about network connection on the device.
 */
public final class Connectivity {

    /**
     * Get the network information for the default active data network.
     * <p/>
     * Null will be returned if no data network is currently active.
     *
     * @param context context to use to get the service
     * @return a {@link NetworkInfo} object for the active data network
     * or {@code null} if no network is currently active.
     */
    public static NetworkInfo getNetworkInfo(Context context) {
        // A null service is handled the same way as having no active network.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * Determine if there is an active data connection.
     *
     * @param context context to use to get the service
     * @return true if there is a data connection
     */
    public static boolean isConnected(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * Determine if there is an active WIFI connection.
     *
     * @param context context to use to get the service
     * @return true if there is a WIFI connection
     */
    public static boolean isWifi(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Determine if there is an active mobile connection.
     *
     * @param context context to use to get the service
     * @return true if there is a mobile connection
     */
    public static boolean isMobile(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * Determine if there is an active fast data connection.
     *
     * @param context context to use to get the service.
     * @return true if there is an active fast data connection
     */
    public static boolean isFastConnection(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        // Connection state and speed are read from the same NetworkInfo, so they cannot disagree.
        return info != null && info.isConnected() && isFastNetworkType(info.getType(), info.getSubtype());
    }

    /**
     * method for testing type and subtype of connection
     *
     * @param type    type of connection
     * @param subType subtype of connection
     * @return true if connection is fast
     */
    public static boolean isFastNetworkType(int type, int subType) {
        // Only Wi-Fi and listed mobile subtypes count as fast; any other type, such as ethernet,
        // is slow.
        return switch (type) {
            case ConnectivityManager.TYPE_WIFI -> true;
            case ConnectivityManager.TYPE_MOBILE -> {
                yield switch (subType) {
                    // 2G-era subtypes are treated as slow.
                    case TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE,
                            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_IDEN -> false;
                    case TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EHRPD,
                            TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B,
                            TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_UMTS,
                            TelephonyManager.NETWORK_TYPE_LTE -> true;
                    // Unknown or newer mobile subtypes fall back to slow, e.g. (TYPE_MOBILE,
                    // NETWORK_TYPE_UNKNOWN) gives false.
                    default -> false;
                };
            }
            default -> false;
        };
    }

    /**
     * Get the current connectivity state as a single string.
     *
     * @param context context to use to get the service
     * @return a string describing the current connectivity state
     */
    public static String getConnectivityDescription(Context context) {
        // Each helper queries the network again, so a change between calls can mix states.
        boolean connected = isConnected(context);
        boolean fastConnection = isFastConnection(context);
        boolean wifi = isWifi(context);
        boolean mobile = isMobile(context);
        StringBuffer description = new StringBuffer();

        String result;

        // Gives "online-fast-wifi", "online-slow-mobile" or "offline"; a network that is neither
        // Wi-Fi nor mobile ends with a bare "-".
        if (connected) {
            description.append("online");
            description.append('-');
            if (fastConnection) {
                description.append("fast");
            } else {
                description.append("slow");
            }
            description.append('-');
            if (wifi) {
                description.append("wifi");
            }
            if (mobile) {
                description.append("mobile");
            }

            result = description.toString();
        } else {
            result = description.append("offline").toString();
        }

        return result;
    }
}
