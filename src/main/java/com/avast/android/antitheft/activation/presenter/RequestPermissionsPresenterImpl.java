/*
 * Walks the user through the permissions the anti-theft features need, one at a time, and ends
 * activation once none is missing. updateView and requestNextPermission test the same ordered
 * chain: overlay drawing on API 23+, device admin, usage stats on API 21+ unless disabled in
 * settings, then write settings and runtime permissions on API 23+. As a result, the screen shows
 * the first missing item and the request targets exactly that item. Activity results,
 * runtime-permission results and resume each re-run updateView, which sets permissionsGranted and
 * finishes once the whole chain passes.
 */
package com.avast.android.antitheft.activation.presenter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.activation.view.IRequestPermissionsView;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.tracking.TrackingConstants;
import com.avast.android.antitheft.util.IntentUtils;
import com.avast.android.antitheft.util.PermissionUtils;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.util.MarshmallowPermissionUtils;
import com.avast.android.sdk.antitheft.util.UsageStatsPermissionUtils;
import com.avast.android.tracking.Tracker;

import javax.inject.Inject;

import mortar.MortarScope;

public class RequestPermissionsPresenterImpl extends ScreenPresenter<IRequestPermissionsView> implements
        MortarOptionsMenuOwner.IOptionsMenuListener, MortarActivityOwner.ActivityResultListener, MortarActivityOwner.BackPressedListener, MortarActivityOwner.PermissionsResultListener,
        MortarActivityOwner.ResumeListener {

    private MortarActivityOwner activityOwner;

    private MortarOptionsMenuOwner optionsMenuOwner;

    private AntiTheft antiTheft;

    private Tracker tracker;

    private AppSettingsModel appSettingsModel;

    /**
     * Set to true only by updateView when every check passes, and never reset. It gates leaving
     * via back, the home item or requestNextPermission.
     */
    private boolean permissionsGranted = false;

    /**
     * Wall-clock time of the last runtime permission request, 0 until one is made. updateView
     * compares against it to flag results that arrive within 500 ms of the request.
     */
    private long lastPermissionRequestTime = 0;

    @Inject
    public RequestPermissionsPresenterImpl(MortarActivityOwner activityOwner, MortarOptionsMenuOwner mortarOptionsMenuOwner, AntiTheft antiTheft,
                                           Tracker tracker, AppSettingsModel appSettingsModel) {
        this.activityOwner = activityOwner;
        this.optionsMenuOwner = mortarOptionsMenuOwner;
        this.antiTheft = antiTheft;
        this.tracker = tracker;
        this.appSettingsModel = appSettingsModel;
    }

    @Override
    protected void onEnterScope(MortarScope scope) {
        super.onEnterScope(scope);
        // The menu listener lives for the whole scope. onExitScope removes it before the base
        // exit, so the menu owner drops this presenter before it leaves the scope.
        optionsMenuOwner.addListener(this);
    }

    @Override
    protected void onExitScope() {
        optionsMenuOwner.removeListener(this);
        super.onExitScope();
    }

    @Override
    protected int getScreenTitle() {
        return R.string.app_name;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // These listeners are set rather than added, replacing whatever the activity owner held.
        // updateView then runs at once, so a screen reopened with everything granted finishes
        // immediately.
        activityOwner.setBackPressedListener(this);
        activityOwner.setPermissionsResultListener(this);
        activityOwner.setActivityResultListener(this);
        activityOwner.setResumeListener(this);
        updateView();
    }

    /**
     * Each branch requests only the first missing item and tracks a matching screen name. Request
     * codes 2, 4, 5, 3 and 1 tag the requests. onRequestPermissionsResult checks only code 1,
     * while onActivityResult refreshes on any code.
     */
    public void requestNextPermission() {
        AppCompatActivity activity = activityOwner.getActivity();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !MarshmallowPermissionUtils.canDrawOverlays(activity)) {
            MarshmallowPermissionUtils.requestDrawOverlays(activity, 2);
            tracker.trackScreen(TrackingConstants.Screen.PERMISSIONS_OVERLAY.getScreenName());
        } else if (!antiTheft.getDeviceAdminProvider().isDeviceAdminEnabled()) {
            antiTheft.getDeviceAdminProvider().requestDeviceAdmin(activityOwner.getActivity(), 4);
            tracker.trackScreen(TrackingConstants.Screen.PERMISSIONS_DEVICE_ADMIN.getScreenName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                !UsageStatsPermissionUtils.hasUsageStatsPermission(activity) && !appSettingsModel.isUsageStatsCheckDisabled()) {
            // If usage access settings cannot be opened, the view shows a dialog instead. The
            // tracking call runs either way.
            if (!UsageStatsPermissionUtils.openUsageAccessSettings(activity, 5)) {
                // usage access settings could not be opened
                getView().showMissingUsageStatsDialog();
            }
            tracker.trackScreen(TrackingConstants.Screen.PERMISSIONS_USAGE.getScreenName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtils.isAntiTheftReady(activity, appSettingsModel.isUsageStatsCheckDisabled())) {
            // missingPermissions is computed before the write-settings check but only used once
            // that check passes. If write settings is granted and nothing is missing while
            // isAntiTheftReady is still false, this branch requests nothing.
            String[] missingPermissions = PermissionUtils.getMissingPermissions(activity, PermissionUtils.requiredPermissions);
            // Write settings come before the runtime permissions, here and in updateView.
            if (!MarshmallowPermissionUtils.canWriteSettings(activity)) {
                MarshmallowPermissionUtils.requestWriteSettings(activity, 3);
                tracker.trackScreen(TrackingConstants.Screen.PERMISSIONS_WRITE.getScreenName());
            } else if (missingPermissions.length != 0) {
                // Stamped just before the request so that updateView can measure how soon the
                // result came back.
                lastPermissionRequestTime = System.currentTimeMillis();
                ActivityCompat.requestPermissions(activity, missingPermissions, 1);
                tracker.trackScreen(TrackingConstants.Screen.PERMISSIONS_RUNTIME.getScreenName());
            }
        } else if (permissionsGranted) {
            // Reached only when the whole chain passes. If permissionsGranted has not been set by
            // updateView yet, nothing happens.
            finishActivation();
        }
    }

    public void openAppSettings() {
        // Opens the system settings screen for result with code 0. onActivityResult refreshes the
        // view on return, whatever the code.
        Intent intent = IntentUtils.createIntent(getView().getContext(), Settings.ACTION_SETTINGS);
        activityOwner.startActivityForResult(intent, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 1, the runtime request made in requestNextPermission, triggers a refresh.
        if (requestCode == 1) {
            updateView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        updateView();
    }

    @Override
    public void onResume() {
        updateView();
    }

    @Override
    public boolean onBackPressed() {
        // Once everything is granted, back leaves through finishActivation and returns true to
        // consume the event. Before that it returns false, leaving the event unconsumed.
        if (permissionsGranted) {
            finishActivation();
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item acts like back: it finishes activation only after all permissions
        // are granted.
        if (permissionsGranted && item.getItemId() == android.R.id.home) {
            finishActivation();
            return true;
        }
        return false;
    }

    /**
     * Adds no menu items. This listener is used only for item selection.
     */
    @Override
    public void onCreateOptionsMenu(MenuInflater inflater, Menu menu) {
    }

    public void resetSettings() {
        // Delegates straight to the settings model without refreshing the view.
        appSettingsModel.resetSettings();
    }

    /**
     * Picks the first missing item in the same order as requestNextPermission and tells the view
     * which prompt to show. Within the runtime step, write settings wins over missing permissions.
     */
    private void updateView() {
        AppCompatActivity activity = activityOwner.getActivity();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !MarshmallowPermissionUtils.canDrawOverlays(activity)) {
            getView().showSystemOverlayPermission();
        } else if (!antiTheft.getDeviceAdminProvider().isDeviceAdminEnabled()) {
            getView().showDeviceAdminPermission();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                !UsageStatsPermissionUtils.hasUsageStatsPermission(activity) && !appSettingsModel.isUsageStatsCheckDisabled()) {
            getView().showUsageStatsPermission();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtils.isAntiTheftReady(activity,
                appSettingsModel.isUsageStatsCheckDisabled())) {
            String[] missingPermissions = PermissionUtils.getMissingPermissions(activity,
                    PermissionUtils.requiredPermissions);

            if (!MarshmallowPermissionUtils.canWriteSettings(activity)) {
                getView().showWriteSettingsPermission();
            } else if (missingPermissions.length == PermissionUtils.requiredPermissions.size()) {
                getView().showBasicPermissions(); // all missing
            } else if (missingPermissions.length != 0) {
                // only some missing; flag whether the last request was made less than 500 ms ago
                getView().showAdditionalPermissions(System.currentTimeMillis() - lastPermissionRequestTime < 500L);
            }
        } else {
            // The flag is set before finishing so that later back or home presses also take the
            // finish path.
            permissionsGranted = true;
            finishActivation();
        }
    }

    private void finishActivation() {
        // Launches ActivationActivity with the RIGHTS_FINISHED task only while the SDK reports the
        // device as not yet activated. The current activity is finished in both cases.
        if (!antiTheft.isActivated()) {
            Intent intent = ActivationActivity.createIntent(getView().getContext(), ActivationActivity.Task.RIGHTS_FINISHED);
            activityOwner.startActivity(intent);
        }
        activityOwner.finish();
    }
}
