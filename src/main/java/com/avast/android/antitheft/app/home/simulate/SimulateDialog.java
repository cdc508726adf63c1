/*
 * Shows a progress dialog that simulates the two configured SMS numbers. When the views are filled
 * it reads both numbers from account preferences and hides the header and status rows of any
 * number that is not set. It also records whether the app is enabled, then starts a
 * SimulateRunnable on a new background thread that is handed this dialog. Static flags, shared by
 * every instance and kept after the dialog closes, record which numbers exist and which
 * simulations are active, so isSimulating can be asked without a dialog instance.
 */
package com.avast.android.antitheft.app.home.simulate;

import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.avast.android.antitheft.Application;
import com.avast.android.at_play.R;
import com.avast.android.dialog.InformationDialog;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.SettingsKey;

public class SimulateDialog extends InformationDialog {

    /**
     * Snapshot of Application.isAppEnabled() taken in populateViews; it stays false until then.
     */
    boolean appEnabled = false;

    /**
     * Stay null when the matching preference is null or empty.
     */
    String sms1Number = null;
    String sms2Number = null;

    TextView sms1Header;
    TextView sms2Header;

    /**
     * Unregistered from the activity in onDestroy if this class holds one; nothing in this class
     * assigns it.
     */
    SmsReceiver receiver;

    TextView sms1StatusIndicator;
    TextView sms2StatusIndicator;

    /**
     * Static, so they describe the current simulation across all instances; isSimulating returns
     * true if either is set.
     */
    static boolean simulateSms1 = false;
    static boolean simulateSms2 = false;
    /**
     * This class only ever sets these to true, in populateViews, when the matching number is
     * non-empty.
     */
    static boolean hasSms1 = false;
    static boolean hasSms2 = false;

    public static void showDialog(FragmentManager fm) {
        // The negative button is labelled Back, and the fragment tag is the class name.
        new SimulateDialog().setTitleRes(R.string.l_simulate_progress)
                .setNegativeRes(R.string.l_back)
                .setLayoutRes(R.layout.dialog_simulate)
                .show(fm, SimulateDialog.class.getName());
    }

    public static void setSimulateSms1(boolean param) {
        simulateSms1 = param;
    }

    public static void setSimulateSms2(boolean param) {
        simulateSms2 = param;
    }

    public static boolean isSimulating() {
        return (simulateSms1 || simulateSms2);
    }

    @Override
    protected void populateViews() {
        super.populateViews();

        View view = getCustomView();

        sms1Header = (TextView) view.findViewById(R.id.l_sms1_header);
        sms2Header = (TextView) view.findViewById(R.id.l_sms2_header);

        sms1StatusIndicator = (TextView) view.findViewById(R.id.l_sms1_status_indicator);
        sms2StatusIndicator = (TextView) view.findViewById(R.id.l_sms2_status_indicator);

        // TextUtils.isEmpty treats null and "" alike, so an unset number hides both of its rows
        // and leaves its number field null.
        AccountPreferences accountPreferences = ServiceLocator.get(getActivity(), SettingsKey.class);
        String sms1 = accountPreferences.getSms1Number();
        String sms2 = accountPreferences.getSms2Number();

        if (!TextUtils.isEmpty(sms1)) {
            this.sms1Number = sms1;
            hasSms1 = true;
        } else {
            this.sms1Header.setVisibility(View.GONE);
            this.sms1StatusIndicator.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(sms2)) {
            this.sms2Number = sms2;
            hasSms2 = true;
        } else {
            this.sms2Header.setVisibility(View.GONE);
            this.sms2StatusIndicator.setVisibility(View.GONE);
        }

        // Runs last, after the numbers, flags and appEnabled are set, so the thread it starts is
        // created after those fields hold their values.
        this.appEnabled = Application.isAppEnabled();

        startLoading();
    }

    @Override
    public void onDestroy() {
        // Any exception from unregistering is swallowed, so teardown goes on and the receiver
        // reference is still cleared below.
        try {
            if (receiver != null) {
                getActivity().unregisterReceiver(receiver);
            }
        } catch (Exception e) {

        }
        receiver = null;
        super.onDestroy();
    }

    public void startLoading() {
        // Skips starting the thread when the fragment is not attached to an activity.
        if (isAdded()) {
            new Thread(new SimulateRunnable(this)).start();
        }
    }

}
