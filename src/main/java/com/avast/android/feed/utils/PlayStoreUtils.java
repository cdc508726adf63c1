package com.avast.android.feed.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class PlayStoreUtils {

    /**
     * Open Google Play Store for application.
     * <p/>
     * If no activity handles the market uri, the web representation of the store page is opened instead.
     *
     * @param context currently used context
     * @param packageName name of package to open / download
     * @param referrer referrer string appended to the store uri, may be empty
     */
    public static void openPlayStore(Context context, String packageName, String referrer) {
        // An empty package name opens nothing.
        if (!TextUtils.isEmpty(packageName)) {
            packageName = packageName.trim();

            try {
                // The referrer is appended as is, so it must already be URL-encoded.
                Intent intent = marketIntent(packageName, referrer);
                addNewTaskFlag(context, intent);
                LH.feedSdkLog.debug("Opening google playstore. Uri: " + intent.getData());
                context.startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                // Create web representation of play store market url
                Intent intent = webIntent(packageName, referrer);
                addNewTaskFlag(context, intent);
                LH.feedSdkLog.debug("Opening google playstore. Uri: " + intent.getData());
                // If no browser handles the web uri either, ActivityNotFoundException propagates
                // to the caller.
                context.startActivity(intent);
            }
        }
    }

    public static Intent marketIntent(String packageName, String referrer) {
        Uri uri;
        if (!TextUtils.isEmpty(referrer)) {
            uri = Uri.parse("market://details?id=" + packageName + "&referrer=" + referrer);
        } else {
            uri = Uri.parse("market://details?id=" + packageName);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);

        return intent;
    }

    public static Intent webIntent(String packageName, String referrer) {
        Uri webUri;
        if (!TextUtils.isEmpty(referrer)) {
            webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&" + "referrer=" + referrer);
        } else {
            webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(webUri);

        return intent;
    }

    /**
     * Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; an
     * Activity keeps its own task.
     */
    public static void addNewTaskFlag(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
