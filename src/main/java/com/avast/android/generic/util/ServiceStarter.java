package com.avast.android.generic.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

/**
 * Hands intents to a service of an app of the family.
 */
public class ServiceStarter {

    /**
     * Starts the service of the given package that handles the intent's action.
     */
    public static void start(Context context, Intent intent, String packageName) {
        intent.setPackage(packageName);
        context.startService(intent);
    }

    /**
     * Starts the named service of the given package. A class name that starts with a dot names the
     * service of that package whose class name ends with it.
     */
    public static void startComponent(Context context, Intent intent, String packageName, String className) {
        intent.setClassName(packageName, resolve(context, packageName, className));
        context.startService(intent);
    }

    private static String resolve(Context context, String packageName, String className) {
        if (!className.startsWith(".")) {
            return className;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SERVICES);
            if (info.services != null) {
                for (ServiceInfo service : info.services) {
                    if (service.name.endsWith(className)) {
                        return service.name;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog.log("AvastGeneric", "Package not found: " + packageName);
        }
        return packageName + className;
    }
}
