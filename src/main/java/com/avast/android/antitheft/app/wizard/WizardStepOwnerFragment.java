package com.avast.android.antitheft.app.wizard;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.avast.android.antitheft.AntiTheftSettings;
import com.avast.android.at_play.R;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.PlatformUtils;
import com.avast.android.generic.util.ga.TrackedFragment;
import com.avast.android.view.EditTextWithCustomError;

/**
 * Wizard step for the device owner's name; OK and cancel are handled by separate listeners holding
 * the settings.
 */
public class WizardStepOwnerFragment extends TrackedFragment {

	EditTextWithCustomError ownerNameField;

	/**
	 * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final AntiTheftSettings settings = (AntiTheftSettings) ServiceLocator.get(getActivity(), AccountPreferences.class);
		final View view = inflater.inflate(R.layout.fragment_ta_setup_wizard_owner, container, false);

		ownerNameField = (EditTextWithCustomError) view.findViewById(R.id.avast_setup_ownername);
		// Prefills a stored owner name so a returning user sees it.
		if (!TextUtils.isEmpty(settings.getOwnerName())) {
			ownerNameField.setText(settings.getOwnerName());
		}
		// A TextWatcher for the owner name field
		final TextWatcher watcher = new OwnerNameWatcher(this);
		ownerNameField.addTextChangedListener(watcher);

		// On tablets the view gets the edge colour as its own background.
		if (PlatformUtils.isTablet(getActivity())) {
			view.setBackgroundColor(getResources().getColor(R.color.bg_edge_color));
		}

		Button ok = (Button) view.findViewById(R.id.b_ok);
		// Both listeners get the same settings instance read above.
		ok.setOnClickListener(new OwnerOkListener(this, settings));

		Button cancel = (Button) view.findViewById(R.id.b_cancel);
		cancel.setOnClickListener(new OwnerCancelListener(this, settings));

		return view;
	}

	/**
	 * Validates owner name
	 * 
	 * @param s
	 *            Owner name. If it is empty then we will display an error
	 * @return True if the owner name is not empty
	 */
	private boolean validateOwnerName(String s) {
		// Null or empty counts as missing; a whitespace-only name passes.
		if (TextUtils.isEmpty(s)) {
			ownerNameField.setErrorRes(R.string.msg_owner_missing);
			return false;
		}
		return true;
	}

	/**
	 * Clears owner name error if there is one
	 * 
	 * @param s
	 *            Owner name
	 */
	private void clearOwnerError(String s) {
		ownerNameField.hideError();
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
	public int getStepTitleResId() {
		return R.string.l_ta_owner;
	}
}
