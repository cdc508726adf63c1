/*
 * Scans every installed package through the injected PackageManager and wraps each one whose name
 * starts with com.avast and that has a non-empty version name as an AvastApplication, keeping the
 * order the package manager returns.
 */
package com.avast.android.feed.internal.params.apps;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DefaultAvastAppsProvider implements AvastAppsProvider {

    private final PackageManager mPackageManager;

    @Inject
    public DefaultAvastAppsProvider(PackageManager packageManager) {
        mPackageManager = packageManager;
    }

    @Override
    public List<AvastApplication> getApps() {
        // Created only on the first match, so the method returns null, not an empty list, when no
        // package qualifies.
        List<AvastApplication> result = null;
        for (PackageInfo packageInfo : mPackageManager.getInstalledPackages(PackageManager.GET_SIGNATURES)) {
            // Both checks keep null strings out of AvastApplication, whose toProto needs them.
            if (!TextUtils.isEmpty(packageInfo.packageName) && !TextUtils.isEmpty(packageInfo.versionName)) {
                // Only packages whose name starts with "com.avast" are reported
                if (packageInfo.packageName.startsWith("com.avast")) {
                    if (result == null) {
                        result = new ArrayList<>();
                    }

                    result.add(new AvastApplication(packageInfo.packageName, packageInfo.versionName, packageInfo.versionCode));
                }
            }
        }

        return result;
    }
}
