/*
 * Builds a status screen listing app version, trusted SIMs, continuous-update state, forwarding
 * state, IMEI, IMSI, network operator, GPS and device-admin availability. onCreateView keeps
 * references to the rows and calls refreshState. refreshState reads account preferences and
 * telephony info, fills the row subtitles and swaps each actionable row's click listener to match
 * the current state. Confirmation results come back through onDialogResult with request codes
 * 1003, 1004 and 1005. Each confirmed action changes stored state and then calls refreshState
 * again so the rows stay current.
 */
package com.avast.android.antitheft.app.home.help;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.antitheft.fragment.AbstractBaseFragment;
import com.avast.android.antitheft.service.CentralService;
import com.avast.android.at_play.R;
import com.avast.android.dialog.DialogCallback;
import com.avast.android.dialog.InformationDialog;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.SettingsKey;
import com.avast.android.generic.device.telephony.TelephonyInfo;
import com.avast.android.generic.ui.widget.NextRow;
import com.avast.android.generic.ui.widget.Row;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.generic.util.ExceptionMessages;
import com.avast.android.generic.util.VersionInfo;

/**
 * Shows the status about: app version, device administrator, GPS, continuous update, trusted SIMs,
 * forwarding modes and phone identifiers.
 * 
 */
public class StatusHelpFragment extends AbstractBaseFragment implements DialogCallback {
    /**
     * These references are set in onCreateView and reused by refreshState; if they are still null,
     * the outer catch in refreshState reports the failure in a dialog.
     */
    private Row imeiRow;
    private Row imsiRow;
    private Row netRow;
    private Row gpsRow;
    private NextRow continuousUpdateRow;
    private NextRow forwardsRow;
    private NextRow versionRow;
    private NextRow trustedImsiRow;
    private NextRow resetWizardsRow;
    private NextRow deviceAdminRow;

    @Override
    public String getScreenName() {
        return "/antiTheft/systemState";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_status, container, false);

        imeiRow = (Row) view.findViewById(R.id.r_status_imei);
        imsiRow = (Row) view.findViewById(R.id.r_status_imsi);
        trustedImsiRow = (NextRow) view.findViewById(R.id.r_status_trusted_imsi);
        netRow = (Row) view.findViewById(R.id.r_status_net);
        gpsRow = (Row) view.findViewById(R.id.r_status_gps);
        continuousUpdateRow = (NextRow) view.findViewById(R.id.r_status_continuous_update);
        forwardsRow = (NextRow) view.findViewById(R.id.r_status_forwards);
        versionRow = (NextRow) view.findViewById(R.id.r_status_version);
        deviceAdminRow = (NextRow) view.findViewById(R.id.r_open_device_admin);
        resetWizardsRow = (NextRow) view.findViewById(R.id.r_reset_wizards);
        // The reset-wizards listener is attached only here; refreshState never replaces it, unlike
        // the other actionable rows.
        resetWizardsRow.setOnClickListener(new ResetWizardsClickListener(this));

        // Populates every row before the view is returned, so the screen first appears with
        // current values.
        refreshState();

        return view;
    }

    /**
     * Reacts to the confirmation dialogs for clearing the trusted SIM list, cancelling the continuous update and
     * disabling forwarding. On success a dialog displays the result.
     */
    @Override
    public void onDialogResult(int requestCode, boolean success, Bundle params) {
        AccountPreferences accPrefs = ServiceLocator.get(getActivity(), SettingsKey.class);
        switch (requestCode) {
            case 1003:
                if (success) {
                    try {
                        // Clearing the trusted SIM list
                        clearTrustedSimList(getActivity());
                        // Refreshes before the result dialog so the trusted-SIM row behind it
                        // reflects the cleared list.
                        refreshState();

                        // Dyn. choosing the right text
                        int infoTextId = R.string.msg_sim_list_cleared_nosim;
                        if (TelephonyInfo.hasSim(getActivity())) {
                            infoTextId = R.string.msg_sim_list_cleared;
                        }

                        new InformationDialog().setMessageId(infoTextId).show(
                                getFragmentManager(), InformationDialog.class.getName());
                    } catch (Exception e) {
                        // Any failure while clearing, refreshing or showing the dialog is reported
                        // with ExceptionMessages.describe text inside l_error.
                        new InformationDialog().setMessage(getString(R.string.l_error, ExceptionMessages.describe(this, e)))
                                .show(getFragmentManager(), InformationDialog.class.getName());
                    }
                }
                break;

            // Request code 1004 confirms stopping continuous update through CentralService.
            case 1004:
                if (success) {
                    try {
                        CentralService.cancelContinuousUpdate(getActivity());
                        refreshState();
                        new InformationDialog().setMessageId(R.string.msg_continuous_update_removed).show(
                                getFragmentManager(), InformationDialog.class.getName());
                    } catch (Exception e) {
                        DebugLog.error("AvastAntiTheft", "Service error cont update cancel", e);
                        // This branch logs the exception and formats l_error with e.getMessage()
                        // rather than ExceptionMessages.describe.
                        new InformationDialog().setMessage(getString(R.string.l_error, e.getMessage()))
                                .show(getFragmentManager(), InformationDialog.class.getName());
                    }
                }
                break;

            // Request code 1005 clears both forwarding flags, smsfe and cffe, which refreshState
            // reads as smsForwarding and callForwarding.
            case 1005:
                if (success) {
                    accPrefs.putBoolean("smsfe", false);
                    accPrefs.putBoolean("cffe", false);
                    // The flags are saved before refreshState runs, which then reads them as false
                    // and shows the forwards row inactive.
                    accPrefs.save();
                    refreshState();
                    new InformationDialog().setMessageId(R.string.l_forwarding_disabled).show(
                            getFragmentManager(), InformationDialog.class.getName());
                }
                break;

            default:
                // Other request codes are handled by AbstractBaseFragment.
                super.onDialogResult(requestCode, success, params);
        }
    }

    /**
     * Can be called repeatedly: setOnClickListener replaces the previous listener, so each call
     * leaves one state-matching listener per row.
     */
    public void refreshState() {
        try {
            AccountPreferences accPrefs = ServiceLocator.get(getActivity(), SettingsKey.class);
            VersionInfo versionInfo = VersionInfo.getInstance(getActivity());
            versionRow.setSubtitle(getString(R.string.l_status_version_desc, versionInfo.getVersionName(), versionInfo
                    .getVersionCode(), versionInfo.getBuildInfo()));
            versionRow.setActive(false);

            // Showing trusted sims to the user
            StringBuilder sbValSims = new StringBuilder();
            // Trusted SIM descriptions are stored under consecutive keys valimsi1, valimsi2, and
            // so on, and are read until the first missing key. For example, with valimsi1 = A,
            // valimsi2 = B and no valimsi3, the loop builds "A, B" and stops with entryCount at 4.
            // A valimsi3 stored after a missing valimsi2 would not be read.
            boolean noMoreEntries = false;
            int entryCount = 1;

            do {
                String simDescription = accPrefs.getString(new StringBuilder()
                        .append("valimsi").append(entryCount).toString(), null);
                if (simDescription == null) {
                    noMoreEntries = true;
                } else {
                    if (sbValSims.length() > 0) {
                        sbValSims.append(", ");
                    }
                    sbValSims.append(simDescription);
                }
                entryCount++;
            } while (!noMoreEntries);

            // The joined string is empty when valimsi1 is missing or every description found is
            // empty.
            boolean trusteSimsFound = !TextUtils.isEmpty(sbValSims.toString()) ? true : false;

            if (trusteSimsFound) {
                trustedImsiRow.setSubtitle(sbValSims + " " + getString(R.string.l_status_clear_trusted_sim));
            } else {
                trustedImsiRow.setSubtitle(getString(R.string.l_na));
            }

            // When trusted SIMs are present, the row becomes active, and its listener carries a
            // confirmation text id chosen by whether TelephonyInfo.hasSim reports a SIM.
            if (trusteSimsFound) {
                trustedImsiRow.setActive(true);

                // Dyn. choosing the right text
                int infoTextId = R.string.msg_really_want_clear_sim_list_nosim;
                if (TelephonyInfo.hasSim(getActivity())) {
                    infoTextId = R.string.msg_really_want_clear_sim_list;
                }

                trustedImsiRow.setOnClickListener(new TrustedSimClickListener(this, infoTextId));
            } else {
                trustedImsiRow.setActive(false);
                trustedImsiRow.setOnClickListener(new ClearTrustedSimClickListener(this));
            }

            // A stored interval above 0 marks continuous update as running. A value of 0, which is
            // the default, or a negative value shows it as inactive and attaches the start
            // listener.
            int continuousUpdateInterval = accPrefs.getInt("update", 0);
            if (continuousUpdateInterval > 0) {
                continuousUpdateRow.setSubtitle(getString(R.string.l_status_continuous_update_active));
                continuousUpdateRow.setActive(true);

                continuousUpdateRow.setOnClickListener(new StopContinuousUpdateListener(this));
            } else {
                continuousUpdateRow.setSubtitle(getString(R.string.l_inactive));
                continuousUpdateRow.setActive(false);
                continuousUpdateRow.setOnClickListener(new StartContinuousUpdateListener(this));
            }
            boolean callForwarding = accPrefs.getBoolean("cffe", false);
            boolean smsForwarding = accPrefs.getBoolean("smsfe", false);

            // Either flag alone is enough to mark forwarding as active.
            if (callForwarding || smsForwarding) {
                forwardsRow.setSubtitle(getString(R.string.l_status_forwards_active));
                forwardsRow.setActive(true);
                forwardsRow.setOnClickListener(new ForwardsActiveClickListener(this));
            } else {
                forwardsRow.setSubtitle(getString(R.string.l_inactive));
                forwardsRow.setActive(false);
                forwardsRow.setOnClickListener(new ForwardsInactiveClickListener(this));
            }

            // IMEI and IMSI fall back to l_na when TelephonyInfo returns null, while the network
            // operator below falls back to l_not_available.
            String imeiText = TelephonyInfo.getImei(getActivity());
            if (imeiText == null) {
                imeiText = getString(R.string.l_na);
            }
            imeiRow.setSubtitle(imeiText);

            String imsiText = TelephonyInfo.getImsi(getActivity());
            if (imsiText == null) {
                imsiText = getString(R.string.l_na);
            }
            imsiRow.setSubtitle(imsiText);

            String networkOperatorText = TelephonyInfo.getNetworkOperator(getActivity());
            if (networkOperatorText == null) {
                networkOperatorText = getString(R.string.l_not_available);
            }
            netRow.setSubtitle(networkOperatorText);

            // GPS is always shown as available
            gpsRow.setSubtitle(getString(R.string.l_yes));

            // The device admin row is only enabled when the wrapper check succeeds
            boolean dam = false;
            // ensureAvailable signals unavailability by throwing; any exception is swallowed and
            // leaves dam false.
            try {
                com.avast.android.antitheft.deprecationwrappers.DeviceAdminWrapper.ensureAvailable();
                dam = true;
            } catch (Exception e) {
            }

            if (dam) {
                deviceAdminRow.setOnClickListener(new DeviceAdminClickListener(this));
            } else {
                // Nothing in this method re-enables the row, so once disabled it stays disabled on
                // later refreshes of this view.
                deviceAdminRow.setEnabled(false);
            }
        } catch (Exception e) {
            // Any failure while filling the rows is shown in a single error dialog, and rows after
            // the failing step keep their previous values.
            new InformationDialog().setMessage(getString(R.string.l_error, e.getMessage())).show(getFragmentManager(),
                    InformationDialog.class.getName());
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.l_ta_system_state;
    }
}
