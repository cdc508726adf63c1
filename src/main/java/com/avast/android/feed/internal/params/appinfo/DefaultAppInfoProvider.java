/*
 * Looks up the host package's PackageInfo once, at construction, and answers each getter from it.
 * If the lookup fails the error is logged and packageInfo stays null, so getters return null, or
 * -1 for the version code.
 */
package com.avast.android.feed.internal.params.appinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.avast.android.feed.utils.LH;

import javax.inject.Inject;

public class DefaultAppInfoProvider implements AppInfoProvider {

    private PackageInfo packageInfo;

    @Inject
    DefaultAppInfoProvider(Context context) {
        try {
            // Flag 0 asks only for the basic PackageInfo, using the host context's own package
            // name.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LH.error("Package " + context.getPackageName() + " was not found in package manager!");
        }
    }

    @Override
    public String getPackageName() {
        return packageInfo != null ? packageInfo.packageName : null;
    }

    @Override
    public int getVersionCode() {
        return packageInfo != null ? packageInfo.versionCode : -1;
    }

    @Override
    public String getVersionName() {
        String version = packageInfo != null ? packageInfo.versionName : null;
        // Drop everything from the first dash on, e.g. 2.0.2-abcd becomes 2.0.2
        if (!TextUtils.isEmpty(version) && version.contains("-")) {
            version = version.replaceFirst("\\-.*", "");
        }
        return version;
    }
}
