/*
 * Lists the license plans on offer, shows the current premium state, and runs every purchase path
 * from plan choice to payment. onCreate reads the intent extras and builds the helpers.
 * onViewCreated binds the views and calls updatePremiumState, which either shows the expiry or
 * renewal status for a paid user or starts a LicenseCheckTask whose callback feeds populatePlans.
 * A chosen plan passes through showTermsDialog, startPurchase, choosePaymentOption and
 * startPaymentOption. It ends in the billing service flow, a WebPurchaseTask, or a free purchase
 * built locally and handed to purchaseListener. The fields voucherCode, licenseCheckTask,
 * pendingLicense and the payment flags carry state between these steps and onActivityResult.
 */
package com.avast.android.billing.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.avast.android.billing.BillingFeatures;
import com.avast.android.billing.BillingTracker;
import com.avast.android.billing.ColorRes;
import com.avast.android.billing.IdRes;
import com.avast.android.billing.LayoutRes;
import com.avast.android.billing.PaymentSource;
import com.avast.android.billing.PremiumHelper;
import com.avast.android.billing.PremiumSettings;
import com.avast.android.billing.StringRes;
import com.avast.android.billing.internal.BillingCore;
import com.avast.android.billing.internal.account.LicenseEntitlement;
import com.avast.android.billing.internal.licensing.LicenseCallback;
import com.avast.android.billing.internal.licensing.LicenseCheckTask;
import com.avast.android.billing.internal.licensing.LicenseInfo;
import com.avast.android.billing.internal.licensing.LicensingBroadcastReceiver;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.billing.internal.licensing.inapp.BillingService;
import com.avast.android.billing.internal.licensing.inapp.LicenseItem;
import com.avast.android.billing.internal.licensing.inapp.PurchaseDetails;
import com.avast.android.billing.internal.licensing.inapp.PurchaseListener;
import com.avast.android.billing.internal.licensing.inapp.PurchaseRequest;
import com.avast.android.billing.internal.logging.AppLogger;
import com.avast.android.billing.internal.util.BillingLog;
import com.avast.android.billing.internal.util.MessageDispatcher;
import com.avast.android.billing.internal.util.TaskRunner;
import com.avast.android.billing.internal.util.ga.TrackedMultiToolFragment;
import com.avast.android.billing.proto.LicenseRequest;
import com.avast.android.billing.model.PaymentOption;
import com.avast.android.billing.model.PaymentProviderType;
import com.avast.android.billing.model.SubscriptionPeriod;
import com.avast.android.billing.model.WebPurchaseBuilder;
import com.avast.android.billing.model.WebPurchaseFactory;
import com.avast.android.billing.purchase.PurchaseAnalytics;
import com.avast.android.billing.purchase.PurchaseUtils;
import com.avast.android.chilli.StringResources;
import com.avast.android.dialog.AbstractCustomDialog;
import com.avast.android.dialog.DialogResultListener;
import com.avast.android.dialog.ProgressDialog;
import com.avast.android.dialog.QuestionDialog;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Semaphore;

/**
 * A fragment showing the available subscription plans and the current license state.
 */
public abstract class SubscriptionFragment extends TrackedMultiToolFragment implements Handler.Callback,
	DialogResultListener {

	/**
	 * Starts with zero permits and is shared with licenseCallback, which is built around it, so
	 * any acquire on it waits until something releases a permit.
	 */
	Semaphore licenseSemaphore = new Semaphore(0);

	LicenseCallback licenseCallback = new LicenseCallback(licenseSemaphore);

	/**
	 * Stays null until onViewCreated builds it with this fragment, licenseCallback and the billing
	 * configuration.
	 */
	LicensingBroadcastReceiver licensingReceiver = null;

	/**
	 * Read from the launching intent in onCreate and passed unchanged to every tracker call that
	 * takes a suffix; it is null when the extra is absent.
	 */
	String trackingSuffix;

	/**
	 * Normalized in onCreate so that an empty extra becomes null; it is then passed into every
	 * developer payload built by PurchaseUtils.buildDeveloperPayload.
	 */
	private String customTag = null;

	private RadioGroup planRadioGroup;

	private Button redeemButton;

	private Button retryButton;

	private Button reloadButton;

	private TextView statusText;

	private Button secondaryButton;

	/**
	 * Reassigned by showLoading, startManufacturerPurchase and grantFreeLicense, so
	 * updatePremiumView only dismisses whichever instance was created last.
	 */
	private ProgressDialog loadingDialog;

	private ProgressDialog purchaseProgressDialog;

	/**
	 * Set to null once dismissed in hideRedeemProgress, so a second hide does nothing.
	 */
	private ProgressDialog redeemProgressDialog;

	private TextView messageText;

	/**
	 * Captured once in onCreate and used later for setResult, finish and toasts after a purchase
	 * completes.
	 */
	Activity activity;

	/**
	 * Derived from optionsContainer visibility in updateOptionsMenu and read by
	 * onCreateOptionsMenu, so the voucher item shows only while the plan list is visible.
	 */
	private boolean voucherMenuVisible = false;

	/**
	 * Read in onActivityResult when a web purchase reports result code 2, to report the completed
	 * payment to the tracker.
	 */
	boolean dimocoPurchase = false;

	/**
	 * Set in startPaymentOption when any country of the license equals "Brazil" ignoring case; it
	 * drives the regional tracking calls both when a payment starts and when a web purchase
	 * completes.
	 */
	boolean brazilPurchase = false;

	/**
	 * Resolved in onViewCreated and applied to messageText only for CRITICAL messages.
	 */
	private int criticalColor;

	/**
	 * Final, so every subclass reports the same screen name.
	 */
	@Override
	public final String getScreenName() {
		return "subscription";
	}

	BillingTracker purchaseTracker;
	private PurchaseListener purchaseListener;
	PremiumSettings premiumSettings;
	BillingService billingService;
	/**
	 * Filled from the intent extra in onResume or from the voucher dialog in handleMessage, and
	 * handed to each new LicenseCheckTask; clearVoucherCode resets it.
	 */
	String voucherCode;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Cached so that the purchase callbacks can still finish this activity.
		activity = getActivity();

		purchaseTracker = BillingCore.getTracker();

		premiumSettings = BillingCore.getPremiumSettings();

		// Store tracking suffix for later use
		trackingSuffix = getActivity().getIntent().getStringExtra("trackingSuffix");

		if (getActivity() != null) {
			final Intent intent = getActivity().getIntent();
			// An extra that is present but empty is turned into null, so payloads never carry an
			// empty tag.
			if (intent != null && intent.hasExtra("customTag")) {
				customTag = intent.getStringExtra("customTag");
				if (TextUtils.isEmpty(customTag)) {
					customTag = null;
				}
			}
			if (intent != null) {
				// Only recorded here; the dialog is opened in onViewCreated once the views and the
				// fragment manager can be used.
				voucherDialogRequested = intent.getBooleanExtra("showVoucherDialog", false);
			}
		}

		// Create the local broadcast manager
		localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());

		// Create utils
		billingService = new BillingService(getActivity());
		// The receiver is built here but only registered in onStart and unregistered in onStop.
		errorReceiver = new ErrorReceiver(this);
		// Receives the results of both billing flows and of the local free grants made in
		// grantFreeLicense.
		purchaseListener = new PurchaseCallback(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(LayoutRes.fragment_subscription, container, false);

		// Needed so that onCreateOptionsMenu is called and can add the voucher item.
		setHasOptionsMenu(true);

		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The receiver gets licenseCallback, which shares licenseSemaphore with this fragment.
		licensingReceiver = new LicensingBroadcastReceiver(getActivity(), this, licenseCallback, true,
			BillingCore.getConfiguration());

		criticalColor = getResources().getColor(ColorRes.text_critical);

		messageText = (TextView) view.findViewById(IdRes.message_text);
		retryButton = (Button) view.findViewById(IdRes.button_retry);
		// Retry and reload each get a listener holding this fragment; retryButton is shown and
		// hidden by showMessage and showLicenseCheck.
		retryButton.setOnClickListener(new RetryClickListener(this));
		reloadButton = (Button) view.findViewById(IdRes.button_reload);
		reloadButton.setOnClickListener(new RefreshClickListener(this));

		optionsContainer = (ViewGroup) view.findViewById(IdRes.options_container);
		planRadioGroup = (RadioGroup) optionsContainer.findViewById(IdRes.plan_radio_group);
		loadingContainer = (ViewGroup) view.findViewById(IdRes.loading_container);

		redeemContainer = (ViewGroup) view.findViewById(IdRes.redeem_container);
		statusText = (TextView) view.findViewById(IdRes.status_text);
		redeemButton = (Button) view.findViewById(IdRes.button_redeem);
		secondaryButton = (Button) view.findViewById(IdRes.button_secondary);

		view.findViewById(IdRes.button_info).setOnClickListener(new InfoClickListener(this));
		if (BillingFeatures.isRestrictedSubscriptionEnabled()) {
		}
		// The secondary button always starts hidden.
		secondaryButton.setVisibility(View.GONE);

		// Plans start disabled and hidden behind the loading container; updateOptionsMenu then
		// hides the voucher item because optionsContainer is GONE.
		setPlanOptionsEnabled(false);
		loadingContainer.setVisibility(View.VISIBLE);
		optionsContainer.setVisibility(View.GONE);
		updateOptionsMenu();

		// Show loading UI
		showLoading();

		// Update premium state
		updatePremiumState();

		// Opened only after the views are bound, because the dialog needs the fragment manager and
		// registers this fragment for voucher messages.
		if (voucherDialogRequested) {
			showVoucherDialog();
		}
	}

	/**
	 * Reads the LicenseItem that populatePlans stored as the tag of each radio button, then
	 * continues through the terms dialog.
	 */
	final void purchaseSelectedPlan() {
		LicenseItem selectedLicense = (LicenseItem) planRadioGroup.findViewById(
			planRadioGroup.getCheckedRadioButtonId()).getTag();
		showTermsDialog(selectedLicense);
	}


	/**
	 * Called after a purchase has been completed and the screen is about to close.
	 */
	public abstract void onPurchaseFinished();


	/**
	 * Only request code 1001 is handled here; results for any other code are ignored.
	 */
	@Override
	public void onDialogResult(int requestCode, boolean accepted, Bundle extras) {
		switch (requestCode) {

			// Free license confirmation
			case 1001: {
				// A declined confirmation leaves the screen open with nothing changed.
				if (accepted) {
					LicenseInfo license = BillingCore.getLicenseInfo();
					// With license info available, confirmation runs on a PurchaseThread;
					// otherwise PurchaseConfirmationService is asked to force a confirmation.
					if (license != null) {
						startPurchaseThread(license, getActivity());
					} else {
						PurchaseConfirmationService.startForcedConfirmation(getActivity());
					}
					// The screen closes right after starting either path with result 99, without
					// waiting for the confirmation to finish.
					onPurchaseFinished();
					activity.setResult(99);
					activity.finish();
				}
				break;
			}

		}
	}

	private void startPurchaseThread(final LicenseInfo license, final Context context) {
		// Runs off the main thread with this fragment, the license and the context.
		new PurchaseThread(this, license, context).start();
	}


	/**
	 * The following methods are called internally to update UI components state or contents.
	 */

	void setPlanOptionsEnabled(final boolean enabled) {
		// Applies the flag to every child of the plan group except one that is the retry button.
		for (int i = 0; i < planRadioGroup.getChildCount(); i++) {
			// Skip the retry button, always keep it enabled
			final View child = planRadioGroup.getChildAt(i);
			if (child != retryButton) {
				child.setEnabled(enabled);
			}
		}
	}


	/**
	 * The following methods are used for registering and unregistering for local broadcasts and
	 * for receiving and handling local broadcast events.
	 */
	private LocalBroadcastManager localBroadcastManager;
	private BroadcastReceiver errorReceiver;

	@Override
	public void onStart() {
		super.onStart();

		// Registration here pairs with the unregister in onStop, so errors from the error dialog
		// are only received while the fragment is started.
		localBroadcastManager.registerReceiver(errorReceiver,
			new IntentFilter("com.avast.android.generic.ui.licensing.ErrorDialog.DISMISSED"));
	}

	@Override
	public void onResume() {
		super.onResume();

		// Skipped while detached, because getActivity would be null.
		if (isAdded()) {
			voucherCode = getActivity().getIntent().getStringExtra("avast.android.intent.extra.VOUCHER_CODE");

			if (!TextUtils.isEmpty(voucherCode)) {
				// The extra is removed and the intent stored back, so a later resume neither
				// re-applies nor re-tracks the same voucher.
				final Intent intent = getActivity().getIntent();
				intent.removeExtra("avast.android.intent.extra.VOUCHER_CODE");
				getActivity().setIntent(intent);

				// Voucher use is tracked only for users who are not premium yet.
				if (!PremiumHelper.isPremium(getActivity())) {
					purchaseTracker.trackVoucherApplied(voucherCode, trackingSuffix);
				}
			}

			// Runs on every resume; for users who are not premium this starts a new license check,
			// which cancels one still running.
			updatePremiumState();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();

		try {
			// Unregistering may throw if the receiver is not registered; the exception is
			// swallowed.
			localBroadcastManager.unregisterReceiver(errorReceiver);
		} catch (Exception e) {
			// Never mind it was not registered
		}
	}

	@Override
	public void onDestroy() {
		// Order matters: the running check is cancelled first, dialogs are hidden only while
		// attached, and billingService is disposed last, so nothing should use it afterwards.
		super.onDestroy();

		// Cancel any current license check job
		cancelLicenseCheck();

		// Hide progress bar if layout is there
		if (isAdded() && getActivity() != null) {
			hideLicenseCheck();
			hideRedeemProgress();
		}

		// Unregister helper callbacks
		billingService.dispose();
	}


	/*-------------------------
		PRIVATE METHODS
	--------------------------*/

	private synchronized void cancelLicenseCheck() {
		// Shares the lock on this with startLicenseCheck and the entitlement read in
		// startWebPurchase; only a task in RUNNING state is cancelled.
		if (licenseCheckTask != null && licenseCheckTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
			licenseCheckTask.cancel(true);
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 255 triggers a fresh license check; 6655 carries the web purchase result; every
		// other code is forwarded to billingService, including 6654 used by the billing launch
		// flows.
		if (requestCode == 255) {
			startLicenseCheck();
		} else if (requestCode == 6655) {

			// When a result intent is present only its resultDescription is shown, as a toast, and
			// resultCode is not examined on this path.
			if (data != null) {
				// Check if error description was returned
				String errorDescription = data.getStringExtra("resultDescription");
				if (errorDescription != null) {
					com.avast.android.view.AppToast.makeText(getActivity(), errorDescription,
						Toast.LENGTH_LONG).show();
				}
			} else {
				// Map the web purchase result code to an error message
				String error = null;
				// Codes without a case, such as 0 or 14, leave error null, so no dialog appears.
				switch (resultCode) {
					case 1:
						error = StringResources.getString(StringRes.error_payment);
						break;
					// Code 2 is the success path: the payment trackers fire according to the
					// flags, confirmation is forced, and the screen closes with result 99.
					case 2:
						if (dimocoPurchase) {
							purchaseTracker.trackPaymentCompleted(PaymentSource.DIMOCO);
						}
						if (brazilPurchase) {
							purchaseTracker.trackRegionalPaymentCompleted(PaymentSource.NEXWAY);
						}

						PurchaseConfirmationService.startForcedConfirmation(getActivity());
						onPurchaseFinished();
						activity.setResult(99);
						activity.finish();
						break;
					case 3:
						error = StringResources.getString(StringRes.error_callback);
						break;
					case 4:
						error = StringResources.getString(StringRes.error_payment);
						break;
					case 5:
						error = StringResources.getString(StringRes.error_connection_timeout);
						break;
					// Cancellation is reported with a toast instead of the error dialog.
					case 6:
						BillingLog.log("AvastGenericLic", "Web purchase canceled on behalf of user");
						com.avast.android.view.AppToast.makeText(
							activity, StringResources.getString(StringRes.web_purchase_cancelled), Toast.LENGTH_LONG)
							.show();
						break;
					case 7:
						error = StringResources.getString(StringRes.error_http_auth);
						break;
					case 8:
						error = StringResources.getString(StringRes.error_http_ssl);
						break;
					case 9:
						error = StringResources.getString(StringRes.error_http_socket_timeout);
						break;
					case 10:
						error = StringResources.getString(StringRes.error_http_socket);
						break;
					case 11:
						error = StringResources.getString(StringRes.error_http_internal);
						break;
					case 12:
						error = StringResources.getString(StringRes.error_http_generic);
						break;
					case 13:
						error = StringResources.getString(StringRes.error_http_io);
						break;
					case 15:
						error = StringResources.getString(StringRes.error_http_malformed_url);
						break;
				}

				// Check if we need to show an error message
				if (error != null) {
					// Display error message
					SimpleDialogFragment.createBuilder(getActivity(), getActivity().getSupportFragmentManager())
						.setMessage(error)
						.setTitle(StringResources.getString(StringRes.error_title))
						.setPositiveButton(StringResources.getString(StringRes.button_ok))
						.show();
				}
			}
		} else {
			// Return callback activity result back to the helper
			billingService.handleActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// updateOptionsMenu invalidates the menu, so this runs again whenever the plan list is
		// shown or hidden.
		if (voucherMenuVisible) {
			MenuItem voucher = menu.add(0, IdRes.menu_voucher, 0, StringRes.menu_voucher);
			voucher.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		}

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Opens the voucher dialog but still passes the item to super.
		if (item.getItemId() == IdRes.menu_voucher) {
			showVoucherDialog();
		}

		return super.onOptionsItemSelected(item);
	}

	private void showVoucherDialog() {
		// Without a fragment manager nothing is shown and no message handlers are registered.
		if (getFragmentManager() != null) {
			purchaseTracker.trackVoucherDialogShown(trackingSuffix);
			new VoucherDialog()
				.setTitleRes(StringRes.voucher_dialog_title)
				.setMessageRes(StringRes.voucher_dialog_message)
				.setPositiveRes(StringRes.button_ok)
				.setNegativeRes(StringRes.button_cancel)
				.setLayoutRes(LayoutRes.dialog_voucher)
				.show(getFragmentManager(), VoucherDialog.class.getName());

			// Both ids are registered, and handleMessage unregisters both as soon as either
			// message arrives, so only one outcome per dialog is handled.
			MessageDispatcher messageDispatcher = MessageDispatcher.getInstance(getActivity());
			messageDispatcher.register(IdRes.voucher_cancel, this);
			messageDispatcher.register(IdRes.voucher_apply, this);
		}
	}


	/*-------------------------
		UNLICENSED LOGIC
	--------------------------*/

	ViewGroup optionsContainer;
	ViewGroup loadingContainer;
	private ViewGroup redeemContainer;
	/**
	 * Records the license being bought or granted, set just before the billing flow or the free
	 * grant starts.
	 */
	LicenseItem pendingLicense;
	/**
	 * Replaced by each startLicenseCheck; startWebPurchase reads its entitlements, so a web
	 * purchase relies on a check having been started.
	 */
	LicenseCheckTask licenseCheckTask;
	private boolean voucherDialogRequested;

	/**
	 * Runs only while attached. Premium users who are not on a trial see their status; everyone
	 * else sees the plan list and a new license check.
	 */
	public void updatePremiumState() {
		if (isAdded()) {
			FragmentActivity activity = getActivity();
			if (PremiumHelper.isPremium(activity)) {
				// Load license state if it is unknown
				long time = PremiumHelper.getExpiryTime(activity);
				// An expiry of -2 makes the code load the license state and read the expiry again
				// before it is shown.
				if (time == -2) {
					PurchaseConfirmationService
						.loadLicenseState(activity, BillingCore.getConfiguration(), premiumSettings);
					time = PremiumHelper.getExpiryTime(activity);
				}

				// A trial is shown like a non-premium account, so its holder can pick a plan.
				if (PremiumHelper.isTrial(activity)) {
					updatePremiumView(false, false, null);
					startLicenseCheck();
				} else {
					final boolean isAutoRenewing = PremiumHelper.isAutoRenewing(activity);
					final String sku = PremiumHelper.getSku(activity);
					showRemainingTime(time, isAutoRenewing);
					updatePremiumView(true, isAutoRenewing, sku);
				}
			} else {
				updatePremiumView(false, false, null);
				startLicenseCheck();
			}
		}
	}

	private void showLoading() {
		// Creates a new dialog on each call; the previous reference is dropped without being
		// dismissed.
		loadingDialog = new ProgressDialog();
		loadingDialog
			.setMessageRes(StringRes.loading)
			.showIn(getFragmentManager());
		optionsContainer.setVisibility(View.GONE);
		redeemContainer.setVisibility(View.GONE);
		updateOptionsMenu();
	}

	/**
	 * Hides both containers and dismisses loading first, then shows exactly one. A premium
	 * subscription with a SKU gets an enabled redeem button; a premium subscription without a SKU
	 * gets a visible but disabled button; other premium users get no button; non-premium users get
	 * the plan list and the voucher menu item.
	 */
	private void updatePremiumView(boolean premiumUser, boolean subscription, String sku) {
		redeemContainer.setVisibility(View.GONE);
		optionsContainer.setVisibility(View.GONE);
		updateOptionsMenu();

		// hide loading dialog
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}

		if (premiumUser) {
			redeemContainer.setVisibility(View.VISIBLE);

			if (subscription) {
				redeemButton.setVisibility(View.VISIBLE);
				if (sku != null) {
					redeemButton.setEnabled(true);
					redeemButton.setOnClickListener(new RedeemClickListener(this));
				} else {
					redeemButton.setEnabled(false);
				}
			} else {
				redeemButton.setVisibility(View.GONE);
			}
		} else {
			optionsContainer.setVisibility(View.VISIBLE);
			updateOptionsMenu();
		}
	}

	private void showRemainingTime(long time, boolean subscription) {
		// Expiry -1 is shown as having no expiration; any other value is formatted as a date.
		if (time == -1) {
			statusText.setText(StringResources.getString(StringRes.license_no_expiration));
		} else {
			// Format the expiry date (show date, show year, abbreviated month)
			final String remaining = com.avast.android.common.util.DateFormatter.formatDate(getActivity(), time,
				65556);
			// Auto-renewing subscriptions use the renews-on wording, and other licenses use the
			// expires-on wording.
			if (subscription) {
				statusText.setText(StringResources.getString(StringRes.subscription_renews_on, remaining));
			} else {
				statusText.setText(StringResources.getString(StringRes.license_expires_on, remaining));
			}
		}
	}

	/**
	 * Returns true only when attached with a null or empty list, after showing the no-licenses
	 * message; it returns false when detached or once the plans are added.
	 */
	boolean populatePlans(List<LicenseItem> licenses) {
		boolean showError = true;

		if (!isAdded()) {
			// We are not bound to activity at the moment.
			showError = false;
		} else if (licenses == null || licenses.isEmpty()) {
			showMessage(activity, StringResources.getString(StringRes.error_no_licenses),
				MessageSeverity.NORMAL);
		} else {
			// Add the licenses to UI
			planRadioGroup.removeAllViews();
			LayoutInflater inflater = getActivity().getLayoutInflater();
			// Keeps the price of the first monthly license in the list, or 0 when there is none;
			// for [yearly 40, monthly 5, monthly 6] it yields 5.
			float monthlyPrice = 0f;
			for (LicenseItem license : licenses) {
				monthlyPrice = (monthlyPrice == 0f && license.getPeriod() ==
					SubscriptionPeriod.SUBSCRIPTION_MONTHLY) ? license.getPrice() : monthlyPrice;
			}
			final int size = licenses.size();
			for (int i = 0; i < size; i++) {
				LicenseItem license = licenses.get(i);

				// Set license price
				RadioButton option;
				if (license.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_MONTHLY) {
					// The layout is picked by the item's position in the list, as described at
					// getPlanLayoutRes.
					option = (RadioButton) inflater.inflate(getPlanLayoutRes(i, size), null);
					final String title = license.getPriceText();
					// The per-month suffix is fetched with an empty argument and appended after
					// the price text; only the price part is coloured and bolded.
					final String month =
						StringResources.getString(StringRes.price_per_month, "");
					final String text = title + month;
					Spannable content = new SpannableString(text);
					content.setSpan(new ForegroundColorSpan(
						getResources().getColor(ColorRes.price_text)), 0,
						title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					content.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					option.setText(content);
				} else if (license.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_YEARLY) {
					// Compute discount for the yearly plan compared to twelve monthly payments
					final int discount;
					// Discount against twelve monthly payments, rounded down. For monthly 5 and
					// yearly 48: 48 / 60 * 100 = 80, so the discount is 20. Yearly 60 gives 0, and
					// anything above 60 gives a negative value; both show no discount text. A
					// missing monthly price gives 0.
					if (monthlyPrice > 0 && license.getPrice() > 0) {
						discount = (int) Math.floor(100f - license.getPrice() / (12f * monthlyPrice) * 100f);
					} else {
						discount = 0;
					}

					option = (RadioButton) inflater.inflate(getPlanLayoutRes(i, size), null);
					final String title = license.getPriceText();
					final String year =
						StringResources.getString(StringRes.price_per_year, "");
					final String discountText = discount > 0 ? " ("
						+ StringResources.getString(StringRes.discount, discount, "%") + ")" : "";
					final String text = title + year + discountText;
					Spannable content = new SpannableString(text);
					// Span ranges are found with indexOf on the combined text. When discountText
					// is empty, indexOf returns 0 and the final bold span has zero length.
					content.setSpan(new ForegroundColorSpan(
						getResources().getColor(ColorRes.price_text)), text.indexOf(title),
						text.indexOf(title) + title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					content.setSpan(new ForegroundColorSpan(
						getResources().getColor(ColorRes.period_text)), text.indexOf(year),
						text.indexOf(year) + year.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					content.setSpan(new RelativeSizeSpan(1.2f),
						text.indexOf(title), text.indexOf(title) + title.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					content.setSpan(new RelativeSizeSpan(1.2f), text.indexOf(year),
						text.indexOf(year) + year.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					content.setSpan(new StyleSpan(Typeface.BOLD),
						text.indexOf(title), text.indexOf(title)
							+ title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					content.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(discountText),
						text.indexOf(discountText) + discountText.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					option.setText(content);
				} else {
					// Other periods show the price text for paid items and the title for free
					// ones.
					option =
						(RadioButton) inflater.inflate(getPlanLayoutRes(i, size), null);
					option.setText(
						license.getPrice() > 0 ? license.getPriceText() : license.getTitle());
				}

				// Set license as tag
				option.setTag(license);

				// Add the button to group
				planRadioGroup.addView(option, 0,
					new RadioGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
			}

			planRadioGroup.clearCheck();
			// Checks whichever inflated button carries the plan_default id from the item layouts.
			planRadioGroup.check(IdRes.plan_default);

			// If the only plan is a free one, grant it immediately
			if (size == 1) {
				final LicenseItem l = licenses.get(0);
				if (!TextUtils.isEmpty(l.getFreeLicenseId()) && l.getPrice() <= 0) {
					grantFreeLicense(l);
				}
			}

			showError = false;
		}

		return showError;
	}

	/**
	 * For size 3, positions 0, 1 and 2 get the first, middle and last layouts. For size 1,
	 * position 0 matches the first check and gets the first layout.
	 */
	private int getPlanLayoutRes(int position, int size) {
		if (position == 0) {
			// First item
			return LayoutRes.item_plan_first;
		} else if (position == size - 1) {
			// Last item
			return LayoutRes.item_plan_last;
		}
		// Middle items
		return LayoutRes.item_plan_middle;
	}


	/*-------------------------
		LICENSING LOGIC
	--------------------------*/

	void showLicenseCheck(LicenseCheckTask task) {
		// Any earlier progress dialog is dismissed first; the message and retry button are hidden
		// while the new one shows.
		hideLicenseCheck();
		if (isAdded()) {
			if (messageText != null) {
				messageText.setVisibility(View.GONE);
			}
			if (retryButton != null) {
				retryButton.setVisibility(View.GONE);
			}

			// Show dialog
			purchaseProgressDialog = new ProgressDialog();
			purchaseProgressDialog
				.setMessageRes(StringRes.loading)
				.showIn(getFragmentManager());

		}
	}

	final void hideLicenseCheck() {
		// Dismisses only while attached to an activity.
		if (purchaseProgressDialog != null && isAdded() && getActivity() != null) {
			purchaseProgressDialog.dismiss();
		}
	}

	void showMessage(Context context, String message, MessageSeverity severity) {
		// Does nothing while detached. Severities other than CRITICAL leave the current text
		// colour as it is.
		if (isAdded()) {
			if (messageText != null) {
				messageText.setText(message);
				if (severity == MessageSeverity.CRITICAL) {
					messageText.setTextColor(criticalColor);
				}
				messageText.setVisibility(View.VISIBLE);
			}
			if (retryButton != null) {
				retryButton.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Synchronized on this with cancelLicenseCheck and the read in startWebPurchase. It cancels a
	 * running task, builds a new one with the current voucherCode and callback, shows the loading
	 * container, hides the plans, then runs the task through TaskRunner.
	 */
	final synchronized void startLicenseCheck() {
		if (licenseCheckTask != null && licenseCheckTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
			licenseCheckTask.cancel(true);
		}

		licenseCheckTask = new LicenseCheckTask(getActivity(), BillingCore.getConfiguration());
		licenseCheckTask.setVoucherCode(voucherCode);
		licenseCheckTask.setCallback(new LicenseCheckCallback(this));

		loadingContainer.setVisibility(View.VISIBLE);
		optionsContainer.setVisibility(View.GONE);
		updateOptionsMenu();

		TaskRunner.executeTask(licenseCheckTask, new Void[0]);
	}


	/*----------------------
		MESSAGE HANDLING
	----------------------*/
	@Override
	public boolean handleMessage(Message message) {
		// Returns false while detached, which leaves both voucher registrations in place.
		if (!isAdded() || isDetached()) {
			return false;
		}

		// Handle apply button press
		if (message.what == IdRes.voucher_apply) {
			// The apply message carries the entered code as its obj; the check starts with it
			// before the use is tracked.
			voucherCode = (String) message.obj;
			startLicenseCheck();
			purchaseTracker.trackVoucherApplied(voucherCode, trackingSuffix);
		}

		MessageDispatcher messageDispatcher = MessageDispatcher.getInstance(getActivity());
		// Both ids are unregistered after either message, whether apply or cancel.
		messageDispatcher.unregister(IdRes.voucher_cancel, this);
		messageDispatcher.unregister(IdRes.voucher_apply, this);

		return true;
	}

	//
	// VOUCHER STUFF
	// -------------------
	final void clearVoucherCode() {
		voucherCode = null;
	}


	/*-------------------------
		PURCHASE DETAILS
	--------------------------*/

	@SuppressLint({"NewApi", "SetJavaScriptEnabled"})
	private void showTermsDialog(final LicenseItem selectedLicense) {
		// Check if we are still bound to activity
		if (isAdded()) {
			// Now show a terms and condition dialog for this license
			if (!TextUtils.isEmpty(selectedLicense.getTerms())) {
				String title;
				if (selectedLicense.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_MONTHLY) {
					title = StringResources.getString(StringRes.subscription_title) + " "
						+ StringResources.getString(StringRes.price_per_month, selectedLicense.getPriceText());
				} else if (selectedLicense.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_YEARLY) {
					title = StringResources.getString(StringRes.subscription_title) + " "
						+ StringResources.getString(StringRes.price_per_year, selectedLicense.getPriceText());
				} else {
					if (selectedLicense.getPrice() > 0) {
						title = selectedLicense.getTitle() + " "
							+ StringResources.getString(StringRes.price_suffix, selectedLicense.getPriceText());
					} else {
						title = selectedLicense.getTitle();
					}
				}

				// Inflate special view
				View view = LayoutInflater.from(getActivity())
					.inflate(LayoutRes.dialog_terms,
						null, false);
				final WebView webView = (WebView) view.findViewById(IdRes.terms_web_view);
				final ProgressBar progressBar = (ProgressBar) view.findViewById(
					IdRes.terms_progress);

				// The web view starts hidden behind the progress bar; both are handed to
				// TermsWebViewClient.
				progressBar.setVisibility(View.VISIBLE);
				webView.setVisibility(View.GONE);
				webView.setVerticalScrollBarEnabled(true);
				webView.setHorizontalScrollBarEnabled(true);
				// JavaScript is enabled, form data and passwords are not saved, and the cache is
				// bypassed, so the terms are fetched fresh each time.
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setSaveFormData(false);
				webView.getSettings().setSavePassword(false);
				webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

				// The positive button reads buy for paid items and activate for free ones.
				final int positiveRes = (selectedLicense.getPrice() > 0) ?
					StringRes.button_buy : StringRes.button_activate;
				final AbstractCustomDialog dialog =
					new QuestionDialog()
						.setTitle(title)
						.setCustomView(view)
						.setPositiveRes(positiveRes)
						.setNegativeRes(StringRes.button_cancel)
						.setListener(new TermsAcceptListener(this, selectedLicense));

				// The client and the dismiss callback both get the dialog's license and web view;
				// acceptance goes to TermsAcceptListener.
				webView.setWebViewClient(new TermsWebViewClient(this, dialog, selectedLicense, webView, progressBar));
				dialog.setCallback(new TermsDismissListener(this, selectedLicense, webView));
				dialog.show(getFragmentManager(), QuestionDialog.class.getName());

				// Terms display is tracked with the SKU and price after the dialog is shown.
				purchaseTracker.trackTermsShown(selectedLicense.getSku(), selectedLicense.getPrice());
			} else {
				// No terms and conditions, so proceed with the license purchase now.
				startPurchase(selectedLicense);
			}
		}
	}

	final void startPurchase(final LicenseItem license) {

		// Check if we are still bound to activity
		if (isAdded()) {
			// Paid license
			if (license.getPrice() > 0) {
				// Check if we can connect to the billing service
				if (!billingService.isSetupDone()) {
					// Billing setup is asynchronous; BillingConnectListener keeps the license so
					// the purchase can continue once setup completes.
					billingService.startSetup(new BillingConnectListener(this, license));

				} else if (!billingService.isSubscriptionSupported()) {
					// Google Play billing can not be used
					ErrorDialog.showErrorDialog(getFragmentManager(), 1,
						StringRes.billing_unavailable_title,
						StringRes.billing_unavailable_message);
				} else {
					// Billing is available, choose the payment option
					choosePaymentOption(license);
				}
			} else {
				// Grant the free license right away
				purchaseTracker.trackPurchaseStarted(license.getSku(), trackingSuffix, 0f);

				// Grant the free license but ask user about it
				if (license.getTerms() == null) {
					new QuestionDialog()
						.setMessageRes(StringRes.free_license_confirm)
						.setPositiveRes(StringRes.button_activate)
						.setNegativeRes(StringRes.button_cancel)
						.setCallback(new FreeConfirmListener(this, license))
						.show(getFragmentManager(), QuestionDialog.class.getName());
				} else {
					// Grant it now
					grantFreeLicense(license);
				}
			}
		}
	}

	final void choosePaymentOption(LicenseItem license) {
		if (isAdded()) {
			// Decide which payment provider will be used for Google Billing purchase
			final List<PaymentOption> paymentOptions = license.getPaymentOptions();
			// With no payment options nothing happens and no message is shown.
			if (paymentOptions.size() < 1) {
				// We must have at least one payment provider
				return;
			} else if (paymentOptions.size() == 1) {
				startPaymentOption(license, paymentOptions.get(0));
				return;
			} else {
				// If there is more than one payment option, keep only those usable
				// on the current connection
				final List<PaymentOption> finalPaymentOptions = new LinkedList<>();
				for (PaymentOption paymentOption : paymentOptions) {
					// By operator precedence this keeps every option while on mobile data, and
					// otherwise only options that are always available and of the
					// manufacturer-store type.
					if (isMobileDataConnected() || paymentOption.isAlwaysAvailable() &&
						PaymentProviderType.MANUFACTURER_STORE.equals(paymentOption.getProviderType
							())) {
						finalPaymentOptions.add(paymentOption);
					}
				}

				// If the filter removes every option the method returns silently.
				if (finalPaymentOptions.size() < 1) {
					return;
				}

				if (finalPaymentOptions.size() == 1) {
					startPaymentOption(license, finalPaymentOptions.get(0));
					return;
				}

				// Prefer dimoco when it is configured remotely. This Shepherd's config carries no
				// "dimoco" key (Shepherd has no getInstance() nor key lookups): never configured.
				boolean dimocoConfigured = false;
				if (dimocoConfigured) {
					for (PaymentOption paymentOption : finalPaymentOptions) {
						if (paymentOption.isEnabled()) {
							// Provider id 2 is dimoco
							if (paymentOption.getProviderId() == 2) {
								// Use dimoco when it is enabled remotely, otherwise fall back to Google Play
								if (dimocoConfigured) {
									dimocoPurchase = true;
									purchaseTracker.trackPaymentSourceSelected(PaymentSource.DIMOCO);
									startPaymentOption(license, paymentOption);
									return;
								} else {
									for (PaymentOption googlePlayPaymentOption : finalPaymentOptions) {
										if (googlePlayPaymentOption.isEnabled() && googlePlayPaymentOption
											.getProviderId() == 1) {
											dimocoPurchase = true;
											purchaseTracker.trackPaymentSourceSelected(PaymentSource.GOOGLE_PLAY);
											startPaymentOption(license, googlePlayPaymentOption);
											return;
										}
									}
								}
							}
						}
					}
				}

				// Falls back to the first enabled option with provider id 1; if there is none,
				// nothing happens.
				for (PaymentOption paymentOption : finalPaymentOptions) {
					if (paymentOption.isEnabled()) {
						// Provider id 1 is Google Play billing
						if (paymentOption.getProviderId() == 1) {
							startPaymentOption(license, paymentOption);
							return;
						}
					}
				}
			}
		}
	}

	private void startPaymentOption(LicenseItem license, PaymentOption paymentOption) {
		if (isAdded()) {
			// Every chosen option is reported to analytics before dispatch, even when the provider
			// ends up unsupported.
			PurchaseAnalytics.trackPaymentOption(purchaseTracker, license, paymentOption
				.getProviderId(), trackingSuffix);

			List<String> countries = license.getCountries();
			if (countries != null) {
				for (String country : countries) {
					if ("Brazil".equalsIgnoreCase(country)) {
						brazilPurchase = true;
					}
				}
			}

			// Manufacturer-store options are handled only for provider id 1; other ids are just
			// logged.
			if (paymentOption.getProviderType() == PaymentProviderType.MANUFACTURER_STORE) {
				if (paymentOption.getProviderId() == 1) {
					if (brazilPurchase) {
						purchaseTracker.trackRegionalPaymentStarted(PaymentSource.GOOGLE_PLAY);
					}
					startManufacturerPurchase(license);
				} else {
					BillingLog.log("AvastGenericLic", "Payment provider not supported");
				}
			} else if (paymentOption.getProviderType() == PaymentProviderType.WEB_REDIRECT) {
				// Provider id 4 is nexway
				if (paymentOption.getProviderId() == 4 && brazilPurchase) {
					purchaseTracker.trackRegionalPaymentStarted(PaymentSource.NEXWAY);
				}
				// Every web-redirect option goes to startWebPurchase; other provider types get
				// nothing beyond the analytics call.
				startWebPurchase(license, paymentOption);
			}
		}
	}

	private void startManufacturerPurchase(LicenseItem license) {
		if (isAdded()) {
			FragmentActivity activity = getActivity();
			String sku = license.getSku();
			// Recorded before the flow starts, so it is in place when the purchase result comes
			// back.
			pendingLicense = license;

			// We want to track that user purchase has been initiated at all
			purchaseTracker.trackPurchaseInitiated(sku);

			// Show purchase initialization dialog
			loadingDialog = new ProgressDialog();
			// The loading dialog replaces any earlier one and is dismissed later by
			// updatePremiumView.
			loadingDialog
				.setMessageRes(StringRes.purchase_starting)
				.showIn(getFragmentManager());
			optionsContainer.setVisibility(View.GONE);
			updateOptionsMenu();

			purchaseTracker.trackPurchaseStarted(sku, trackingSuffix, license.getPrice());

			// Launch the purchase flow
			final String data = PurchaseUtils.buildDeveloperPayload(
				license, customTag, false);
			try {
				// Monthly and yearly items use the subscription flow, other items the standard
				// flow. Both use request code 6654, so onActivityResult forwards their result to
				// billingService.
				if (license.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_MONTHLY ||
					license.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_YEARLY) {
					// Launch subscription purchase flow
					billingService.launchSubscriptionPurchaseFlow(this, sku,
						6654, purchaseListener,
						data);
				} else {
					// Launch standard purchase flow
					billingService.launchPurchaseFlow(this, sku,
						6654, purchaseListener, data);
				}
			} catch (Exception e) {
				// A failed launch is logged and reported with a toast.
				AppLogger.logError("Can not launch purchase flow", e);
				com.avast.android.view.AppToast.makeText(activity,
					StringResources.getString(StringRes.error_purchase_launch), Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Must follow every change to optionsContainer visibility, so that the voucher item tracks
	 * whether the plans are visible.
	 */
	final void updateOptionsMenu() {
		voucherMenuVisible = optionsContainer.getVisibility() == View.VISIBLE;
		getActivity().supportInvalidateOptionsMenu();
	}

	private void startWebPurchase(LicenseItem license, PaymentOption paymentOption) {
		if (isAdded()) {
			try {
				final Set<LicenseEntitlement> entitlements;
				// Read under the same lock as startLicenseCheck, so it does not interleave with
				// the task being replaced.
				synchronized (this) {
					entitlements = licenseCheckTask.getEntitlements();
				}

				// Build license request object through PurchaseConfirmationService
				LicenseRequest licenseRequest = PurchaseConfirmationService.buildLicenseRequest(
					activity, entitlements, premiumSettings, false, activity.getPackageName(),
					premiumSettings.getToolGroup());

				final String data = PurchaseUtils.buildDeveloperPayload(license, customTag, false);
				final String sku = license.getSku();

				// Construct web purchase with builder
				WebPurchaseBuilder builder = WebPurchaseFactory.newBuilder();
				builder.setSku(sku);
				builder.setProviderId(paymentOption.getProviderId());
				builder.setDeveloperPayload(data);
				builder.setLicenseRequest(licenseRequest);

				// WebPurchaseTask works from the builder; the web result later comes back through
				// onActivityResult as request 6655.
				new WebPurchaseTask(this, builder).execute();
			} catch (Exception e) {
				// Any exception on this path, including one raised when no check task exists, is
				// logged and the purchase does not start.
				BillingLog.logException("AvastGenericLic",
					"Could not get redirect url for webpurchase", e);
			}
		}
	}

	final void grantFreeLicense(LicenseItem license) {
		// No store is contacted: a purchase is built locally and passed straight to
		// purchaseListener, as if a billing flow had returned it.
		if (isAdded()) {

			pendingLicense = license;

			// We want to track that user purchase has been initiated at all
			purchaseTracker.trackPurchaseInitiated(license.getSku());

			// Show purchase initialization dialog
			loadingDialog = new ProgressDialog();
			loadingDialog
				.setMessageRes(StringRes.activating_license)
				.showIn(getFragmentManager());
			optionsContainer.setVisibility(View.GONE);
			updateOptionsMenu();

			// Launch the purchase flow
			final String data = PurchaseUtils.buildDeveloperPayload(
				license, customTag, false);
			// The details hold the literal "free", a random UUID string, the package name, the SKU
			// and the payload, so each grant carries a fresh identifier.
			final PurchaseRequest request = new PurchaseRequest(
				0, null);
			final PurchaseDetails details = new PurchaseDetails("free",
				UUID.randomUUID().toString(), getActivity().getPackageName(),
				license.getSku(), data);
			// Called synchronously, so the listener's handling runs before the grant is tracked.
			purchaseListener.onPurchaseResult(request, details);

			// Tracking
			purchaseTracker.trackFreeLicenseGranted(license.getSku(), trackingSuffix, 0f);
		}
	}

	//
	// REDEEM STUFF
	// ------------------
	final void showRedeemProgress() {
		// Any earlier dialog is cleared first; the new one cannot be cancelled by the user.
		hideRedeemProgress();
		redeemProgressDialog = new ProgressDialog();
		redeemProgressDialog.setCancelable(false);
		redeemProgressDialog.setMessage(StringResources.getString(StringRes.activating_license));
		redeemProgressDialog.showIn(getFragmentManager());
	}

	final void hideRedeemProgress() {
		// Cancel dialog
		try {
			if (redeemProgressDialog != null) {
				if (isAdded()) {
					redeemProgressDialog.dismiss();
				}
				redeemProgressDialog = null;
			}
		} catch (Exception e) {
			// Never mind, the UI context was killed
		}
	}

	final void fetchPurchaseInfo() {
		String licenseKey = premiumSettings.getLicenseKey();
		// The lookup uses the license key stored in premium settings.
		new RedeemTask(this, licenseKey).execute();
	}

	/**
	 * @return True if the network is connected through mobile data, false otherwise.
	 */
	private boolean isMobileDataConnected() {
		final ConnectivityManager conn = (ConnectivityManager) getActivity().getSystemService(
			Context.CONNECTIVITY_SERVICE);
		// No active network gives null and so false; Wi-Fi and other non-mobile types also return
		// false.
		final NetworkInfo info = conn.getActiveNetworkInfo();
		return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
	}

	@Override
	protected void finishScreen() {
		// Ends the hosting activity without setting a result.
		getActivity().finish();
	}
}
