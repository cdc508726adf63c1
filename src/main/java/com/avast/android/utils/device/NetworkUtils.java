package com.avast.android.utils.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.avast.android.utils.LH;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Various utils for working with device's network interfaces and to get some network related info
 */
@SuppressWarnings("PMD.TooManyMethods")
public final class NetworkUtils {

    private static final String UNKNOWN_SSID = "<unknown ssid>";

    public static final String VPN_INTERAFACE_PATH = "/sys/class/net/tun0";

    private NetworkUtils() {
        //prevent initialization
    }

    /**
     * Check if network connectivity is available. This method returns false if network is considered as unavailable and true otherwise. That means when
     * airplane mode is on and wifi on, it is considered as available.
     *
     * @param context Context currently running, never null
     * @return true if network is available / connected, false otherwise
     */
    public static boolean isConnected(Context context) {
        // False when the connectivity service or the active network is missing. The active network
        // must be both available and connected.
        boolean result = false;

        ConnectivityManager cm = getConnectivityManager(context);
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                if (info.isAvailable() && info.isConnected()) {
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * Returns true if device is connected to wifi, false otherwise
     */
    public static boolean isWifiConnected(Context context) {
        return isNetworkConnectedOrConnecting(getNetworksForType(context, ConnectivityManager.TYPE_WIFI), false);
    }

    /**
     * Returns true if device has a Wifi network connected or connecting, false otherwise
     */
    public static boolean isWifiConnectedOrConnecting(Context context) {
        return isNetworkConnectedOrConnecting(getNetworksForType(context, ConnectivityManager.TYPE_WIFI), true);
    }

    /**
     * Returns true if device is connected to mobile data, false otherwise
     */
    public static boolean isMobileDataConnected(Context context) {
        return isNetworkConnectedOrConnecting(getNetworksForType(context, ConnectivityManager.TYPE_MOBILE), false);
    }

    /**
     * Returns true if device has a mobile data network connected or connecting, false otherwise
     */
    public static boolean isMobileDataConnectedOrConnecting(Context context) {
        return isNetworkConnectedOrConnecting(getNetworksForType(context, ConnectivityManager.TYPE_MOBILE), true);
    }

    /**
     * Stops at the first match. Null entries are skipped, and an empty array yields false. With
     * checkConnecting, a network still connecting also counts.
     */
    private static boolean isNetworkConnectedOrConnecting(NetworkInfo[] networkInfos, boolean checkConnecting) {
        boolean result = false;

        for (NetworkInfo networkInfo : networkInfos) {
            if (networkInfo != null) {
                if (checkConnecting && networkInfo.isConnectedOrConnecting()) {
                    result = true;
                    break;
                } else if (networkInfo.isConnected()) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Returns array of network infos for given type. Always returns the array, never returns null pointer. If there is no connection, returns empty
     * array.
     *
     * @param context           context
     * @param connectivityType  can be any of the {@link ConnectivityManager} constants: TYPE_MOBILE, TYPE_WIFI etc.
     */
    public static NetworkInfo[] getNetworksForType(Context context, int connectivityType) {
        NetworkInfo[] result;
        ConnectivityManager cm = getConnectivityManager(context);
        if (cm == null) {
            result = new NetworkInfo[0];
        } else {
            // Android versions lower than 5 supports only one connection with each network type
            if (Build.VERSION.SDK_INT < 21) {
                NetworkInfo info = cm.getNetworkInfo(connectivityType);
                if (info == null) {
                    result = new NetworkInfo[0];
                } else {
                    result = new NetworkInfo[] {info};
                }
            } else {
                List<NetworkInfo> infos = new ArrayList<NetworkInfo>();
                // From API 21 every network is listed and filtered by type, so several networks of
                // one type can be returned.
                Network[] networks = cm.getAllNetworks();
                if (networks != null) {
                    for (Network network : networks) {
                        if (network != null) {
                            NetworkInfo info = cm.getNetworkInfo(network);
                            if (info != null && info.getType() == connectivityType) {
                                infos.add(info);
                            }
                        }
                    }
                }
                // Never null: the array is empty when nothing matches.
                result = infos.toArray(new NetworkInfo[infos.size()]);
            }
        }
        return result;
    }

    /**
     * Returns SSID of the network or null if the user is not connected to any wifi network or if SSID was not available
     *
     * @return SSID or null on wrong assumptions
     */
    public static String getConnectedWifiSsid(Context context) {
        // Null unless Wi-Fi is connected and both WifiManager and its connection info are present.
        String result = null;

        if (isWifiConnected(context)) {
            WifiManager wifiManager = getWifiManager(context);

            if (wifiManager == null) {
                LH.logger.debug("Wifi is connected but WifiManager is null");
            } else {
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                if (connectionInfo != null) {
                    result = parseSsid(connectionInfo);
                }
            }
        }

        return result;
    }

    public static String parseSsid(WifiInfo connectionInfo) {
        String result = null;
        String ssid = connectionInfo.getSSID();
        // The platform reports this placeholder when the SSID is not available, so it is treated
        // the same as no SSID.
        if (ssid != null && !UNKNOWN_SSID.equals(ssid)) {
            // strip optional surrounding quotes
            Matcher matcher = Pattern.compile("^\\\"?(.*?)\\\"?$").matcher(ssid);
            if (matcher.find()) {
                result = matcher.group(1);
            }
        }
        return result;
    }

    /**
     * Returns true if telephony is present on device (either GSM or CDMA is present). False otherwise.
     */
    public static boolean isTelephonyFeaturePresent(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean hasTelephonyFeature = pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        boolean hasGsmFeature = pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_GSM);
        boolean hasCdmaFeature = pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA);
        // Any one of the three features counts, so a device reporting only GSM still returns true.
        return hasTelephonyFeature || hasGsmFeature || hasCdmaFeature;
    }

    public static boolean isAnyVpnActive() {
        // Only checks that the interface entry exists in sysfs, so only a VPN on tun0 is detected.
        return new File(VPN_INTERAFACE_PATH).exists();
    }


    private static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static WifiManager getWifiManager(Context context) {
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }
}
