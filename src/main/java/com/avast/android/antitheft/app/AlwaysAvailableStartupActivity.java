/*
 * Controls app launch with a chain of checks in onCreate: an invalid tool combination, then, on
 * rooted devices only, a system install location and minimum versions of two companion apps, then
 * signature validity. The first failing check shows an InformationDialog and stops startup. If
 * every check passes, the activity stores any "forward" request in Application's static state,
 * sets the protection state and tries device policy setup. It then hands off to CheckActivity and
 * finishes. Dialog answers return through onRequestResult by request code: 1005 only finishes,
 * while 1006 opens the uninstall screen for the app package.
 */
package com.avast.android.antitheft.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.avast.android.antitheft.Application;
import com.avast.android.antitheft.app.home.CheckActivity;
import com.avast.android.antitheft.app.lock.DevicePolicyHelper;
import com.avast.android.at_play.R;
import com.avast.android.dialog.InformationDialog;
import com.avast.android.dialog.DialogCallback;
import com.avast.android.generic.protection.ProtectionController;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.service.AvastService;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.generic.util.EnvironmentUtils;

public class AlwaysAvailableStartupActivity extends FragmentActivity implements DialogCallback {
    /**
     * Starts this activity from any context, using the explicit intent that createIntent builds.
     */
    public static void call(Context context) {
        context.startActivity(createIntent(context));
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, AlwaysAvailableStartupActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (EnvironmentUtils.hasInvalidToolCombination(this)) {
            // Request code 1006 sends a positive answer to the uninstall branch of onRequestResult
            // instead of a plain finish.
            new InformationDialog().setMessageId(R.string.msg_invalid_tool_combination).setRequestCode(1006).show(
                    getSupportFragmentManager(), InformationDialog.class.getName());
            // Returning leaves the activity open under the dialog; it only finishes once
            // onRequestResult gets a positive answer.
            return;
        }

        if (EnvironmentUtils.isRooted(this)) {
            // sourceDir is the installed APK path, and a path under /system/app/ or
            // /system/priv-app/ means the app is installed as a system app.
            String sourceDir = getApplicationInfo().sourceDir;
            // refuse to run when installed as a system application
            if (sourceDir != null
                    && (sourceDir.startsWith("/system/app/") || sourceDir.startsWith("/system/priv-app/"))) {
                new InformationDialog().setMessageId(R.string.msg_do_not_install_rooted).setRequestCode(1005)
                        .show(getSupportFragmentManager(), InformationDialog.class.getName());
                return;
            }

            // The check only applies when the companion app is installed; if it is absent, the
            // check passes. For example, an installed version below 4586 fails
            // isMobileSecurityVersionAtLeast and shows the message with 4586 filled in.
            if (EnvironmentUtils.isMobileSecurityInstalled(this) && !EnvironmentUtils.isMobileSecurityVersionAtLeast(this, 4586)) {
                new InformationDialog().setMessage(getString(R.string.msg_google_play_ams_too_low, 4586))
                        .setRequestCode(1005).show(getSupportFragmentManager(), InformationDialog.class.getName());

                return;
            }

            if (EnvironmentUtils.isBackupInstalled(this) && !EnvironmentUtils.isBackupVersionAtLeast(this, 4586)) {
                new InformationDialog().setMessage(getString(R.string.msg_google_play_backup_too_low, 4586))
                        .setRequestCode(1005).show(getSupportFragmentManager(), InformationDialog.class.getName());

                return;
            }
        }

        // perform the integrity check
        AvastService.checkIntegrity(this);
        // The signature check is read after checkIntegrity has run. Its failure dialog uses 1005,
        // so confirming it just closes the activity.
        if (!AvastService.hasValidSignatures(this)) {
            new InformationDialog().setMessageId(R.string.msg_invalid_signatures).setRequestCode(1005)
                    .show(getSupportFragmentManager(), InformationDialog.class.getName());
        } else {
            // requestWindowFeature has to run before any content view is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            boolean ignorePwd = false;
            Intent intent = getIntent();
            if (intent != null) {
                ignorePwd = intent.getBooleanExtra("ignorePwd", false);
                // A value of -1 means there is no forward target. Any other value is stored
                // together with the full extras bundle so that HomeActivity.call can act on it
                // later and then reset it.
                int forward = intent.getIntExtra("forward", -1);
                if (forward != -1) {
                    Application.setForward(forward);
                    Application.setForwardExtras(intent.getExtras());
                } else {
                    // Clearing both fields here stops a forward left over from an earlier launch
                    // from being acted on again.
                    Application.setForward(-1);
                    Application.setForwardExtras(null);
                }
            }
            // The flag is true when the caller passed ignorePwd or when isPasswordDefault("0000")
            // reports true. That value is what gets passed to setProtectionEnabled.
            boolean openPasswordEnterDialog = ignorePwd
                    || ServiceLocator.get(this, AccountPreferences.class).isPasswordDefault("0000");

            ProtectionController controller = ServiceLocator.get(this,ProtectionController.class);
            // If the controller is null, the call is skipped and startup continues.
            if(controller != null) {
                controller.setProtectionEnabled(openPasswordEnterDialog);
            }

            // Device policy setup is tried only on Froyo or newer. Any exception from it is
            // logged, and startup goes on to CheckActivity anyway.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            	try{
            		DevicePolicyHelper.setup(this);	
            	}catch(Exception e){
                	DebugLog.logError("PhoneGuard", "Can not setup / dpm", e);
                }
            }
            
            // CheckActivity.call decides between the setup wizard and the check screen. Finishing
            // keeps this activity out of the back stack.
            CheckActivity.call(this);
            finish();
        }
    }

    @Override
    public void onRequestResult(int dialogId, boolean positiveResult, Bundle args) {
        // Negative answers and unknown request codes do nothing.
        switch (dialogId) {
            case 1005:
                if (positiveResult) {
                    finish();
                }
                break;
            case 1006:
                if (positiveResult) {
                    // Builds an ACTION_DELETE intent aimed at the package installer's uninstall
                    // screen for the app package. NEW_TASK is set before this activity finishes.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DELETE);
                    intent.setComponent(new ComponentName("com.android.packageinstaller",
                            "com.android.packageinstaller.UninstallerActivity"));
                    intent.setData(Uri.parse("package:com.avast.android.at_play"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }
}
