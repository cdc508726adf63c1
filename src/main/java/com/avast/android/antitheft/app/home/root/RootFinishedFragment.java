/*
 * Builds the closing screen of a root operation. It reads the operation type stored in
 * Application, then sets the title and success text to match that type and whether direct write or
 * an update.zip was used, and attaches the continue listener. If no type is stored, it shows an
 * error dialog and closes. returnToCheck closes the activity and, only after
 * UNINSTALL_OLD_ANTI_THEFT, opens CheckActivity.
 */
package com.avast.android.antitheft.app.home.root;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.avast.android.antitheft.Application;
import com.avast.android.antitheft.RootMethodType;
import com.avast.android.antitheft.app.home.CheckActivity;
import com.avast.android.at_play.R;
import com.avast.android.dialog.InformationDialog;
import com.avast.android.generic.util.ActivityUtils;
import com.avast.android.generic.util.ga.TrackedFragment;

/**
 * Final fragment of the root operations.
 */
public class RootFinishedFragment extends TrackedFragment {

    /**
     * Read in onCreateView and used later by returnToCheck; it stays null until the view has been
     * created.
     */
    RootMethodType rootMethod;
    private Button continueButton;

    @Override
    public String getTrackingPath() {
        return "/antiTheft/rootFinished";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootMethod = Application.getRootMethod();

        View view = inflater.inflate(R.layout.fragment_root_finished, container, false);
        continueButton = (Button) view.findViewById(R.id.b_continue);
        TextView finishDesc = (TextView) view.findViewById(R.id.l_root_finished_desc);

        // With no stored type the dialog is shown and the activity closed, but the view is still
        // returned, with no click listener.
        if (rootMethod == null) {
            new InformationDialog().setSubMessage(
                    getString(R.string.l_error, "Pointer error, please retry")).show(getFragmentManager(),
                    InformationDialog.class.getName());
            ActivityUtils.finishActivity(this);
        } else {
            switch (rootMethod) {
            case INSTALL_ANTI_THEFT_UPGRADE:
                getSherlockActivity().setTitle(getString(R.string.l_install_finished));

                if (Application.isDirectWrite()) {
                    finishDesc.setText(getString(R.string.l_direct_install_succeeded));
                    continueButton.setText(getString(R.string.l_ok));
                } else {
                    finishDesc.setText(getString(R.string.l_updatezip_install_succeeded));
                    continueButton.setText(getString(R.string.l_ok));
                }
                break;
            // The backup and uninstall cases leave the continue button with its layout text.
            case BACKUP_SETTINGS:
                getSherlockActivity().setTitle(getString(R.string.l_backup_finished));
                if (Application.isDirectWrite()) {
                    finishDesc.setText(getString(R.string.l_direct_backup_succeeded));
                } else {
                    finishDesc.setText(getString(R.string.l_updatezip_backup_succeeded));
                }
                break;
            case UNINSTALL_OLD_ANTI_THEFT:
            case UNINSTALL_ANTI_THEFT:
                getSherlockActivity().setTitle(getString(R.string.l_uninstallation_finished));
                if (Application.isDirectWrite()) {
                    finishDesc.setText(getString(R.string.l_direct_uninstallation_succeeded));
                } else {
                    finishDesc.setText(getString(R.string.l_updatezip_uninstallation_succeeded));
                }
                break;
            // Any type outside the four handled cases throws an Error out of onCreateView.
            default:
                throw new Error("Invalid root method");
            }

            // The listener holds this fragment; it is attached only when a known type was found.
            continueButton.setOnClickListener(new FinishedClickListener(this));
        }

        return view;
    }

    final void returnToCheck() {
        ActivityUtils.finishActivity(this);
        // finishActivity is called first; the isAdded check then guards the getActivity() call
        // that the CheckActivity launch needs.
        if (!isAdded()) {
            return;
        }

        // Only UNINSTALL_OLD_ANTI_THEFT leads back to the check screen; every other type just
        // closes.
        if (rootMethod == RootMethodType.UNINSTALL_OLD_ANTI_THEFT) {
            CheckActivity.call(getActivity());
        }
    }
}
