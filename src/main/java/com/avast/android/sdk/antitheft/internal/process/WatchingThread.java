package com.avast.android.sdk.antitheft.internal.process;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;

import java.util.List;

import javax.inject.Inject;

/**
 * Watches which app is in the foreground and tells its listener each time that changes. From
 * Android 5.0 the usage statistics name the foreground package (the user grants usage access);
 * before, the running tasks of the ActivityManager name the package and its activity.
 */
public class WatchingThread extends Thread {

    private static final long INTERVAL_MS = 500;
    /**
     * How far back the usage events are read; an app in front for longer stays the last one seen.
     */
    private static final long USAGE_WINDOW_MS = 60 * 1000;

    @Inject
    Context mApplicationContext;

    private final WatchingThreadTypeEnum type;
    private final OnCurrentProcessChangedListener listener;
    private volatile boolean watching = true;

    private String lastPackageName;
    private String lastClassName;

    WatchingThread(WatchingThreadTypeEnum type, OnCurrentProcessChangedListener listener) {
        super("AntiTheft-Watching");
        AntiTheftCore.getInstance().getComponent().inject(this);
        this.type = type;
        this.listener = listener;
    }

    /**
     * Starts watching with the source this Android version offers.
     *
     * @throws InsufficientPermissionException on Android 5.0 and later when usage access is not granted
     */
    public static WatchingThread create(Context context, OnCurrentProcessChangedListener listener)
            throws InsufficientPermissionException {
        WatchingThreadTypeEnum type = WatchingThreadTypeEnum.ACTIVITY_MANAGER;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (!hasUsageAccess(context)) {
                throw new InsufficientPermissionException("Unable to watch apps - no usage access.",
                        InsufficientPermissionException.PermissionType.RUNTIME_PERMISSION,
                        Manifest.permission.PACKAGE_USAGE_STATS);
            }
            type = WatchingThreadTypeEnum.USAGE_STATS;
        }
        WatchingThread thread = new WatchingThread(type, listener);
        thread.start();
        return thread;
    }

    public void stopWatching() {
        watching = false;
        interrupt();
    }

    @Override
    public void run() {
        String homePackage = getHomePackage();
        while (watching) {
            ComponentName current = type == WatchingThreadTypeEnum.USAGE_STATS ? getUsageStatsForeground()
                    : getTaskForeground();
            // the usage statistics tell no activity class
            String className = current == null || type == WatchingThreadTypeEnum.USAGE_STATS ? null
                    : current.getClassName();
            if (current != null && (!current.getPackageName().equals(lastPackageName)
                    || !TextUtils.equals(className, lastClassName))) {
                lastPackageName = current.getPackageName();
                lastClassName = className;
                LH.logger.verbose("Foreground app changed to " + lastPackageName);
                listener.onCurrentProcessChanged(type, lastPackageName, lastClassName,
                        lastPackageName.equals(homePackage));
            }
            try {
                sleep(INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * @return the package of the last app moved to the foreground, null when none came lately
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private ComponentName getUsageStatsForeground() {
        UsageStatsManager usm = (UsageStatsManager) mApplicationContext.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        UsageEvents events = usm.queryEvents(now - USAGE_WINDOW_MS, now);
        UsageEvents.Event event = new UsageEvents.Event();
        String packageName = null;
        while (events.getNextEvent(event)) {
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                packageName = event.getPackageName();
            }
        }
        return packageName == null ? null : new ComponentName(packageName, "");
    }

    @SuppressWarnings("deprecation")
    private ComponentName getTaskForeground() {
        ActivityManager am = (ActivityManager) mApplicationContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        return tasks == null || tasks.isEmpty() ? null : tasks.get(0).topActivity;
    }

    private String getHomePackage() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = mApplicationContext.getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        return info == null || info.activityInfo == null ? null : info.activityInfo.packageName;
    }
}
