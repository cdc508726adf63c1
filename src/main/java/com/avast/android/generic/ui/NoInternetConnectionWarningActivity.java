/*
 * Shows a non-cancelable question dialog when the activity is created and closes once that dialog
 * reports a result with request code 42. Any context can start it through the static launch
 * helper. A negative answer first tries to open the system wireless settings screen.
 */
package com.avast.android.generic.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;

import com.avast.android.dialog.DialogCallback;
import com.avast.android.dialog.QuestionDialog;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.util.DebugLog;

/**
 * Activity that shows a warning dialog about a missing internet connection
 */
public class NoInternetConnectionWarningActivity extends FragmentActivity implements DialogCallback {

    public static void launch(Context context) {
        Intent intent = new Intent(context, NoInternetConnectionWarningActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showInternetDialog();
    }

    /**
     * Show question dialog
     */
    private void showInternetDialog() {
        // Cancelable is off, so the activity closes only through onDialogResult; the request code
        // set here must match the one checked there.
        new QuestionDialog().setTitleRes(StringRes.title)
            .setSubMessageRes(StringRes.message)
            .setPositiveRes(StringRes.positiveButton)
            .setNegativeRes(StringRes.negativeButton)
            .setCancelableOption(false)
            .setRequestCode(42)
            .show(getSupportFragmentManager(), "internet");
    }

    @Override
    public void onDialogResult(int requestCode, boolean positive, Bundle returnData) {
        if (requestCode == 42) {
            if (!positive) {
                try {
                    // Failing to start the settings screen is only logged, so the activity still
                    // finishes below.
                    startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), 0);
                } catch (Exception e) {
                    DebugLog.log("AvastAntiTheft", "Missing activity for wireless settings");
                }
            }

            // Runs for either answer with code 42; results with other codes leave the activity
            // open.
            finish();
        }
    }
}
