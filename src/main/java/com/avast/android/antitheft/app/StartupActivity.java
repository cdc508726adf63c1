/*
 * Launcher entry point that logs, forwards to AlwaysAvailableStartupActivity and finishes at once,
 * so every start-up check runs in that one activity.
 */
package com.avast.android.antitheft.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.avast.android.generic.util.DebugLog;

public class StartupActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.log("PhoneGuard", "Startup UI");
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        AlwaysAvailableStartupActivity.call(this);
        finish();
    }
   
}
