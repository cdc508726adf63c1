package com.avast.android.feed.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

/**
 * Utility class to help across deep link components.
 */
public class DeepLinkUtils {

    /**
     * Tries to find right intent for given activity or package according to intent action and package. This method tries
     * to use "intent action url" first. If that is not possible to resolve, tries to use "package name".
     *
     * @return Correctly set value {@link Intent} or {@code null} if any relevant intent was not resolved.
     */
    public static Intent resolveIntent(PackageManager packageManager, String packageName, String intentAction) {
        Intent result = null;

        // First try to use intent action
        if (!TextUtils.isEmpty(intentAction)) {
            Intent intent = new Intent();

            intent.setAction(intentAction.trim());

            ResolveInfo res = packageManager.resolveActivity(intent, 0);
            if (res != null) {
                // Pins the intent to the resolved activity so it starts that exact component.
                intent.setClassName(res.activityInfo.applicationInfo.packageName, res.activityInfo.name);
                result = intent;
            }
        }

        // Intent action hasn't been handled, use identifier instead
        if (result == null && !TextUtils.isEmpty(packageName)) {
            // Try to acquire launch intent from given identifier
            result = packageManager.getLaunchIntentForPackage(packageName.trim());
        }

        return result;
    }

    /**
     * The anti-theft app is opened through a fixed component rather than its launch intent.
     */
    private static Intent antiTheftIntent() {
        // anti-theft app is started with a specific startup activity
        Intent atPlayIntent = new Intent(Intent.ACTION_MAIN);
        atPlayIntent.setComponent(new ComponentName("com.avast.android.at_play",
                "com.avast.android.antitheft.app.AlwaysAvailableStartupActivity"));
        atPlayIntent.setPackage("com.avast.android.at_play");
        atPlayIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return atPlayIntent;
    }

    /**
     * Try to resolve one of defined packages, return first returned intent. Resolution stops at the anti-theft
     * package, whether it is installed or not.
     *
     * @param packages names of packages separated by comma
     * @return {@code Intent} prepared for starting or {@code null}
     */
    public static Intent resolveLaunchIntent(PackageManager packageManager, String packages) {
        // Names are not trimmed, so the list must not contain spaces around commas; packages must
        // be non-null.
        String[] packageNames = packages.split(",");
        for (String packageName : packageNames) {
            // Order matters: the first launchable package wins, and reaching the anti-theft entry
            // ends the search even when it is not installed.
            if ("com.avast.android.at_play".equals(packageName)) {
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    if (packageInfo != null) {
                        return antiTheftIntent();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // package is not installed
                }
                // Packages listed after the anti-theft entry are never tried.
                return null;
            } else {
                Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    return intent;
                }
            }
        }

        return null;
    }
}
