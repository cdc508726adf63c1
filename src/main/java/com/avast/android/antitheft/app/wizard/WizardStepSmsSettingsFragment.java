/*
 * Shows the wizard step where the user turns portal SMS and binary SMS control on or off, with
 * both checkboxes seeded from the AntiTheftSettings object. onCreateView inflates the layout,
 * hides rows the platform or settings cannot support, and wires listener objects that each receive
 * this fragment. Dialog answers return through onDialogResult by request code. Codes 1021 and 1023
 * uncheck a row while it is flagged as updating from the model. Code 1022 opens a store listing,
 * or shows an information dialog when nothing can open it.
 */
package com.avast.android.antitheft.app.wizard;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.avast.android.at_play.R;
import com.avast.android.antitheft.AntiTheftSettings;
import com.avast.android.dialog.DialogCallback;
import com.avast.android.dialog.InformationDialog;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.generic.util.PlatformUtils;
import com.avast.android.generic.util.ga.TrackedFragment;

import java.util.List;

public class WizardStepSmsSettingsFragment extends TrackedFragment implements DialogCallback {

	/**
	 * Market-scheme URI used on a confirmed 1022 dialog; it only resolves when a store app is
	 * installed, which isIntentAvailable checks before launching.
	 */
	private static final Uri playStoreUri = Uri.parse("market://details?id=com.avast.android.mobilesecurity");

	CheckBoxRow binarySmsCheckBox;

	CheckBoxRow portalSmsCheckBox;

	AntiTheftSettings settings;

	/**
	 * Both availability flags start true and are cleared in onCreateView only when their row is
	 * hidden, so they reflect the device only after the view exists.
	 */
	boolean portalSmsAvailable = true;

	boolean binarySmsAvailable = true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The service locator is asked for AccountPreferences and the result is cast, so that
		// registration must hold an AntiTheftSettings instance or this throws ClassCastException.
		settings = (AntiTheftSettings) ServiceLocator.get(getActivity(), AccountPreferences.class);

		View view = inflater.inflate(R.layout.fragment_ta_setup_wizard_sms_settings, container, false);

		if (PlatformUtils.isTablet(getActivity())) {
			view.setBackgroundColor(getResources().getColor(R.color.bg_edge_color));
		}

		portalSmsCheckBox = (CheckBoxRow) view.findViewById(R.id.r_checkbox_portal_sms);
		// The stored state is applied before the listener is attached, so seeding the row cannot
		// reach PortalSmsListener.
		portalSmsCheckBox.setChecked(settings.isPortalSmsEnabled());
		portalSmsCheckBox.setListener(new PortalSmsListener(this));

		binarySmsCheckBox = (CheckBoxRow) view.findViewById(R.id.r_checkbox_binary_sms);
		// Below API 19 the binary row is hidden, but its checked state is still seeded and its
		// listener still attached further down.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			// Binary SMS is available only on KitKat+
			binarySmsCheckBox.setVisibility(View.GONE);
			binarySmsAvailable = false;
		}

		if (!settings.isPortalSmsAvailable()) {
			// The divider is hidden together with the portal row so no separator is left next to
			// the gone row.
			view.findViewById(R.id.divider_sms).setVisibility(View.GONE);
			portalSmsCheckBox.setVisibility(View.GONE);
			portalSmsAvailable = false;
		}
		binarySmsCheckBox.setChecked(settings.isBinarySmsEnabled());
		binarySmsCheckBox.setListener(new BinarySmsListener(this));

		Button button = (Button) view.findViewById(R.id.b_ok);
		button.setOnClickListener(new OkClickListener(this));
		button = (Button) view.findViewById(R.id.b_cancel);
		button.setOnClickListener(new CancelClickListener(this));
		return view;
	}

	private Intent createViewIntent(Uri uri) {
		Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
		// The flag clears the launched activity out of this task when the task is reset, so
		// returning to the app does not land on the store page.
		viewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		return viewIntent;
	}

	private boolean isIntentAvailable(Intent intent) {
		// Without an attached activity getActivity() would be null, so an unattached fragment
		// reports the intent as unavailable; otherwise it is available when at least one activity
		// resolves it.
		if (isAdded()) {
			DebugLog.log("breadcrumbs", "Checking intent availability for uri: " + intent.getDataString());
			final PackageManager packageManager = getActivity().getPackageManager();
			List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
			return list != null && list.size() > 0;
		}

		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public String getScreenName() {
		return "/antiTheft/wizard/setup/owner";
	}

	@Override
	public int getTitleRes() {
		return R.string.l_wizard_step_sms_settings;
	}

	@Override
	public void onDialogResult(int requestCode, boolean result, Bundle data) {
		switch (requestCode) {
			case 1021:
				if (result) {
					if (isAdded()) {
						// revert to unchecked
						portalSmsCheckBox.setUpdatingFromModel(true);
						portalSmsCheckBox.setChecked(false);
						portalSmsCheckBox.setUpdatingFromModel(false);
					}
				}
				break;

			case 1022:
				if (result) {
					Intent intent = createViewIntent(playStoreUri);
					// Resolution is checked first and attachment is checked again before starting,
					// so a detached fragment falls back to the information dialog.
					if (isIntentAvailable(intent) && isAdded()) {
						getActivity().startActivity(intent);
					} else {
						new InformationDialog()
								.setSubMessageRes(R.string.l_play_store_is_not_available)
								.show(getFragmentManager(), InformationDialog.class.getName());
					}
				}
				break;

			case 1023:
				if (result) {
					// revert to unchecked
					binarySmsCheckBox.setUpdatingFromModel(true);
					binarySmsCheckBox.setChecked(false);
					binarySmsCheckBox.setUpdatingFromModel(false);
				}
				break;

			default:
				break;
		}
	}
}
