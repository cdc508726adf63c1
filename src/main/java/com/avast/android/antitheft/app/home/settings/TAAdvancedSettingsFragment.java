/*
 * Shows the advanced settings menu, a list of rows that each open a settings sub-screen through
 * their own click listener. It also handles a confirmed dialog tagged 1001 by opening the store
 * details page in marketUri. Before launching, it asks the package manager whether any activity
 * can handle the view intent. When none can, it shows an information dialog instead.
 */
package com.avast.android.antitheft.app.home.settings;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.at_play.R;
import com.avast.android.antitheft.setup.SetupTracker;
import com.avast.android.dialog.DialogCallback;
import com.avast.android.dialog.InformationDialog;
import com.avast.android.generic.ui.widget.NextRow;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.generic.util.ga.TrackedFragment;

import java.util.List;

public class TAAdvancedSettingsFragment extends TrackedFragment implements DialogCallback {

    SetupTracker tracker;

    /**
     * Details page opened only when the dialog with tag 1001 is confirmed.
     */
    private static final Uri marketUri = Uri.parse("market://details?id=com.avast.android.antitheft_setup");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tracker = SetupTracker.getInstance(getActivity());
    }

    @Override
    public String getScreenName() {
        return "/antiTheft/advancedSettings";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ta_advanced_settings, container, false);

        // Each row gets the fragment manager and a listener built with this fragment, so the
        // listener can call back into it; the six rows below repeat the same pattern.
        final NextRow theftEventRow = (NextRow) view.findViewById(R.id.r_theft_event_settings);
        theftEventRow.setFragmentManager(getFragmentManager());
        theftEventRow.setOnClickListener(new TheftEventSettingsClickListener(this));

        final NextRow otherRow = (NextRow) view.findViewById(R.id.r_other_settings);
        otherRow.setFragmentManager(getFragmentManager());
        otherRow.setOnClickListener(new OtherSettingsClickListener(this));

        final NextRow soundRow = (NextRow) view.findViewById(R.id.r_sound_settings);
        soundRow.setFragmentManager(getFragmentManager());
        soundRow.setOnClickListener(new SoundSettingsClickListener(this));

        final NextRow cdmaRow = (NextRow) view.findViewById(R.id.r_cdma_settings);
        cdmaRow.setFragmentManager(getFragmentManager());
        cdmaRow.setOnClickListener(new CdmaSettingsClickListener(this));

        final NextRow geofencingRow = (NextRow) view.findViewById(R.id.r_geofencing_settings);
        geofencingRow.setFragmentManager(getFragmentManager());
        geofencingRow.setOnClickListener(new GeofencingSettingsClickListener(this));

        final NextRow passwordCheckRow = (NextRow) view.findViewById(R.id.r_password_check_settings);
        passwordCheckRow.setFragmentManager(getFragmentManager());
        passwordCheckRow.setOnClickListener(new PasswordCheckSettingsClickListener(this));

        getActionBarController().setTitle(R.string.l_ta_advanced_setup);
        return view;
    }

    @Override
    public int getTitleResId() {
        return R.string.l_ta_advanced_setup;
    }

    @Override
    public void onDialogResult(int tag, boolean ok, Bundle extras) {
        // Acts only on tag 1001 with OK pressed while the fragment is still attached, because
        // starting an activity or showing a dialog needs the host activity.
        if (tag == 1001 && ok && isAdded()) {
            Intent intent = createViewIntent(marketUri);
            // Checking first avoids the ActivityNotFoundException that startActivity throws when
            // nothing on the device handles the market URI.
            if (isIntentAvailable(intent)) {
                startActivity(intent);
            } else {
                InformationDialog dialog = new InformationDialog().setMessageRes(R.string.l_play_store_is_not_available);
                dialog.show(getFragmentManager(), InformationDialog.class.getName());
            }
        }
    }

    private Intent createViewIntent(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // With this flag the launched store activity is cleared from this task when the task is
        // reset, so reopening the app does not land on the store page.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        return intent;
    }

    private boolean isIntentAvailable(Intent intent) {
        // do not perform any operations if this fragment is not attached to its activity
        if (!isAdded()) {
            // Returning here keeps getActivity() below from being used while detached, when it
            // would be null.
            return false;
        }
        boolean ok = false;
        DebugLog.log("breadcrumbs", "Checking intent availability for uri: " + intent.getDataString());
        List<ResolveInfo> list = getActivity().getPackageManager().queryIntentActivities(intent, 0);
        // A null or empty query result counts as unavailable; one or more resolved activities
        // makes the result true.
        if (list != null && list.size() > 0) {
            ok = true;
        }
        return ok;
    }
}
