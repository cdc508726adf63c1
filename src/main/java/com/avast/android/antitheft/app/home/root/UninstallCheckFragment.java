/*
 * Drives uninstalling the app after a diagnosis screen of checks. It chooses among four paths
 * using two Application flags: whether this is the new app and whether it is installed as a system
 * app. Non-system installs go to the platform package installer's uninstall activity; system
 * installs store an uninstall root method and open RootMethodActivity. startUninstall does this
 * directly from a context, while onContinue does it from the check screen, also closes that
 * screen, and in the old non-system case waits for request code 3.
 */
package com.avast.android.antitheft.app.home.root;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.avast.android.antitheft.Application;
import com.avast.android.antitheft.RootMethodType;
import com.avast.android.antitheft.app.home.CheckActivity;
import com.avast.android.at_play.R;
import com.avast.android.generic.ui.CheckerFragment;
import com.avast.android.generic.ui.checker.Checker;
import com.avast.android.generic.util.ActivityUtils;
import com.avast.android.generic.util.SystemUtils;

public class UninstallCheckFragment extends CheckerFragment {
    /**
     * Usable without the check screen. For the new app, a null uninstall URI means nothing is
     * started.
     */
    public static void startUninstall(Context ctx) {
        if (Application.isNewAntiTheft()) {
            if (!Application.isSystemApp()) {
                String uri = SystemUtils.getUninstallUri(ctx);

                if (uri != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DELETE);
                    // The explicit component sends ACTION_DELETE straight to the platform package
                    // installer's uninstaller instead of letting the system pick a handler.
                    intent.setComponent(new ComponentName("com.android.packageinstaller",
                        "com.android.packageinstaller.UninstallerActivity"));
                    intent.setData(Uri.parse(uri));
                    ctx.startActivity(intent);
                }
            } else {
                // The type must be stored before RootMethodActivity starts, because its fragment
                // reads it in onCreateView and finishes when it is null.
                Application.setRootMethod(RootMethodType.UNINSTALL_ANTI_THEFT);
                RootMethodActivity.call(ctx);
            }
        } else {
            if (!Application.isSystemApp()) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DELETE);
                intent.setComponent(new ComponentName("com.android.packageinstaller",
                    "com.android.packageinstaller.UninstallerActivity"));
                // The old app is targeted with a fixed string as the intent data instead of a
                // computed URI.
                intent.setData(Uri.parse("at.itagents.ta"));
                ctx.startActivity(intent);
            } else {
                Application.setRootMethod(RootMethodType.UNINSTALL_OLD_ANTI_THEFT);
                RootMethodActivity.call(ctx);
            }
        }
    }

    /**
     * Called when a started activity returns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (isAdded()) {
            // Code 2 just closes. Code 3, the uninstaller started by onContinue, closes and opens
            // CheckActivity only while isNewAntiTheft is false. Any other code reruns the checks.
            if (requestCode == 2) {
                ActivityUtils.finishActivity(this);
            } else if ((requestCode == 3) && !Application.isNewAntiTheft()) {
                ActivityUtils.finishActivity(this);
                CheckActivity.call(getActivity());
            } else {
                refreshChecks();
            }
        }
    }

    @Override
    public final String getIssuesName() {
        return "uninstallIssues";
    }

    @Override
    public String getHelpPage() {
        return "antiTheft-uninstall";
    }

    @Override
    public int getTitleRes() {
        return R.string.l_at_diagnosis;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackingName("uninstallCheck");
    }

    @Override
    public void onContinue() {
        if (Application.isNewAntiTheft()) {
            if (!Application.isSystemApp()) {
                // Closes the check screen first, then builds the uninstall intent using the same
                // activity.
                ActivityUtils.finishActivity(this);
                String uri = SystemUtils.getUninstallUri(getActivity());

                if (uri != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DELETE);
                    intent.setComponent(new ComponentName("com.android.packageinstaller",
                        "com.android.packageinstaller.UninstallerActivity"));
                    intent.setData(Uri.parse(uri));
                    startActivity(intent);
                }
            } else {
                ActivityUtils.finishActivity(this);
                Application.setRootMethod(RootMethodType.UNINSTALL_ANTI_THEFT);
                RootMethodActivity.call(getActivity());
            }
        } else {
            if (!Application.isSystemApp()) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DELETE);
                intent.setComponent(new ComponentName("com.android.packageinstaller",
                    "com.android.packageinstaller.UninstallerActivity"));
                intent.setData(Uri.parse("at.itagents.ta"));
                // Only this path waits for a result, so that onActivityResult can react to code 3.
                startActivityForResult(intent, 3);
            } else {
                ActivityUtils.finishActivity(this);
                Application.setRootMethod(RootMethodType.UNINSTALL_OLD_ANTI_THEFT);
                RootMethodActivity.call(getActivity());
            }
        }
    }

    @Override
    public Checker createChecker() {
        // The checker is told which app generation to inspect through isNewAntiTheft.
        return new UninstallChecker(getActivity(), this, Application.isNewAntiTheft());
    }

    @Override
    public int getBackButtonTextRes() {
        return R.string.l_back;
    }

    @Override
    public int getDescriptionRes() {
        // The description text also follows isNewAntiTheft.
        return Application.isNewAntiTheft() ? R.string.l_at_uninstallcheck_description_list : R.string.l_uninstallcheck_description_list;
    }
}
