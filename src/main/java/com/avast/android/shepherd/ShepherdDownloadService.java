/*
 * Runs config downloads on an IntentService worker thread. startDownload and the next-update alarm
 * send it an explicit intent, and onHandleIntent turns the optional force flag into a forced or a
 * normal Shepherd download.
 */
package com.avast.android.shepherd;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.avast.android.shepherd.core.internal.DebugLog;

public class ShepherdDownloadService extends IntentService {

    /**
     * Start this service to request download of the configuration.
     *
     * @param forceUpdate if <code>true</code>, then
     *                    {@link Shepherd#forceDownloadConfig()} will be called, else
     *                    {@link Shepherd#downloadConfig()} will be called.
     */
    protected static void startDownload(Context context, boolean forceUpdate) {
        Intent downloadIntent = createServiceIntent(context);
        downloadIntent.putExtra("intent.extra.FORCE_UPDATE", forceUpdate);
        context.startService(downloadIntent);
    }

    protected static Intent createServiceIntent(Context context) {
        Intent intent = new Intent();
        // An explicit class target, so the intent reaches only this service; the application
        // context serves as the package context.
        intent.setClass(context.getApplicationContext(), ShepherdDownloadService.class);
        return intent;
    }

    public ShepherdDownloadService() {
        super(ShepherdDownloadService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        DebugLog.debug("Shepherd", "Going to initiate download of the config from service");

        // if requested force update:
        boolean forceUpdate = false;
        // A null intent, or one without the extra such as the next-update alarm's, means a normal
        // download.
        if (intent != null) {
            forceUpdate = intent.getBooleanExtra("intent.extra.FORCE_UPDATE", false);
        }
        if (forceUpdate) {
            Shepherd.forceDownloadConfig();
        } else {
            Shepherd.downloadConfig();
        }
    }
}
