/*
 * A welcome screen that offers to install the backup and anti-theft apps and to buy premium. Each
 * offer switches from its button to an "installed" or "active" panel once that state holds.
 * onViewCreated binds the views and labels the protection button once. onResume re-runs
 * updateButtons and registers one receiver for package installs and account changes, and onPause
 * unregisters it. State is read from LicenseUtils and the BillingCore settings each time, so the
 * screen reflects installs made while it was in the background.
 */
package com.avast.android.billing.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.avast.android.billing.IdRes;
import com.avast.android.billing.LayoutRes;
import com.avast.android.billing.PremiumSettings;
import com.avast.android.billing.StringRes;
import com.avast.android.billing.internal.BillingCore;
import com.avast.android.billing.internal.util.LicenseUtils;
import com.avast.android.billing.internal.util.ga.TrackedMultiToolFragment;
import com.avast.android.chilli.StringResources;

public class WelcomePremiumFragment extends TrackedMultiToolFragment {
	/**
	 * Store links, each with a referrer query string, for the backup app and the anti-theft app.
	 */
	static final Uri backupUri = Uri.parse("market://details?id=com.avast.android.backup&referrer=utm_source%3DAMS%26utm_medium%3Dafterbuy%26utm_content%3Dmobile-backup%26utm_campaign%3DMB");
	static final Uri antiTheftUri = Uri.parse("market://details?id=com.avast.android.at_play&referrer=utm_source%3DAMS%26utm_medium%3Dafterbuy%26utm_content%3Danti-theft%26utm_campaign%3DAT");

	/**
	 * The primary button carries the protection offer. The secondary, tertiary and quaternary
	 * buttons offer backup, anti-theft and premium, and each is shown only while its offer still
	 * applies.
	 */
	private Button primaryButton;
	private Button secondaryButton;
	private Button tertiaryButton;
	private Button quaternaryButton;

	/**
	 * Shown in place of the matching button once backup is installed, anti-theft is installed, or
	 * premium is active, respectively.
	 */
	private View primaryPanel;
	private View secondaryPanel;
	private View premiumPanel;

	/**
	 * One receiver instance is registered under two filters, and holding it in a single field lets
	 * onPause remove both registrations.
	 */
	private BroadcastReceiver packageReceiver = new PackageChangeReceiver(this);

	@Override
	public String getTrackingName() {
		return "subscription/welcome";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.fragment_welcome_premium, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		primaryButton = (Button) view.findViewById(IdRes.welcome_protection_button);
		secondaryButton = (Button) view.findViewById(IdRes.welcome_backup_button);
		tertiaryButton = (Button) view.findViewById(IdRes.welcome_antitheft_button);
		quaternaryButton = (Button) view.findViewById(IdRes.welcome_premium_button);

		primaryPanel = view.findViewById(IdRes.welcome_backup_installed);
		secondaryPanel = view.findViewById(IdRes.welcome_antitheft_installed);
		premiumPanel = view.findViewById(IdRes.welcome_premium_active);

		TextView helpTextView = (TextView) view.findViewById(IdRes.welcome_help_text);

		// primary button (get more protection)
		String shieldName;
		// Picks the label from what is installed: backup takes priority over anti-theft, and with
		// neither the default name is used. It is computed once per view creation, and
		// updateButtons does not relabel it.
		if (isPrimaryShield()) {
			shieldName = StringResources.getString(StringRes.shield_name_primary);
		} else if (isSecondaryShield()) {
			shieldName = StringResources.getString(StringRes.shield_name_secondary);
		} else {
			shieldName = StringResources.getString(StringRes.shield_name_default);
		}

		primaryButton.setText(StringResources.getString(StringRes.welcome_protection_button, shieldName));
		primaryButton.setOnClickListener(new WelcomePurchaseListener(this));

		helpTextView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public void onResume() {
		super.onResume();

		// Refreshed on every resume, since apps may be installed or premium bought while this
		// screen is hidden.
		updateButtons();

		// register receivers
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		// ACTION_PACKAGE_ADDED intents carry a package: URI, so without this data scheme the
		// filter would match nothing.
		filter.addDataScheme("package");
		getActivity().registerReceiver(packageReceiver, filter);

		// A second filter is needed because the account actions carry no package data and would
		// not match the first filter.
		filter = new IntentFilter();
		filter.addAction("com.avast.android.mobilesecurity.app.account.ACCOUNT_CONNECTED");
		filter.addAction("com.avast.android.mobilesecurity.app.account.ACCOUNT_DISCONNECTED");
		getActivity().registerReceiver(packageReceiver, filter);
	}

	@Override
	public void onPause() {
		super.onPause();
		// unregisterReceiver removes every filter registered for this receiver, so one call undoes
		// both registrations made in onResume.
		getActivity().unregisterReceiver(packageReceiver);
	}

	/**
	 * Each check shows either the panel or the button, never both. Click listeners are attached
	 * only on the path that makes the button visible.
	 */
	final void updateButtons() {
		// enable/disable install backup
		boolean backupDownloaded = LicenseUtils.isBackupInstalled(getActivity());
		if (!backupDownloaded) {
			primaryPanel.setVisibility(View.GONE);
			secondaryButton.setVisibility(View.VISIBLE);
			secondaryButton.setOnClickListener(new BackupInstallListener(this));
		} else {
			primaryPanel.setVisibility(View.VISIBLE);
			secondaryButton.setVisibility(View.GONE);
		}

		// enable/disable install anti-theft
		String atApplicationId = LicenseUtils.getAntiTheftPackageName(getActivity());
		if (atApplicationId == null) {
			secondaryPanel.setVisibility(View.GONE);
			tertiaryButton.setVisibility(View.VISIBLE);
			tertiaryButton.setOnClickListener(new AntiTheftInstallListener(this));
		} else {
			secondaryPanel.setVisibility(View.VISIBLE);
			tertiaryButton.setVisibility(View.GONE);
		}

		// enable/disable install premium
		PremiumSettings settings = BillingCore.getSettings();
		boolean premiumVersion = settings.isPremium();
		// When premium is active, the status line formats the license mark from the settings into
		// the welcome_license_status string.
		if (premiumVersion) {
			premiumPanel.setVisibility(View.VISIBLE);
			quaternaryButton.setVisibility(View.GONE);
			((TextView) premiumPanel.findViewById(IdRes.welcome_license_status)).setText(StringResources.getString(StringRes.welcome_license_status, settings.getLicenseMark()));
		} else {
			premiumPanel.setVisibility(View.GONE);
			quaternaryButton.setVisibility(View.VISIBLE);
			quaternaryButton.setOnClickListener(new PremiumPurchaseListener(this));
		}
	}

	// The shields name the apps shown in the panels: backup first, anti-theft second.
	private boolean isPrimaryShield() {
		return LicenseUtils.isBackupInstalled(getActivity());
	}

	private boolean isSecondaryShield() {
		return LicenseUtils.getAntiTheftPackageName(getActivity()) != null;
	}
}
