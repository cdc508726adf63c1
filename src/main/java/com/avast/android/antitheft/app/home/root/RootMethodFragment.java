/*
 * Lets the user choose how a root operation is performed (install, backup or uninstall, read from
 * Application), then runs it. onCreateView fills in the title, texts and the progress and prompt
 * messages for the stored type, and defaults to direct write. startMethod either runs the direct
 * method on a new thread or first asks for the update.zip format in a dialog. Every dialog targets
 * this fragment with a request code, and onDialogResult routes each answer: format choice,
 * retries, and the reboot prompt that either starts the ROM manager or opens RootFinishedActivity.
 */
package com.avast.android.antitheft.app.home.root;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.avast.android.antitheft.Application;
import com.avast.android.antitheft.RootMethodType;
import com.avast.android.at_play.R;
import com.avast.android.dialog.DialogCallback;
import com.avast.android.dialog.ProgressDialog;
import com.avast.android.dialog.QuestionDialog;
import com.avast.android.generic.recovery.RecoveryVersion;
import com.avast.android.generic.recovery.RecoveryVersionDetector;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.util.ActivityUtils;
import com.avast.android.generic.util.CyanogenModUtils;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.generic.util.SystemUtils;
import com.avast.android.generic.util.UpdateZipFormat;
import com.avast.android.generic.util.ga.TrackedFragment;

public class RootMethodFragment extends TrackedFragment implements DialogCallback {
    /**
     * Request codes match the dialogs below: 1007 is the format question, 1008 the direct-method
     * retry, 1009 the reboot prompt and 1010 the update.zip retry. A confirmed 1006, 1008 or 1010
     * restarts through startMethod, which reads the write mode again.
     */
    @Override
    public void onDialogResult(int requestCode, boolean confirmed, Bundle extras) {
        switch (requestCode) {
        case 1006:
            if (confirmed)
                startMethod();
            break;

        // positive answer selects edify, negative amend
        case 1007:
            if (confirmed) {
                // Edify first detects the recovery version, which is reported to
                // RecoveryVersionCallback; amend skips detection and passes RecoveryVersion.OLD
                // directly.
                RecoveryVersionDetector.detect(Application.getContext(), new RecoveryVersionCallback(this));
            } else {
                runRootMethod(UpdateZipFormat.AMEND, RecoveryVersion.OLD);
            }
            break;

        case 1008:
            if (confirmed) {
                startMethod();
            }
            break;

        case 1009:
            // Yes launches the ROM manager if the fragment is still attached and closes this
            // screen either way; no goes to the finished screen instead.
            if (confirmed) {
                if (isAdded()) {
                    SystemUtils.startRomManager(getActivity());
                }
                ActivityUtils.finishActivity(this);
            } else {
                openFinishedActivity();
            }
            break;

        case 1010:
            if (confirmed) {
                startMethod();
            }
            break;
        }
    }

    String pendingMessage = "";
    boolean started = false;
    /**
     * Copied from Application in onCreateView; null until then.
     */
    RootMethodType rootMethod = null;

    /**
     * Starts the selected root method. For the update.zip method the format is asked for first.
     */
    final void startMethod() {
        // Reads the global write-mode flag, not the checkboxes, so whatever last set that flag
        // decides the path; onCreateView sets it to true.
        if (!Application.isDirectWrite()) {
            showUpdateZipFormatDialog();
        } else {
            runDirectMethod();
        }
    }

    /**
     * Runs the root method using an update.zip in the given format.
     */
    final void runRootMethod(final UpdateZipFormat format, final RecoveryVersion recoveryVersion) {
        // Returns without running anything when detached, because the dialog needs
        // getFragmentManager() and the runnable needs the activity.
        if (!isAdded()) {
            return;
        }

        // The activity is captured here on the calling thread and passed, together with the
        // dialog, to UpdateZipRunnable, which runs on a new thread.
        final ProgressDialog d = new ProgressDialog().setMessage(progressMessage).showIn(getFragmentManager());
        final FragmentActivity activity = getActivity();
        new Thread(new UpdateZipRunnable(this, activity, recoveryVersion, format, d)).start();
    }

    final void openFinishedActivity() {
        if (isAdded()) {
            // finishActivity comes before the launch while getActivity() still returns the
            // activity; an exception from either call is logged, not rethrown.
            try {
                ActivityUtils.finishActivity(this);
                RootFinishedActivity.call(getActivity());
            } catch (Exception e) {
                DebugLog.error("AvastAntiTheft", "Can not start finished activity after method finished", e);
            }
        }
    }

    /**
     * Message shown in the progress dialog while the method runs.
     */
    private String progressMessage = null;
    /**
     * Question shown when the ROM manager was found.
     */
    private String promptMessage = null;

    /**
     * Show edify / amend selection dialog.
     */
    private void showUpdateZipFormatDialog() {
        if (isAdded()) {
            // Shown only while attached; otherwise no question appears and nothing runs.
            new QuestionDialog().setSubMessageRes(R.string.l_select_update_zip_format).setPositiveRes(R.string.l_edify)
                .setNegativeRes(R.string.l_amend).setTargetWithCode(this, 1007)
                .show(getFragmentManager(), QuestionDialog.class.getName());
        }
    }

    private void runDirectMethod() {
        if (isAdded()) {
            // Same pattern as runRootMethod: the dialog and the activity captured now go to
            // DirectMethodRunnable on a new thread.
            final ProgressDialog d = new ProgressDialog().setMessage(progressMessage).showIn(getFragmentManager());
            final FragmentActivity activity = getActivity();
            new Thread(new DirectMethodRunnable(this, activity, d)).start();
        }
    }

    /**
     * Shows the failure of the direct method and asks whether to try again.
     *
     * @param errorMessage
     *            Error message to show within dialog.
     */
    private void showDirectFailure(String errorMessage) {
        if (isAdded()) {
            // Starts from the unknown-reason text and replaces it only when a non-null, non-empty
            // message is given; for example, both null and "" yield the unknown-reason text.
            String msg = getString(R.string.l_direct_failed, getString(R.string.l_unknown_reason));
            if ((errorMessage != null) && !errorMessage.equals("")) {
                msg = getString(R.string.l_direct_failed, errorMessage);
            }

            // A yes answer comes back as 1008 and reruns startMethod.
            new QuestionDialog().setSubMessage(msg).setPositiveRes(R.string.l_yes).setNegativeRes(R.string.l_no)
                .setTargetWithCode(this, 1008).show(getFragmentManager(), QuestionDialog.class.getName());
        }
    }

    /**
     * Shows the failure of the update.zip method and asks whether to try again.
     *
     * @param errorMessage
     *            Error message to show within dialog.
     */
    private void showUpdateZipFailure(String errorMessage) {
        if (isAdded()) {
            String msg = getString(R.string.l_updatezip_failed, getString(R.string.l_unknown_reason));
            // Same fallback rule as the direct case; the retry answer comes back as 1010.
            if ((errorMessage != null) && !errorMessage.equals("")) {
                msg = getString(R.string.l_updatezip_failed, errorMessage);
            }

            new QuestionDialog().setSubMessage(msg).setPositiveRes(R.string.l_yes).setNegativeRes(R.string.l_no)
                .setTargetWithCode(this, 1010).show(getFragmentManager(), QuestionDialog.class.getName());
        }
    }

    final void askToReboot() {
        if (isAdded()) {
            // The reboot question is asked only when a ROM manager is installed; otherwise the
            // flow goes straight to the finished screen.
            if (SystemUtils.isRomManagerInstalled(getActivity())) {
                new QuestionDialog().setSubMessage(promptMessage).setPositiveRes(R.string.l_yes)
                    .setNegativeRes(R.string.l_no).setTargetWithCode(this, 1009)
                    .show(getFragmentManager(), QuestionDialog.class.getName());
            } else {
                openFinishedActivity();
            }
        }
    }

    /**
     * UI values
     */
    CheckBoxRow directWriteBox;
    CheckBoxRow updateZipBox;
    CheckBoxRow cyanogenModBox;

    @Override
    public String getTrackingPath() {
        return "/antiTheft/rootMethod";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootMethod = Application.getRootMethod();

        View view = inflater.inflate(R.layout.fragment_root_method, container, false);
        TextView methodDesc = (TextView) view.findViewById(R.id.b_root_method_desc);
        Button backButton = (Button) view.findViewById(R.id.b_back);
        Button continueButton = (Button) view.findViewById(R.id.b_continue);

        directWriteBox = (CheckBoxRow) view.findViewById(R.id.cb_root_directWrite);
        updateZipBox = (CheckBoxRow) view.findViewById(R.id.cb_root_updateZip);
        cyanogenModBox = (CheckBoxRow) view.findViewById(R.id.cb_root_cyanogenMod);

        // Direct write is the default: its box is checked and the global flag is set to match, so
        // startMethod called without any change runs the direct method.
        directWriteBox.setChecked(true);
        updateZipBox.setChecked(false);
        cyanogenModBox.setChecked(false);

        Application.setDirectWrite(true);

        // Without a stored type the activity is finished, but the view is still returned with no
        // listeners attached.
        if (rootMethod == null) {
            getActivity().finish();
        } else {
            // cyanogenModBox is hidden for both uninstall types; for install and backup it is
            // shown, and enabled only when CyanogenModUtils reports a match.
            if (rootMethod != RootMethodType.UNINSTALL_OLD_ANTI_THEFT && rootMethod != RootMethodType.UNINSTALL_ANTI_THEFT) {
                cyanogenModBox.setEnabled(CyanogenModUtils.isCyanogenMod(getActivity()));
                cyanogenModBox.setVisibility(View.VISIBLE);
            } else {
                cyanogenModBox.setEnabled(false);
                cyanogenModBox.setVisibility(View.GONE);
            }

            // switch fragment values based on the root method type
            switch (rootMethod) {
            case INSTALL_ANTI_THEFT_UPGRADE:
                getSherlockActivity().setTitle(getString(R.string.l_install_root_method));
                methodDesc.setText(getString(R.string.l_install_root_method_desc));
                // progressMessage and promptMessage are set only in this switch, so the progress
                // dialog and the reboot question depend on onCreateView having run.
                progressMessage = getString(R.string.l_installing);
                promptMessage = getString(R.string.l_rommanager_found_install);
                continueButton.setText(getString(R.string.l_install));
                directWriteBox.setDescription(getString(R.string.l_root_directWrite_install_desc));
                backButton.setText(getString(R.string.l_back));
                break;
            case BACKUP_SETTINGS:
                getSherlockActivity().setTitle(getString(R.string.l_backup_root_method));
                methodDesc.setText(getString(R.string.l_backup_root_method_desc));
                progressMessage = getString(R.string.l_backing_up);
                promptMessage = getString(R.string.l_rommanager_found_backup);
                continueButton.setText(getString(R.string.l_backup));
                directWriteBox.setDescription(getString(R.string.l_root_directWrite_backup_desc));
                backButton.setText(getString(R.string.l_back));
                break;
            case UNINSTALL_OLD_ANTI_THEFT:
            case UNINSTALL_ANTI_THEFT:
                getSherlockActivity().setTitle(getString(R.string.l_uninstall_root_method));
                methodDesc.setText(getString(R.string.l_uninstall_root_method_desc));
                progressMessage = getString(R.string.l_uninstalling);
                promptMessage = getString(R.string.l_rommanager_found_uninstall);
                continueButton.setText(getString(R.string.l_uninstall));
                directWriteBox.setDescription(getString(R.string.l_root_directWrite_uninstall_desc));
                // For uninstall, the back button is labelled quit instead of back.
                backButton.setText(getString(R.string.l_quit));
                break;
            default:
                // A type outside these four cases throws an Error out of onCreateView.
                throw new Error("Invalid root method");
            }

            // The listeners receive this fragment and are registered only after the texts and
            // messages above have been set.
            directWriteBox.setListener(new DirectWriteCheckListener(this));
            updateZipBox.setListener(new UpdateZipCheckListener(this));
            backButton.setOnClickListener(new BackClickListener(this));
            continueButton.setOnClickListener(new ContinueClickListener(this));
        }
        return view;
    }
}
