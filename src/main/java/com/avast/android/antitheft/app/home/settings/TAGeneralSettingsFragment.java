/*
 * Builds one of several anti-theft settings screens and keeps its rows in step with the stored
 * AccountPreferences. The layout id reported by the base class decides which rows get bound.
 * onCreateView binds rows and listeners for the current layout, onResume reloads every bound row
 * through refreshValues, and onPause and onDestroy save the custom lock text and stop any siren.
 * Dialog results arrive in onDialogResult keyed by tag, and file picker and recorder results
 * arrive in onActivityResult keyed by request code 12 or 13. Geofence toggling runs a GeofenceTask
 * in the background, and the task reference is guarded by the fragment's own monitor.
 */
package com.avast.android.antitheft.app.home.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.avast.android.antitheft.Application;
import com.avast.android.antitheft.RootMethodType;
import com.avast.android.antitheft.app.home.root.RootMethodActivity;
import com.avast.android.antitheft.deprecationwrappers.DeviceAdminCompat;
import com.avast.android.antitheft.deprecationwrappers.V22AndHigherDevicePolicyManagerAdmin;
import com.avast.android.antitheft.remote.geofence.task.GeofenceTask;
import com.avast.android.antitheft.setup.SetupTracker;
import com.avast.android.antitheft.service.CentralService;
import com.avast.android.at_play.R;
import com.avast.android.dialog.DialogCallback;
import com.avast.android.dialog.InformationDialog;
import com.avast.android.dialog.ProgressDialog;
import com.avast.android.dialog.QuestionDialog;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.SettingsKey;
import com.avast.android.generic.device.phone.PhoneTypeDetector;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.EditTextRow;
import com.avast.android.generic.ui.widget.NextRow;
import com.avast.android.generic.ui.widget.SelectorRow;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.generic.util.ExceptionMessages;
import com.avast.android.generic.util.SmsUtils;
import com.avast.android.generic.util.TaskExecutor;
import com.avast.android.generic.util.VersionInfo;

/**
 * Anti-theft settings screens; the layout decides which rows are set up.
 *
 */
public class TAGeneralSettingsFragment extends GeneralSettingsFragment implements
        DialogCallback {

    /**
     * When true, the next onResume skips refreshValues; onResume then clears it, so at most one
     * resume is skipped.
     */
    private boolean skipRefresh = false;

    /**
     * Assigned in onCreateView from ServiceLocator, so it is null before the view exists; rows,
     * dialog handlers and geofence code read and commit it.
     */
    AccountPreferences settings;

    /**
     * Set only when the play-siren question (tag 1015) is confirmed, and cleared on tag 1014 and
     * in onDestroy; onDestroy unregisters it only while it is non-null.
     */
    SirenResultReceiver sirenReceiver;

    /**
     * Computed on each onCreateView; the SMS rows on the geofencing and password check screens are
     * enabled only while this is true.
     */
    boolean smsAvailable;

    /**
     * Holds the one progress dialog shown by startGeofenceQuery; dismissProgress dismisses and
     * clears it.
     */
    private ProgressDialog progressDialog;

    /**
     * Radius choices in meters, paired by index with radiusLabels; e.g. index 0 holds 20 with the
     * meters label for 20, index 5 holds 1000 with the one-kilometer label, and index 6 holds 2000
     * with the kilometers label for 2.
     */
    private static final int[] radiusValues = new int[] { 20, 50, 100, 250, 500, 1000, 2000, 5000, 10000, 25000,
            50000 };

    /**
     * Built in onCreateView because getString needs an attached fragment; it must keep the same
     * length and order as radiusValues.
     */
    private String[] radiusLabels;

    SetupTracker tracker;

    /**
     * Read and replaced under this fragment's monitor: startGeofence is synchronized, and
     * onDestroy checks and cancels it inside synchronized (this).
     */
    GeofenceTask geofenceTask;

    private CheckBoxRow splitCdmaRow;

    private CheckBoxRow lockPhoneRow;

    private CheckBoxRow lockProgramManagerRow;

    private CheckBoxRow lockSettingsRow;

    private CheckBoxRow lockUsbRow;

    private CheckBoxRow dataOnRow;

    private CheckBoxRow sirenSoundRow;

    private CheckBoxRow batteryRow;

    private CheckBoxRow batteryAlwaysRow;

    private CheckBoxRow thoroughWipeRow;

    private EditTextRow customLockTextRow;

    private TextView geofenceStatusView;

    private Button geofenceToggleButton;

    private SelectorRow radiusSelector;

    /**
     * Shared by the geofencing and password check layouts; whichever of the two is shown binds its
     * own SMS row into this field.
     */
    CheckBoxRow smsRow;

    private CheckBoxRow passwordTheftEventRow;

    private CheckBoxRow passwordPictureRow;

    /**
     * Backs up the settings.
     *
     * @param context
     * @param settings
     */
    public static void backupSettings(Context context, AccountPreferences settings) {
        // Marking and committing happen first, so the settings are written before the root method
        // type is recorded and the activity is started.
        settings.markForBackup();

        settings.commit();

        // set what method to execute
        Application.setRootMethod(RootMethodType.BACKUP_SETTINGS);

        // execute the method
        RootMethodActivity.call(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker = SetupTracker.getInstance(getActivity());
    }

    @Override
    public String getScreenName() {
        return "/antiTheft/general";
    }

    /**
     * Updates the value of all rows to value from DAO.
     */
    final void refreshValues() {
        // Each row is null-checked because only the current layout's rows are bound; e.g. on the
        // sound screen none of these fields is set, and only the helpers below run, each checking
        // its own preconditions.
        try {
            if (customLockTextRow != null) {
                customLockTextRow.refreshValue();
            }
            if (lockProgramManagerRow != null) {
                lockProgramManagerRow.refreshValue();
            }
            if (lockSettingsRow != null) {
                lockSettingsRow.refreshValue();
            }
            if (splitCdmaRow != null) {
                splitCdmaRow.refreshValue();
            }
            if (lockUsbRow != null) {
                lockUsbRow.refreshValue();
            }
            if (dataOnRow != null) {
                dataOnRow.refreshValue();
            }
            if (lockPhoneRow != null) {
                lockPhoneRow.refreshValue();
            }
            if (sirenSoundRow != null) {
                sirenSoundRow.refreshValue();
            }
            if (batteryRow != null) {
                batteryRow.refreshValue();
            }
            if (batteryAlwaysRow != null) {
                batteryAlwaysRow.refreshValue();
            }
            if (thoroughWipeRow != null) {
                thoroughWipeRow.refreshValue();
            }

            // The dependent rows are recomputed after their master rows reload, because
            // updateLockProgramManager and updateBatteryAlways read the masters' checked state.
            updateLockProgramManager();
            updateBatteryAlways();

            refreshGeofencing();

            refreshPasswordCheck();
        } catch (Exception e) {
            // Failures here are logged rather than propagated, so onResume finishes even if a row
            // cannot reload its value.
            DebugLog.log("AvastAntiTheft", "Failed to update values from DAO: " + e.toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; getLayoutId then selects exactly one branch below to
        // bind rows, listeners and the action bar title.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // Must be set before refreshGeofencing or refreshPasswordCheck run below, because both
        // read it to enable the SMS row.
        smsAvailable = SmsUtils.isSmsAvailable(getActivity());

        // initialize geofencing labels
        radiusLabels = new String[] { getString(R.string.l_geofencing_meters, 20),
                getString(R.string.l_geofencing_meters, 50), getString(R.string.l_geofencing_meters, 100),
                getString(R.string.l_geofencing_meters, 250), getString(R.string.l_geofencing_meters, 500),
                getString(R.string.l_geofencing_kilometer, 1), getString(R.string.l_geofencing_kilometers, 2),
                getString(R.string.l_geofencing_kilometers, 5), getString(R.string.l_geofencing_kilometers, 10),
                getString(R.string.l_geofencing_kilometers, 25), getString(R.string.l_geofencing_kilometers, 50), };

        // Assigned before any branch, because the branches and the refresh helpers read settings.
        settings = ServiceLocator.get(getActivity(), SettingsKey.class);

        if (getLayoutId() == R.layout.fragment_ta_settings_cdma) {
            splitCdmaRow = (CheckBoxRow) v.findViewById(R.id.r_split_cdma);
            // Enabled only when PhoneTypeDetector reports type 2; the checked state still comes
            // from settings either way.
            splitCdmaRow.setEnabled(PhoneTypeDetector.getPhoneType(getActivity()) == 2);
            splitCdmaRow.setChecked(settings.isSplitCdmaEnabled());
            splitCdmaRow.setListener(new SplitCdmaListener(this));

            getActionBarController().setTitle(R.string.l_cdma_settings);
        } else if (getLayoutId() == R.layout.fragment_ta_settings_theft_event) {
            lockPhoneRow = (CheckBoxRow) v.findViewById(R.id.r_lock_phone);
            sirenSoundRow = (CheckBoxRow) v.findViewById(R.id.r_sound_siren);
            batteryRow = (CheckBoxRow) v.findViewById(R.id.r_battery);
            batteryAlwaysRow = (CheckBoxRow) v.findViewById(R.id.r_battery_always);
            lockUsbRow = (CheckBoxRow) v.findViewById(R.id.r_lock_usb);
            dataOnRow = (CheckBoxRow) v.findViewById(R.id.r_data_on);
            lockProgramManagerRow = (CheckBoxRow) v.findViewById(R.id.r_lock_program_manager);
            lockSettingsRow = (CheckBoxRow) v.findViewById(R.id.r_lock_settings);

            // initialize lock program manager checkbox state based on lock settings checkbox state
            // and also make the checked value correct
            updateLockProgramManager();

            // The dependent program manager state was set directly just above, before this
            // listener is attached.
            lockSettingsRow.setListener(new LockSettingsListener(this));

            // initialize battery always checkbox state based on battery checkbox state
            // and also make the checked value correct
            updateBatteryAlways();

            batteryRow.setListener(new BatteryListener(this));

            // initialize the lock usb checkbox state
            if (!CentralService.isRootAvailable(getActivity())) {
                // The USB lock and data-on rows are enabled only with root available, and this is
                // re-evaluated each time the view is created.
                lockUsbRow.setEnabled(false);
                dataOnRow.setEnabled(false);
            } else {
                lockUsbRow.setEnabled(true);
                dataOnRow.setEnabled(true);
            }

            getActionBarController().setTitle(R.string.l_theft_event_settings);
        } else if (getLayoutId() == R.layout.fragment_ta_settings_other) {
            thoroughWipeRow = (CheckBoxRow) v.findViewById(R.id.r_thorough_wipe);
            customLockTextRow = (EditTextRow) v.findViewById(R.id.r_custom_lock_text);

            customLockTextRow.setHint(getString(R.string.l_custom_lock_text_hint));
            customLockTextRow.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            // Custom lock text is capped at 100 characters and typed without suggestions.
            customLockTextRow.setMaxLength(100);

            NextRow openDeviceAdminRow = (NextRow) v.findViewById(R.id.r_open_device_admin);

            // Stays false if DeviceAdminCompat.check throws any exception, which leaves the device
            // admin row disabled with no click listener.
            boolean deviaPolicyManagerAdminValid = false;

            try {
                DeviceAdminCompat.check();
                deviaPolicyManagerAdminValid = true;
            } catch (Exception e) {

            }

            if (deviaPolicyManagerAdminValid) {
                openDeviceAdminRow.setOnClickListener(new OpenDeviceAdminClickListener(this));
            } else {
                openDeviceAdminRow.setEnabled(false);
            }

            getActionBarController().setTitle(R.string.l_other_settings);
        } else if (getLayoutId() == R.layout.fragment_ta_settings_sound) {
            NextRow playSirenAction = (NextRow) v.findViewById(R.id.r_play_siren_sound);
            NextRow chooseSirenFileAction = (NextRow) v.findViewById(R.id.r_choose_siren_file);
            NextRow recordSirenAction = (NextRow) v.findViewById(R.id.r_record_siren_sound);
            NextRow resetSirenAction = (NextRow) v.findViewById(R.id.r_reset_siren_sound);

            playSirenAction.setOnClickListener(new PlaySirenClickListener(this));
            chooseSirenFileAction.setOnClickListener(new ChooseSirenFileClickListener(this));
            recordSirenAction.setOnClickListener(new RecordSirenClickListener(this));
            resetSirenAction.setOnClickListener(new ResetSirenClickListener(this));

            getActionBarController().setTitle(R.string.l_sound_settings);
        } else if (getLayoutId() == R.layout.fragment_ta_settings_hard_reset_proof) {
            NextRow storeSettings = (NextRow) v.findViewById(R.id.r_store_settings);
            NextRow checkSettings = (NextRow) v.findViewById(R.id.r_check_settings);

            storeSettings.setOnClickListener(new StoreSettingsClickListener(this));
            checkSettings.setOnClickListener(new CheckSettingsClickListener(this));

            // Both backup actions need root; without it the rows stay visible but disabled.
            if (CentralService.isRootAvailable(getActivity())) {
                storeSettings.setEnabled(true);
                checkSettings.setEnabled(true);
            } else {
                storeSettings.setEnabled(false);
                checkSettings.setEnabled(false);
            }

            getActionBarController().setTitle(R.string.l_hard_reset_proof_settings);
        } else if (getLayoutId() == R.layout.fragment_ta_settings_update) {
            NextRow statusVersion = (NextRow) v.findViewById(R.id.r_status_version);
            VersionInfo versionInfo = VersionInfo.getInstance(getActivity());
            // The description combines the version name, version code and revision from
            // VersionInfo.
            statusVersion.setDescription(getString(R.string.l_status_version_desc, versionInfo.getVersionName(),
                    versionInfo.getVersionCode(), versionInfo.getRevision()));
            statusVersion.setOnClickListener(new StatusVersionClickListener(this));

            getActionBarController().setTitle(R.string.l_update_settings);
        } else if (getLayoutId() == R.layout.fragment_ta_settings_geofencing) {

            geofenceToggleButton = (Button) v.findViewById(R.id.b_toggle_geofence);
            geofenceStatusView = (TextView) v.findViewById(R.id.r_geofence_status);
            radiusSelector = (SelectorRow) v.findViewById(R.id.r_geofencing_radius);
            // Labels and values are passed as parallel arrays, so their order must match index for
            // index.
            radiusSelector.setEntries(radiusLabels);
            radiusSelector.setValues(radiusValues);

            smsRow = (CheckBoxRow) v.findViewById(R.id.r_geofence_sms);
            // The description is the SMS explanation, a space, then the no-SIM note.
            smsRow.setDescription(getString(R.string.l_geofencing_sms_desc) + " "
                    + getString(R.string.pref_antitheft_sms_client_no_sim));
            smsRow.setListener(new GeofenceSmsListener(this));

            // Called after all four geofence views are bound, since refreshGeofencing does nothing
            // unless every one is non-null.
            refreshGeofencing();

            getActionBarController().setTitle(R.string.l_geofencing_settings);
        } else if (getLayoutId() == R.layout.fragment_ta_settings_password_check) {
            passwordTheftEventRow = (CheckBoxRow) v.findViewById(R.id.r_password_check_theft_event);
            passwordPictureRow = (CheckBoxRow) v.findViewById(R.id.r_password_check_take_picture);
            smsRow = (CheckBoxRow) v.findViewById(R.id.r_password_check_sms);
            smsRow.setDescription(getString(R.string.l_password_check_sms_desc) + " "
                    + getString(R.string.pref_antitheft_sms_client_no_sim));

            // Runs after the three rows are bound; besides reloading values it attaches their
            // listeners and sets enabled states.
            refreshPasswordCheck();

            getActionBarController().setTitle(R.string.l_password_check);
        }

        // Registered for every layout; onDestroy unregisters it and ignores any exception from
        // doing so.
        getActivity().registerReceiver(settingsReceiver,
                new IntentFilter("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND"));

        setHasOptionsMenu(true);
        return v;
    }

    @Override
    public void onDestroy() {
        DebugLog.log("AvastAntiTheft", "General settings fragment destroyed");

        // Dismissed first so no progress dialog outlives the fragment.
        dismissProgress();

        // Uses the same monitor as the synchronized startGeofence, so this check does not
        // interleave with the task being replaced; only a RUNNING task is cancelled, with
        // interruption allowed.
        synchronized (this) {
            if (geofenceTask != null && geofenceTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                geofenceTask.cancel(true);
            }
        }

        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; such exceptions are ignored here.
            getActivity().unregisterReceiver(settingsReceiver);
        } catch (Exception e) {
        }

        try {
            if (sirenReceiver != null) {
                getActivity().unregisterReceiver(sirenReceiver);
            }
        } catch (Exception e) {
        }

        // Cleared even if unregistering failed, so nothing later treats the old receiver as
        // registered.
        sirenReceiver = null;

        // The same lock text save and siren stop as in onPause, repeated before the fragment goes
        // away.
        if (getLayoutId() == R.layout.fragment_ta_settings_other) {
            customLockTextRow.readValue();
        } else if (getLayoutId() == R.layout.fragment_ta_settings_sound) {
            try {
                CentralService.stopSiren(getActivity());
            } catch (Exception e) {
            }
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The typed lock text is read back on every pause, and on the sound screen any playing
        // siren is stopped when the screen is left.
        if (getLayoutId() == R.layout.fragment_ta_settings_other) {
            customLockTextRow.readValue();
        } else if (getLayoutId() == R.layout.fragment_ta_settings_sound) {
            try {
                CentralService.stopSiren(getActivity());
            } catch (Exception e) {
            }
        }
        super.onPause();
    }

    /**
     * Receiver for performing actions in background.
     *
     */
    private BroadcastReceiver settingsReceiver = new SettingsBackgroundReceiver(this);

    @Override
    public void onResume() {
        super.onResume();

        // e.g. with skipRefresh true, this resume keeps the rows as they are and the flag goes
        // back to false, so the next resume refreshes again.
        if (!skipRefresh) {
            refreshValues();
        }
        skipRefresh = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results arriving after detach are dropped, because copying needs getString and
        // getFragmentManager.
        if (!isAdded()) {
            return;
        }

        // Only successful results carrying a data Uri are handled; request code 12 comes from
        // chooseSirenFile and 13 from recordSirenFile, and both lead to copySirenFile.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            if (requestCode == 12) {
                Uri uri = data.getData();

                // check if the returned Uri was not null
                if (uri != null) {
                    copySirenFile(uri);
                }
            } else if (requestCode == 13 && data.getData() != null) {
                Uri uri = data.getData();
                copySirenFile(uri);
            }
        }
    }

    private void copySirenFile(Uri uri) {
        // The progress dialog is shown here on the calling thread and handed with the Uri to
        // CopySirenRunnable, which runs on a new thread so the copy stays off the UI thread.
        final ProgressDialog dialog = new ProgressDialog().setMessage(getString(R.string.l_copying_siren)).

        showIn(getFragmentManager());

        new Thread(new CopySirenRunnable(this, uri, dialog)).start();
    }

    @Override
    public void onDialogResult(int tag, boolean ok, Bundle extras) {
        // Tags 1015 and 1016 are set by askToPlaySiren and askToResetSiren; tags not listed fall
        // through to the base class.
        switch (tag) {
        case 1014:
            // Drops the siren receiver reference and stops playback, ignoring any failure to stop.
            sirenReceiver = null;
            try {
                CentralService.stopSiren(getActivity());
            } catch (Exception e) {
            }
            break;
        case 1015:
            // if OK was clicked
            if (ok) {
                try {
                    // The result receiver is registered before startSiren, so a START_SIREN_RESULT
                    // broadcast sent right after starting can already be received.
                    sirenReceiver = new SirenResultReceiver(this);

                    getActivity().registerReceiver(sirenReceiver,
                            new IntentFilter("com.avast.android.antitheft.action.START_SIREN_RESULT"));

                    // start playing
                    CentralService.startSiren(getActivity());
                } catch (Exception e) {
                    // The error dialog is shown only while attached, since getString and
                    // getFragmentManager need the host.
                    if (isAdded()) {
                        String error = getString(R.string.l_playback_start_error,
                                ExceptionMessages.describe(this, e));
                        new InformationDialog().setMessageText(error).show(getFragmentManager(),
                                InformationDialog.class.getName());
                    }
                }
            }
            break;
        case 1016:
            // if OK was clicked
            if (ok) {
                try {
                    // set database entry to `default`
                    settings.putString("audiofile", "default");

                    // make changes permanent
                    settings.commit();

                    new InformationDialog().setMessageRes(R.string.l_siren_set_to_default).show(getFragmentManager(),
                            InformationDialog.class.getName());
                } catch (Exception e) {
                    if (isAttached()) {
                        String error = getString(R.string.l_reset_siren_error,
                                ExceptionMessages.describe(this, e));
                        new InformationDialog().setMessageText(error).show(getFragmentManager(),
                                InformationDialog.class.getName());
                    }
                }
            }
            break;
        case 1017:
            if (ok && isAdded()) {

                // The row is checked between setUpdatingFromModel(true) and (false), the pattern
                // this class uses whenever it sets a row from code; the SMS row is then enabled
                // only if this row is checked and SMS is available, and reminderPwd is stored as
                // true.
                passwordTheftEventRow.setUpdatingFromModel(true);
                passwordTheftEventRow.setChecked(true);
                passwordTheftEventRow.setUpdatingFromModel(false);
                smsRow.setEnabled(passwordTheftEventRow.isChecked() && smsAvailable ? true : false);
                settings.putBoolean("reminderPwd", true);
                settings.commit();
            }
            break;
        case 1018:
            if (ok) {
                passwordPictureRow.setUpdatingFromModel(true);
                passwordPictureRow.setChecked(true);
                passwordPictureRow.setUpdatingFromModel(false);
                settings.putBoolean("reminderPwd2", true);
                settings.commit();
            }
            break;
        case 1019:
            // Only a negative answer while attached shows the info dialog, whose text embeds the
            // "message" string from extras.
            if (!ok && isAdded()) {
                String info = getString(R.string.l_conn_check_backup_not_up_to_date_internal,
                        extras.getString("message"));
                new InformationDialog().setMessageText(info).show(getFragmentManager(),
                        InformationDialog.class.getName());
            }
            break;
        default:
            super.onDialogResult(tag, ok, extras);
            break;
        }
    }

    /**
     * Updates the secondary lock setting respective to the master lock settings
     */
    final void updateLockProgramManager() {
        // e.g. lock settings checked while the program manager row is enabled: that row is
        // unchecked and disabled; once lock settings is unchecked the row is enabled again but
        // left unchecked, and the enabled checks make repeat calls change nothing.
        if (lockSettingsRow != null && lockProgramManagerRow != null) {
            if (lockSettingsRow.isChecked() && lockProgramManagerRow.isEnabled()) {
                lockProgramManagerRow.setChecked(false);
                lockProgramManagerRow.setEnabled(false);
            } else if (!lockSettingsRow.isChecked() && !lockProgramManagerRow.isEnabled()) {
                lockProgramManagerRow.setEnabled(true);
            }
        }
    }

    /**
     * Updates the secondary battery setting respective to the master battery settings
     */
    final void updateBatteryAlways() {
        if (batteryRow != null && batteryAlwaysRow != null) {
            // Without full features both battery rows are disabled whatever their checked state;
            // with them, battery always follows the battery row, e.g. battery unchecked forces
            // battery always unchecked and disabled.
            if (settings.hasFullFeatures()) {

                batteryRow.setEnabled(true);

                if (batteryRow.isChecked() && !batteryAlwaysRow.isEnabled()) {
                    batteryAlwaysRow.setEnabled(true);
                } else if (!batteryRow.isChecked() && batteryAlwaysRow.isEnabled()) {
                    batteryAlwaysRow.setChecked(false);
                    batteryAlwaysRow.setEnabled(false);
                }

            } else {
                if (batteryRow.isEnabled()) {
                    batteryRow.setEnabled(false);
                }
                if (batteryAlwaysRow.isEnabled()) {
                    batteryAlwaysRow.setEnabled(false);
                }
            }
        }
    }

    /**
     * Ask user via dialog if they want to play siren and if so, play it.
     */
    public void askToPlaySiren() {
        // Confirming reaches onDialogResult with tag 1015, which registers the result receiver and
        // starts the siren.
        new QuestionDialog().setMessageRes(R.string.l_want_to_play).setPositiveButtonRes(R.string.l_yes)
                .setNegativeButtonRes(R.string.l_no).setCallback(this, 1015)
                .show(getFragmentManager(), QuestionDialog.class.getName());
    }

    /**
     * Calls the siren file selection dialog.
     */
    final void chooseSirenFile() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("audio/*");
            // The picked audio Uri comes back to onActivityResult with request code 12.
            startActivityForResult(intent, 12);
        } catch (ActivityNotFoundException e) {
            new InformationDialog().setMessageRes(R.string.l_sound_select_activity_not_found).show(
                    getFragmentManager(), InformationDialog.class.getName());
        }
    }

    /**
     * Calls the Android's audio recorder using intent.
     */
    final void recordSirenFile() {
        try {
            Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
            // Caps the recording at 10 * 1024 * 1024 = 10485760 bytes, passed as a long.
            intent.putExtra(MediaStore.Audio.Media.EXTRA_MAX_BYTES, 10L * 1024 * 1024);
            // The recording's Uri comes back with request code 13; any failure to start the
            // recorder, not only a missing activity, shows the not-found message.
            startActivityForResult(intent, 13);
        } catch (Exception e) {
            new InformationDialog().setMessageRes(R.string.l_sound_record_activity_not_found).show(
                    getFragmentManager(), InformationDialog.class.getName());
        }
    }

    /**
     * Ask user via dialog if they want to reset siren tone and if so reset it.
     */
    final void askToResetSiren() {
        // Confirming reaches tag 1016, which stores "default" as the audiofile value and commits
        // it.
        new QuestionDialog().setMessageRes(R.string.l_want_to_reset_siren).setPositiveButtonRes(R.string.l_yes)
                .setNegativeButtonRes(R.string.l_no).setCallback(this, 1016)
                .show(getFragmentManager(), QuestionDialog.class.getName());
    }

    private void refreshPasswordCheck() {
        // Only the password check layout binds these rows; after reloading values, the listeners
        // are attached again and enabled states recomputed.
        if (isAdded() && getLayoutId() == R.layout.fragment_ta_settings_password_check) {
            if (passwordTheftEventRow != null) {
                passwordTheftEventRow.refreshValue();
            }
            if (passwordPictureRow != null) {
                passwordPictureRow.refreshValue();
            }
            if (smsRow != null) {
                smsRow.refreshValue();

                smsRow.setListener(new PasswordCheckSmsListener(this));
            }

            passwordTheftEventRow.setEnabled(true);
            passwordTheftEventRow.setListener(new PasswordCheckTheftEventListener(this));

            // The picture row needs full features, while the theft event row is always enabled.
            passwordPictureRow.setEnabled(settings.hasFullFeatures());
            passwordPictureRow.setListener(new PasswordCheckPictureListener(this));

            if (smsRow != null) {
                // SMS requires the theft event row to be checked and SMS to be available.
                smsRow.setEnabled(passwordTheftEventRow.isChecked() && smsAvailable ? true : false);
            }

            // While the device admin component is inactive, all three rows are shown unchecked
            // regardless of the stored values.
            if (!isAdminActive()) {
                // uncheck all rows while device admin is not active

                passwordTheftEventRow.setUpdatingFromModel(true);
                passwordTheftEventRow.setChecked(false);
                passwordTheftEventRow.setUpdatingFromModel(false);

                smsRow.setUpdatingFromModel(true);
                smsRow.setChecked(false);
                smsRow.setUpdatingFromModel(false);

                passwordPictureRow.setUpdatingFromModel(true);
                passwordPictureRow.setChecked(false);
                passwordPictureRow.setUpdatingFromModel(false);
            }
        }
    }

    /**
     * Refresh the UI of geofencing rows and buttons in settings
     */
    final void refreshGeofencing() {
        if (isAdded()) {
            // All four views must be bound, which only the geofencing layout does.
            if (getLayoutId() == R.layout.fragment_ta_settings_geofencing && radiusSelector != null
                    && smsRow != null && geofenceStatusView != null && geofenceToggleButton != null) {

                radiusSelector.refreshValue();
                smsRow.refreshValue();

                // geofencingEnabled picks the toggle button's label and listener; the radius
                // selector and SMS row are enabled the same way in both states.
                if (settings.getBoolean("geofencingEnabled", false)) {
                    radiusSelector.setEnabled(true);
                    smsRow.setEnabled(smsAvailable);
                    // With geofencing on, the "system" flag chooses between the plain on status
                    // and the conflict status.
                    if (settings.getBoolean("system", false)) {
                        geofenceStatusView.setText(getString(R.string.l_geofence_on));
                    } else {
                        geofenceStatusView.setText(getString(R.string.l_geofence_on_conflict));
                    }
                    geofenceToggleButton.setText(getString(R.string.l_toggle_geofence_off));
                    geofenceToggleButton.setOnClickListener(new GeofenceOffClickListener(this));
                } else {
                    radiusSelector.setEnabled(true);
                    smsRow.setEnabled(smsAvailable);
                    geofenceStatusView.setText(getString(R.string.l_geofence_off));
                    geofenceToggleButton.setText(getString(R.string.l_toggle_geofence_on));
                    geofenceToggleButton.setOnClickListener(new GeofenceOnClickListener(this));
                }
            }
        }
    }

    /**
     * Shows a cancelable progress dialog while the geofence task runs.
     *
     * @param enable
     */
    private void startGeofenceQuery(final GeofenceTask geofenceTask, final boolean enable) {
        // Any earlier dialog is dismissed first, so progressDialog tracks at most one dialog.
        dismissProgress();
        if (isAdded()) {
            progressDialog = new ProgressDialog();
            progressDialog.setCancelable(true);
            // Cancelling the dialog passes the given task to GeofenceCancelCallback.
            progressDialog.setCancelCallback(new GeofenceCancelCallback(this, geofenceTask));
            // enable chooses between the querying message for switching on and the one for
            // switching off.
            progressDialog.setMessage(getString(enable ? R.string.l_geofence_querying
                    : R.string.l_geofence_querying_disable));
            progressDialog.showIn(getFragmentManager());
        }
    }

    /**
     * Dismisses the progress dialog if it is shown.
     */
    final void dismissProgress() {
        if (progressDialog != null) {
            // A detached fragment does not dismiss its dialog, but the reference is cleared either
            // way, so repeated calls do nothing.
            if (isAdded()) {
                progressDialog.dismissAllowingStateLoss();
            }
            progressDialog = null;
        }
    }

    /**
     * Synchronized on the fragment, sharing the monitor with onDestroy's cancel block, so the task
     * is cancelled and replaced under one lock.
     */
    private synchronized void startGeofence(boolean enable) {
        // cancel geofence task if it is running
        if (geofenceTask != null && geofenceTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            // A running task is cancelled before a new task takes over the field.
            geofenceTask.cancel(true);
        }

        // create new geofence task
        geofenceTask = GeofenceTask.create(getActivity(), enable,
                settings.getInt("geofencingRadius", 100), settings.getBoolean("geofenceSms", false));

        // if not a success
        if (geofenceTask == null) {
            // create receives the stored radius (default 100) and SMS flag (default false); a null
            // result shows the already-running message instead of executing anything.
            new InformationDialog().setMessageRes(R.string.cmd_geofence_already_running).show(getFragmentManager(),
                    InformationDialog.class.getName());
        } else {
            // add listener for updating UI
            geofenceTask.setListener(new GeofenceTaskListener(this));

            // execute task asynchronously
            TaskExecutor.execute(geofenceTask, new Void[] {});
        }
    }


    @SuppressLint("NewApi")
    final boolean isAdminActive() {
        // check if this fragment is still added to activity
        if (!isAdded()) {
            return false;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            return false;
        } else {
            // Asks whether the V22AndHigherDevicePolicyManagerAdmin component is an active device
            // admin.
            ComponentName componentName = new ComponentName(getActivity(), V22AndHigherDevicePolicyManagerAdmin.class);
            DevicePolicyManager dpm = (DevicePolicyManager) getActivity().getSystemService(
                    Context.DEVICE_POLICY_SERVICE);
            return dpm.isAdminActive(componentName);
        }
    }
}
