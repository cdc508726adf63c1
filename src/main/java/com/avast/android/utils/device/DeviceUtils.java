package com.avast.android.utils.device;

import android.content.Context;
import android.os.Build;

import com.avast.android.utils.LH;
import com.avast.android.utils.io.IOUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * Device helpers.
 */
public final class DeviceUtils {

    /**
     * Reads the system properties as printed by getprop ("[name]: [value]" lines). A failure to run
     * getprop is only logged and gives the properties read so far.
     */
    public static HashMap<String, String> getSystemProperties() {
        HashMap<String, String> properties = new HashMap<>();
        Process process = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec("getprop");
            reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                int separator = line.indexOf("]: [");
                if (line.startsWith("[") && line.endsWith("]") && separator > 0) {
                    properties.put(line.substring(1, separator), line.substring(separator + 4, line.length() - 1));
                }
            }
        } catch (Exception e) {
            LH.logger.debug(e, "DeviceUtils.getSystemProperties() failed");
        } finally {
            IOUtils.closeQuietly(reader);
            if (process != null) {
                process.destroy();
            }
        }
        return properties;
    }

    /**
     * Describes the device: manufacturer, model and device name.
     */
    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.DEVICE + ")";
    }
}
