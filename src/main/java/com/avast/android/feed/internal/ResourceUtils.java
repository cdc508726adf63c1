/*
 * Helpers for resource strings that start with '@'. They tell network URLs apart from local
 * references, map '@name' to an Android resource id or a top-level asset, and build the matching
 * asset URI. The asset listing is cached in a static field shared by all callers.
 */
package com.avast.android.feed.internal;

import android.content.Context;

import com.avast.android.feed.utils.LH;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class ResourceUtils {

    private static List<String> assetFiles = null;

    public static boolean isNetworkUrl(String url) {
           return url.startsWith("http://") || url.startsWith("https://");
    }

    /**
     * The string must be non-empty, since charAt(0) is read without a length check.
     */
    public static boolean isResourceId(String url) {
        return url.charAt(0) == '@';
    }

    public static int getResourceId(Context context, String resource, String defType) {
        // Drops the leading '@', e.g. '@ic_logo' with type drawable looks up ic_logo;
        // getIdentifier returns 0 when nothing matches.
        String resourceName = resource.substring(1);
        return context.getResources().getIdentifier(resourceName, defType, context.getPackageName());
    }

    public static String getResourceName(Context context, int resId) {
        return "@" + context.getResources().getResourceName(resId);
    }

    public static String toAssetUri(String resource) {
        return "file:///android_asset/" + resource.substring(1);
    }

    public static boolean isAsset(Context context, String resource) {
        try {
            // A failed listing leaves the cache null, so the next call tries again.
            if (assetFiles == null) {
                assetFiles = Arrays.asList(context.getAssets().list(""));
            }
        } catch (IOException e) {
            LH.feedSdkLog.info("Failed to get list of assets", e);
        }

        // resource starts with @
        return (assetFiles != null) && assetFiles.contains(resource.substring(1));
    }

    public static boolean isDrawableOrAsset(Context context, String resource) {
        // The drawable lookup runs first, and the asset listing is consulted only when it returns
        // 0.
        return (getResourceId(context, resource, "drawable") != 0) || isAsset(context, resource);
    }

}
