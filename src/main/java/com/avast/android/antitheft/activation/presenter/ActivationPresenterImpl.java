/*
 * Drives the activation screen, which shows three steps (SMS/PIN, web, permissions) as widgets
 * that can be reset, spinning, in progress or ticked. On load it reads the "task" string extra
 * from the launching intent and maps it to an ActivationActivity.Task. updateForTask then sets
 * each widget and the success message from the PIN provider, AppSettingsModel flags and the
 * granted permissions. The open methods start the activity for each step through the activity
 * owner, and finishActivation stores completion and moves on to the dashboard. The presenter is
 * registered with the options menu owner only while inside its Mortar scope, and it handles the
 * remote-control menu item.
 */
package com.avast.android.antitheft.activation.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.activity.ActivationActivity.Task;
import com.avast.android.antitheft.activation.activity.RequestPermissionsActivity;
import com.avast.android.antitheft.activation.activity.SmsActivationActivity;
import com.avast.android.antitheft.activation.activity.WebActivationActivity;
import com.avast.android.antitheft.activation.view.IActivationView;
import com.avast.android.antitheft.binary.activity.BinarySmsCommandsListActivity;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.util.IntentUtils;
import com.avast.android.antitheft.util.PermissionUtils;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;

import javax.inject.Inject;

import mortar.MortarScope;

public class ActivationPresenterImpl extends ScreenPresenter<IActivationView> implements MortarOptionsMenuOwner.IOptionsMenuListener {

    /**
     * Supplies the hosting activity, its launching intent and the start/finish calls that every
     * navigation method here goes through.
     */
    private MortarActivityOwner activityOwner;
    private AntiTheft antiTheft;
    private AppSettingsModel settingsModel;
    private MortarOptionsMenuOwner optionsMenuOwner;

    @Inject
    public ActivationPresenterImpl(MortarActivityOwner activityOwner,
                            AntiTheft antiTheft,
                            AppSettingsModel settingsModel,
                            MortarOptionsMenuOwner optionsMenuOwner) {
        this.activityOwner = activityOwner;
        this.antiTheft = antiTheft;
        this.settingsModel = settingsModel;
        this.optionsMenuOwner = optionsMenuOwner;
    }

    @Override
    protected int getScreenTitle() {
        return R.string.app_name;
    }

    @Override
    protected void onEnterScope(MortarScope scope) {
        super.onEnterScope(scope);

        // Pairs with the removal in onExitScope, so menu callbacks reach this presenter only while
        // its scope is alive.
        optionsMenuOwner.addListener(this);
    }

    @Override
    protected void onExitScope() {
        // The listener is removed before the superclass exits the scope, the reverse of the order
        // used in onEnterScope.
        optionsMenuOwner.removeListener(this);

        super.onExitScope();
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // A missing extra leaves the task as NONE. Task.valueOf needs an exact constant name and
        // throws IllegalArgumentException otherwise; for example a lowercase "sms_finished" would
        // throw here.
        final String taskString = activityOwner.getIntent().getStringExtra("task");
        Task task = Task.NONE;
        if (taskString != null) {
            task = Task.valueOf(taskString);
        }

        updateForTask(task);
    }

    @Override
    public void onCreateOptionsMenu(MenuInflater menuInflater, Menu menu) {
        // The menu resource comes from the at_play R class, while the screen title uses the app's
        // own R.
        menuInflater.inflate(com.avast.android.at_play.R.menu.menu_activation, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays false for any item id other than the remote-control action, so those items are
        // reported as not handled.
        boolean processed = false;
        switch (item.getItemId()) {
            case com.avast.android.at_play.R.id.action_remote_control: // Open binary SMS commands
                openBinarySmsCommands();
                processed = true;
                break;
        }

        return processed;
    }

    public void openWebActivation() {
        Intent i = IntentUtils.createIntent(getView().getContext(), WebActivationActivity.class);
        activityOwner.startActivity(i);
    }

    public void openSmsActivation() {
        Intent i = IntentUtils.createIntent(getView().getContext(), SmsActivationActivity.class);
        activityOwner.startActivity(i);
    }

    /**
     * Does nothing when every permission in settingsModel.getRequiredPermissions() is already
     * granted.
     */
    public void openPermissionRequest() {
        if (!PermissionUtils.hasPermissions(activityOwner.getActivity(), settingsModel.getRequiredPermissions())) {
            Intent i = IntentUtils.createIntent(getView().getContext(), RequestPermissionsActivity.class);
            activityOwner.startActivity(i);
        }
    }

    /**
     * The finished flag is stored and protection is enabled before the dashboard starts. The
     * activation activity is then finished, so Back does not return to it.
     */
    public void finishActivation() {
        settingsModel.setActivationFinished(true);
        antiTheft.enable();

        Intent i = DashboardActivity.createIntent(getView().getContext());
        activityOwner.startActivity(i);

        activityOwner.finish();
    }
    private void openBinarySmsCommands() {
        Intent i = IntentUtils.createIntent(getView().getContext(), BinarySmsCommandsListActivity.class);
        activityOwner.startActivity(i);
    }

    /**
     * Sets the three step widgets for the given task. NONE rebuilds the state from stored
     * progress, and each later step is shown only if the earlier one is done. For example, a PIN
     * that is set with the second step not completed gives an SMS tick and a reset web widget, and
     * leaves the permissions widget untouched. Task values other than the four checked leave the
     * view unchanged.
     */
    private void updateForTask(Task task) {

        if (Task.NONE.equals(task)) {
            // A set PIN is what counts as a completed first (SMS) step.
            if (!antiTheft.getPinProvider().isPinSet()) {
                getView().resetSmsWidget();
            } else {
                getView().showSmsTick();

                // We need to know whether user completed second step of activation process
                if (!settingsModel.isSecondStepCompleted()) {
                    getView().resetWebWidget();
                } else {
                    getView().showWebTick();

                    // User did complete first two steps, but did he complete the last one?
                    if (!PermissionUtils.hasPermissions(activityOwner.getActivity(), settingsModel.getRequiredPermissions())) {
                        // User did not complete it yet
                        getView().resetPermissionsWidget();
                    } else {
                        getView().showPermissionsTick();
                        getView().showActivationSuccessful();
                    }
                }
            }
        } else if (Task.SMS_FINISHED.equals(task)) {
            // User completed SMS activation step: SMS commands with the PIN run from now on
            antiTheft.getSettingsProvider().setRemoteControlEnabled(true);
            // The step just finished shows its progress state. Unfinished later steps show
            // spinners here rather than the reset widgets used for NONE.
            getView().showSmsProgress();

            if (!settingsModel.isSecondStepCompleted()) {
                getView().showWebSpinner();
            } else {
                getView().showWebTick();

                // User did complete first two steps, but did he complete the last one?
                if (!PermissionUtils.hasPermissions(activityOwner.getActivity(), settingsModel.getRequiredPermissions())) {
                    // User did not complete it yet
                    getView().showPermissionsSpinner();
                } else {
                    getView().showPermissionsTick();
                    getView().showActivationSuccessful();
                }
            }
        } else if (Task.WEB_FINISHED.equals(task)) {
            // User finished web activation
            getView().showSmsTick();
            // The web step is not looked up in settingsModel here; the WEB_FINISHED task alone
            // marks it as done.
            getView().showWebProgress();
            if (!PermissionUtils.hasPermissions(activityOwner.getActivity(), settingsModel.getRequiredPermissions())) {
                // User did not complete it yet
                getView().showPermissionsSpinner();
            } else {
                getView().showPermissionsTick();
                getView().showActivationSuccessful();
            }
        } else if(Task.RIGHTS_FINISHED.equals(task)){
            // User finished the rights step
            getView().showSmsTick();
            // Permissions are not checked again for RIGHTS_FINISHED: all three steps are marked
            // and success is shown.
            getView().showWebTick();
            getView().showPermissionsProgress();
            getView().showActivationSuccessful();
        }
    }
}
