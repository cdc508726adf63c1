/*
 * Lists the found update and sends the user to a market app to install it. onCreateView reads the
 * count, overview and target version from the host activity's intent and sets the app's beta flag
 * from the version. When Google Play is available the continue button is relabelled and gets
 * GooglePlayListener; otherwise it gets MarketListener. showMarketDialog asks the user with
 * request code 1019, and onDialogResult opens the market on a positive answer. If opening the
 * market throws, a second dialog with code 1020 is shown, and closing that dialog finishes the
 * activity.
 */
package com.avast.android.antitheft.app.home.upgrades;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.avast.android.antitheft.Application;
import com.avast.android.at_play.R;
import com.avast.android.dialog.DialogCallback;
import com.avast.android.dialog.InformationDialog;
import com.avast.android.generic.util.ActivityUtils;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.generic.util.ErrorUtils;
import com.avast.android.generic.util.MarketUtils;
import com.avast.android.generic.util.ga.TrackedFragment;

public class UpgradesFragment extends TrackedFragment implements DialogCallback {

    /**
     * Short extra keys shared with UpgradesActivity.createIntent.
     */
    public static final String KEY_overview = "ov";
    public static final String KEY_numofUpdates = "cnt";
    public static final String KEY_targetVersion = "tv";

    private Button continueButton;
    private Button cancelButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_upgrades, container, false);

        // Retrieve update details
        Intent intent = getActivity().getIntent();
        // A missing count defaults to 1; the two strings stay null when absent.
        int numOfUpdates = intent.getIntExtra(KEY_numofUpdates, 1);
        String overview = intent.getStringExtra(KEY_overview);
        String targetVersion = intent.getStringExtra(KEY_targetVersion);

        // A null version counts as not beta, e.g. "2.0-BETA" gives true and "2.0" gives false.
        Application.setBeta(targetVersion != null && targetVersion.contains("BETA"));
        
        continueButton = (Button) v.findViewById(R.id.b_continue);
        cancelButton = (Button) v.findViewById(R.id.b_cancel);
        TextView updatesHeaderView = (TextView) v.findViewById(R.id.r_updates_header);
        TextView updatesBodyView = (TextView) v.findViewById(R.id.r_updates_body);

        // The count and version fill the format arguments of the header string; a null version is
        // passed to the format as is.
        updatesHeaderView.setText(getString(R.string.l_updates_header, numOfUpdates, targetVersion));

        updatesBodyView.setText(overview);

        // With Play available the button text changes and GooglePlayListener is used; otherwise
        // the layout's own label is kept and MarketListener is used.
        if (MarketUtils.isGooglePlayAvailable(getActivity())) {
            continueButton.setText(getString(R.string.l_google_play));
            continueButton.setOnClickListener(new GooglePlayListener(this));
        } else {
            continueButton.setOnClickListener(new MarketListener(this));
        }
        cancelButton.setOnClickListener(new UpgradesCancelListener(this));

        return v;
    }

    @Override
    public String getTrackedPageName() {
        return "/antiTheft/upgrade/upgradeList";
    }

    @Override
    public int getTitleRes() {
        return R.string.l_updates_found;
    }

    /**
     * Code 1019 routes the dialog's answer back to onDialogResult on this fragment.
     */
    final void showMarketDialog() {
        new InformationDialog().setSubMessageRes(R.string.l_market_will_be_opened)
                .setTargetWithCode(this, 1019)
                .show(getFragmentManager(), InformationDialog.class.getName());
    }

    @Override
    public void onDialogResult(int requestCode, boolean result, Bundle data) {
        switch (requestCode) {
            case 1019:
                // Acts only on a positive answer while the fragment is still attached, because
                // startActivity and getString need an activity.
                if (result && isAdded()) {
                    try {
                        Uri uri = Uri.parse("market://details?id=com.avast.android.at_play");
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                        // With this flag, the market activity is cleared from the task when the
                        // task is reset.
                        marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                        startActivity(marketIntent);
                        // Finishes only after startActivity returned without throwing.
                        ActivityUtils.finishActivity(this);
                    } catch (Exception e) {
                        // Any failure to open the market is logged, then reported in a dialog
                        // whose code 1020 finishes the screen once it is answered.
                        DebugLog.error("ExampleAntiTheftSetup", "Can not open market for anti-theft package", e);

                        // tell the user that the market could not be opened
                        if (isAdded()) {
                            new InformationDialog()
                                    .setSubMessage(getString(R.string.l_can_not_open_market, ErrorUtils.getMessage(this, e)))
                                    .setTargetWithCode(this, 1020)
                                    .show(getFragmentManager(), InformationDialog.class.getName());
                        }
                    }
                }
                break;

            case 1020:
                // Any answer to the error dialog closes the activity, whatever the result is.
                ActivityUtils.finishActivity(this);
                break;

            default:
                break;
        }
    }

}
