/*
 * Backs the anti-theft dashboard screen. It wires the layout's rows to click listeners and keeps
 * the enable row, the issues row and the premium menu item current on resume and when broadcasts
 * arrive. Receivers are registered in onCreate and onViewCreated and unregistered together in
 * onDestroy; the licensing receiver is also paused and resumed with the fragment. Two flows end in
 * other components: lock simulation goes question dialog, onRequestResult, result receiver,
 * CentralService, and the premium item goes through handlePurchaseConfirmation before opening the
 * subscription screen or the purchase flow.
 */
package com.avast.android.antitheft.app.home;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.antitheft.app.home.help.HelpActivity;
import com.avast.android.antitheft.fragment.AbstractBaseFragment;
import com.avast.android.antitheft.service.CentralService;
import com.avast.android.at_play.R;
import com.avast.android.billing.BillingAvailability;
import com.avast.android.billing.PremiumHelper;
import com.avast.android.billing.internal.licensing.LicenseStatus;
import com.avast.android.billing.internal.licensing.LicensingBroadcastReceiver;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.billing.ui.SubscriptionActivity;
import com.avast.android.billing.ui.widget.SubscriptionButton;
import com.avast.android.dialog.InformationDialog;
import com.avast.android.dialog.QuestionDialog;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.SettingsKey;
import com.avast.android.generic.StatusPreferences;
import com.avast.android.generic.app.about.AboutActivity;
import com.avast.android.generic.app.about.FeedbackActivity;
import com.avast.android.generic.core.BaseSinglePaneActivity;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.RowBadgeImage;
import com.avast.android.generic.ui.widget.RowImage;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.generic.util.ErrorFormatter;
import com.avast.android.generic.util.PurchaseSource;

/**
 * Fragment providing dashboard UI.
 */
public class HomeFragment extends AbstractBaseFragment implements FragmentManager.OnBackStackChangedListener, com.avast.android.bottombar.BottomBarProvider {

    // simulate lock
    private static final int REQUEST_SIMULATE_LOCK = 1022;

    /**
     * Null until onViewCreated finds it, which is why updateEnableRow and onResume check it before
     * use.
     */
    private CheckBoxRow enableRow;
    private RowBadgeImage issuesRow;
    private RowImage nameRow;
    private RowImage remoteControlRow;
    private RowImage accountRow;
    private RowImage passwordRow;
    /**
     * Assigned in onCreate and used by startPremiumFlow to record which purchase path was taken.
     */
    com.avast.android.antitheft.util.SetupTracker tracker;
    /**
     * Assigned in onCreate from the ServiceLocator entry for SettingsKey; updatePremiumMenu reads
     * the hidden-subscription-button flag from it.
     */
    private AccountPreferences settings;
    /**
     * Stays null from the constructor until onViewCreated creates it, so onResume and onPause skip
     * pausing or resuming it until then.
     */
    private LicensingBroadcastReceiver licensingReceiver;
    private BroadcastReceiver problemsReceiver;
    /**
     * Created only after the user confirms the lock simulation question, so onDestroy must allow
     * it to be null.
     */
    SimulateLockResultReceiver lockResultReceiver;
    private BroadcastReceiver hideSubscriptionReceiver;

    /**
     * onViewCreated chooses between these two URIs by the running package name.
     */
    private static final Uri antiTheftBillingUri = Uri.parse("content://com.avast.android.antitheft.database.billing");
    private static final Uri playBillingUri = Uri.parse("content://com.avast.android.at_play.database.billing");

    /**
     * Built at field initialisation and registered on the activity in onCreate; onDestroy
     * unregisters it and sets it to null.
     */
    private BroadcastReceiver settingsReceiver = new SettingsBackgroundReceiver(this);

    private SubscriptionButton subscriptionButton;

    /**
     * The problems receiver is created here so it already exists when onCreate registers it with
     * the local broadcast manager.
     */
    public HomeFragment() {
        licensingReceiver = null;
        problemsReceiver = new ProblemsChangedReceiver(this);
    }

    @Override
    public String getScreenName() {
        return "/antiTheft";
    }

    /**
     * Calls before onViewCreated has set the row do nothing.
     */
    final void updateEnableRow() {
        if (enableRow != null) {
            enableRow.updateView();
        }
    }

    /**
     * Resumes licensing updates first, then refreshes every status the screen shows, since
     * settings may have changed while another screen was in front.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (licensingReceiver != null) {
            licensingReceiver.setPaused(false);
        }

        updateEnableRow();
        updatePremiumMenu();
        updateIssuesStatus();
        // The listener is the SettingsRowAdapter installed in onViewCreated, so the cast holds as
        // long as that setup is kept.
        if (enableRow != null && enableRow.getListener() != null) {
            ((com.avast.android.antitheft.app.home.settings.row.SettingsRowAdapter) enableRow.getListener()).refresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (licensingReceiver != null) {
            licensingReceiver.setPaused(true);
        }
    }

    /**
     * Registration order matters only for the final pair: the status is computed once, then the
     * local problems receiver keeps it current; the settings receiver is registered globally on
     * the activity, not locally.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init tracking
        tracker = com.avast.android.antitheft.util.SetupTracker.getInstance(getActivity());

        // get instance of settings
        settings = ServiceLocator.get(getActivity(), SettingsKey.class);

        final FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.addOnBackStackChangedListener(this);

        getActivity().registerReceiver(settingsReceiver, new IntentFilter("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND"));

        // The issues row does not exist yet here, so this call only runs the checks; onViewCreated
        // repeats it once the row is bound.
        updateIssuesStatus();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(problemsReceiver, new IntentFilter("com.avast.android.generic.action.ACTION_PROBLEMS_CHANGED"));
    }

    @Override
    public int getTitleResId() {
        return R.string.l_anti_theft;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The dialog appears whenever the hosting activity's intent carries this flag, including
        // when the view is recreated.
        final Intent intent = getActivity().getIntent();
        if (intent.getBooleanExtra("showAntiTheftEnabledInfo", false)) {
            final InformationDialog informationDialog = new InformationDialog();
            informationDialog.setMessageId(R.string.msg_hidden).show(getFragmentManager(), InformationDialog.class.getName());
        }

        enableRow = (CheckBoxRow) view.findViewById(R.id.r_ta_enable);
        enableRow.setListener(new com.avast.android.antitheft.app.home.settings.row.SettingsRowAdapter(getActivity(), enableRow));
        enableRow.setOnClickListener(new EnableRowClickListener(this));

        ((com.avast.android.antitheft.app.home.settings.row.SettingsRowAdapter) enableRow.getListener()).refresh();

        issuesRow = (RowBadgeImage) view.findViewById(R.id.r_issues);
        issuesRow.setOnClickListener(new IssuesRowClickListener(this));

        // Repeated here because the issues row has just been bound and can now show subtitle, icon
        // and badge.
        updateIssuesStatus();

        nameRow = (RowImage) view.findViewById(R.id.r_name);
        nameRow.setOnClickListener(new NameRowClickListener(this));

        remoteControlRow = (RowImage) view.findViewById(R.id.r_remote_control);
        remoteControlRow.setOnClickListener(new RemoteControlRowClickListener(this));

        accountRow = (RowImage) view.findViewById(R.id.r_avast_account);
        accountRow.setOnClickListener(new AccountRowClickListener(this));

        passwordRow = (RowImage) view.findViewById(R.id.r_password_nextRow);
        passwordRow.setOnClickListener(new PasswordRowClickListener(this));

        final View statusHelp = view.findViewById(R.id.r_status_help);
        statusHelp.setOnClickListener(new StatusHelpClickListener(this));

        final View advancedRow = view.findViewById(R.id.r_advanced);
        advancedRow.setOnClickListener(new AdvancedRowClickListener(this));

        final View help = view.findViewById(R.id.r_help);
        help.setOnClickListener(new HelpRowClickListener(this));

        // Created here rather than in the constructor, which is why onDestroy checks it for null
        // before unregistering.
        hideSubscriptionReceiver = new HideSubscriptionReceiver(this);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(hideSubscriptionReceiver, new IntentFilter("SettingsFragment.HIDE_SUBSCRIPTION_BUTTON_CHANGED"));

        // Billing / licensing UI and broadcast receiver for the button
        subscriptionButton = (SubscriptionButton) view.findViewById(R.id.dashboard_subscription);

        // A package named com.avast.android.antitheft reads billing data from antiTheftBillingUri;
        // any other package, such as com.avast.android.at_play, uses playBillingUri.
        final Uri uri = getActivity().getPackageName().equals("com.avast.android.antitheft") ? antiTheftBillingUri : playBillingUri;

        // The receiver gets the fragment, the subscription button and the billing URI, and is
        // registered with the activity for licensing updates.
        licensingReceiver = new LicensingBroadcastReceiver(getActivity(), this, subscriptionButton, uri);
        getActivity().registerReceiver(licensingReceiver, new IntentFilter("com.avast.android.generic.ACTION_LICENSING_UPDATE"));

        // A purchase recorded but not yet confirmed starts the confirmation service right away,
        // without waiting for the user to press the premium item.
        if (BillingAvailability.isAvailable() && PurchaseConfirmationService.hasPendingPurchase(getActivity(), uri, false)) {
            // new purchase data available
            handlePurchaseConfirmation(true, false);
        }
    }

    /**
     * Each unregister sits in its own try block so that a receiver that was never registered,
     * whose unregister throws, does not stop the remaining clean-up; fields are nulled so later
     * checks skip them.
     */
    @Override
    public void onDestroy() {
        try {
            if (lockResultReceiver != null) {
                getActivity().unregisterReceiver(lockResultReceiver);
            }
        } catch (Exception e) {
            // nothing
        }
        lockResultReceiver = null;

        try {
            if (settingsReceiver != null) {
                getActivity().unregisterReceiver(settingsReceiver);
            }
        } catch (Exception e) {
            // nothing
        }
        settingsReceiver = null;

        try {
            // The licensing receiver exists only if onViewCreated ran; otherwise the failure here
            // is swallowed.
            getActivity().unregisterReceiver(licensingReceiver);
        } catch (Exception e) {
            // nothing
        }

        if (getActivity() != null && hideSubscriptionReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(hideSubscriptionReceiver);
        }

        if (problemsReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(problemsReceiver);
            } catch (Exception e) {
                // nothing
            }
            problemsReceiver = null;
        }

        super.onDestroy();
    }

    /**
     * The QuestionDialog from showSimulateLockQuestion reports back here with
     * REQUEST_SIMULATE_LOCK; result is true for the positive answer, and any other answer leaves
     * nothing to do.
     */
    @Override
    public void onRequestResult(final int requestCode, final boolean result, final Bundle args) {
        switch (requestCode) {
            case REQUEST_SIMULATE_LOCK:
                if (result) {
                    final FragmentActivity activity = getActivity();
                    try {
                        // register receiver to receive simulation result
                        lockResultReceiver = new SimulateLockResultReceiver(this);
                        // The receiver is registered before the simulation starts so the result
                        // broadcast cannot arrive before anything is listening.
                        activity.registerReceiver(lockResultReceiver, new IntentFilter("com.avast.android.antitheft.action.SIMULATE_LOCK_RESULT"));

                        // start simulation
                        CentralService.startLockSimulation(activity);
                    } catch (final Exception e) {
                        // A failure in registration or in starting the service is shown to the
                        // user with a formatted error instead of being thrown.
                        new InformationDialog().setMessage(activity.getString(R.string.msg_simulation_failed, ErrorFormatter.format(activity, e)))
                                .show(activity.getSupportFragmentManager(), InformationDialog.class.getName());
                    }
                }
                break;
        }

        // Every request code, handled or not, is passed on to the base fragment.
        super.onRequestResult(requestCode, result, args);
    }

    private void showSimulateLockQuestion() {
        // Skipped while the fragment is detached, since the dialog needs the fragment manager and
        // this fragment as its result target.
        if (isAdded()) {
            final QuestionDialog dialog = new QuestionDialog();
            dialog.setMessageId(R.string.msg_will_block_phone).setPositiveButtonId(R.string.l_yes).setNegativeButtonId(R.string.l_no)
                    .setRequestTarget(this, REQUEST_SIMULATE_LOCK).show(getFragmentManager(), QuestionDialog.class.getName());
        }
    }

    @Override
    public void onBackStackChanged() {
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Request code 255 only re-evaluates confirmation state; both flags are false, so no
        // service is started.
        if (requestCode == 255) {
            handlePurchaseConfirmation(false, false);
        }
    }

    /**
     * Handles potential subscription purchase by starting activation/update process if needed.
     *
     * @param newPurchase true if there's a newly obtained purchase data available
     * @param resend      true if the license is to be resent
     * @return false if no confirmation is pending and the purchase flow may be started
     */
    private boolean handlePurchaseConfirmation(final boolean newPurchase, final boolean resend) {
        // Trace: resend true starts a resend and returns true; newPurchase true starts
        // confirmation and returns true; otherwise a button status of PROGRESS or NOT_AVAILABLE
        // returns true, and any other status returns false so the caller may start a purchase.
        boolean confirmationStarted = true;

        if (resend) {
            PurchaseConfirmationService.startResend(getActivity());
        } else if (newPurchase || !(subscriptionButton.getStatus() == LicenseStatus.PROGRESS || subscriptionButton.getStatus() == LicenseStatus.NOT_AVAILABLE)) {
            if (newPurchase) {
                PurchaseConfirmationService.startConfirmation(getActivity());
            } else {
                confirmationStarted = false;
            }
        }

        return confirmationStarted;
    }

    /**
     * Only the premium entry has an icon and a colour; updatePremiumMenu later toggles its
     * visibility and swaps its label and icon by id.
     */
    @Override
    public com.avast.android.bottombar.BottomBarItem[] getBottomBarItems() {
        return new com.avast.android.bottombar.BottomBarItem[]{
                new com.avast.android.bottombar.BottomBarItem(R.id.menu_premium, R.string.l_subscription_button_premium, R.drawable.toolbar_ic_gopremium_normal, true, R.color.green),
                new com.avast.android.bottombar.BottomBarItem(R.id.menu_send_test_sms, R.string.l_menu_send_test_sms),
                new com.avast.android.bottombar.BottomBarItem(R.id.menu_simulate_theft, R.string.l_menu_simulate_theft_event),
                new com.avast.android.bottombar.BottomBarItem(R.id.menu_simulate_lock, R.string.l_menu_simulate_lock),
                new com.avast.android.bottombar.BottomBarItem(R.id.menu_clear_sim_list, R.string.l_menu_clear_sim_list),
                new com.avast.android.bottombar.BottomBarItem(R.id.menu_help, R.string.l_ta_help),
                new com.avast.android.bottombar.BottomBarItem(R.id.menu_feedback, R.string.about_feedback),
                new com.avast.android.bottombar.BottomBarItem(R.id.menu_about, R.string.menu_about)
        };
    }

    @Override
    public void onMenuItemSelected(final int id) {
        switch (id) {
            case R.id.menu_premium:
                startPremiumFlow();
                break;
            case R.id.menu_rate_us:
                // Falls back to a second intent when no installed app resolves the market intent,
                // so startActivity always gets a target that resolves.
                Intent intent = com.avast.android.antitheft.util.RateUsIntents.createMarketIntent();
                if (!com.avast.android.antitheft.util.RateUsIntents.isResolvable(getActivity().getPackageManager(), intent)) {
                    intent = com.avast.android.antitheft.util.RateUsIntents.createFallbackIntent();
                }
                getActivity().startActivity(intent);
                break;
            case R.id.menu_send_test_sms:
                sendTestSms();
                break;
            case R.id.menu_simulate_theft:
                simulateTheft();
                break;
            case R.id.menu_simulate_lock:
                showSimulateLockQuestion();
                break;
            case R.id.menu_clear_sim_list:
                clearSimList();
                break;
            case R.id.menu_help:
                HelpActivity.call(getActivity());
                break;
            case R.id.menu_feedback:
                sendFeedback();
                break;
            case R.id.menu_about:
                // The about screen gets the app name through this bundle key.
                final Bundle bundle = new Bundle();
                bundle.putString("app_name", getString(R.string.l_app_name));
                AboutActivity.call(getActivity(), bundle);
                break;
        }
    }

    /**
     * Requires fragment arguments to be set, since getArguments is used without a null check; a
     * community_iq bundle is forwarded only when present.
     */
    private void sendFeedback() {
        trackEvent("ms-About", "Send Feedback", "", 0L);

        Bundle args = new Bundle();
        if (getArguments().containsKey("community_iq")) {
            Bundle communityIq = getArguments().getBundle("community_iq");
            args.putBundle("community_iq", communityIq);
        }

        FeedbackActivity.call(getActivity(), args);
    }

    /**
     * Updates status bar
     */
    final void updateIssuesStatus() {
        // The badge counts the issues found by HomeIssuesChecker, while subtitle and icon come
        // from the hasproblems status preference; for example, three issues with hasproblems true
        // show the warning text, the issues icon and the badge 3.
        try {
            if (isFragmentAlive()) {
                int statusText;
                int statusIcon;
                HomeIssuesChecker homeIssuesChecker = new HomeIssuesChecker(getActivity(), null, false);
                homeIssuesChecker.check(getActivity(), true);

                int issuesNo = homeIssuesChecker.getIssues().size();

                final AccountPreferences accountPreferences = (AccountPreferences) ServiceLocator.get(getActivity(), StatusPreferences.class);

                boolean statusBad = accountPreferences.getBoolean("hasproblems", false);
                if (statusBad) {
                    statusText = R.string.l_warning;
                    statusIcon = R.drawable.list_ic_issues;
                } else {
                    statusText = R.string.l_secured;
                    statusIcon = R.drawable.list_ic_secured;
                }

                if (issuesRow != null) {
                    issuesRow.setSubtitle(getString(statusText));
                    issuesRow.setIconResource(statusIcon);
                    issuesRow.setBadgeText(Integer.toString(issuesNo));
                }
            }
        } catch (Exception e) {
            // Any failure while checking or updating is logged and swallowed, so a broadcast or
            // resume never crashes because of the status row.
            DebugLog.error("AvastAntiTheft", "Issue with updating status bar", e);
        }
    }

    /**
     * Updates premium menu
     */
    final void updatePremiumMenu() {
        // The premium item is visible only when the user has not hidden the subscription button
        // and billing is available; premium users see the premium label and icon, others the
        // go-premium label and icon id 0.
        if (isFragmentAlive()) {
            BaseSinglePaneActivity activity = (BaseSinglePaneActivity) getActivity();
            boolean showPremium = !settings.isSubscriptionButtonHidden() && BillingAvailability.isAvailable();
            activity.setMenuItemVisible(R.id.menu_premium, showPremium);

            boolean isPremium = PremiumHelper.isPremium(getActivity());
            ((BaseSinglePaneActivity) getActivity()).updateMenuItem(R.id.menu_premium,
                    isPremium ? R.string.l_subscription_button_premium : R.string.l_dashboard_go_premium,
                    isPremium ? R.drawable.toolbar_ic_gopremium_normal : 0);
        }
    }

    private void startPremiumFlow() {
        // One session id is made up front so each branch below tracks the click under the same
        // purchase flow id.
        final String purchaseFlowSid = com.avast.android.generic.flowmaker.FlowType.createSessionId(com.avast.android.generic.flowmaker.FlowType.PURCHASE);

        // A true result means a confirmation is running or pending, so no purchase screen opens
        // and the click is tracked with the UNKNOWN source.
        if (!handlePurchaseConfirmation(false, false)) {
            if (isAdded()) {
                // Premium users open SubscriptionActivity with request code 0; others launch the
                // PURCHASE flow with PremiumFlowListener, each tracked with its own source.
                if (PremiumHelper.isPremium(getActivity())) {
                    SubscriptionActivity.startForResult(this, 0, null, purchaseFlowSid);

                    tracker.trackPurchaseClick(PurchaseSource.PREMIUM, purchaseFlowSid);
                } else {
                    // start purchase flow
                    com.avast.android.generic.flowmaker.FlowLauncher.launch(getActivity(),
                            new com.avast.android.generic.flowmaker.FlowRequest<>(com.avast.android.generic.flowmaker.FlowType.PURCHASE, new PremiumFlowListener(this)),
                            ServiceLocator.get(getActivity(), com.avast.android.generic.flowmaker.FlowSettings.class));

                    tracker.trackPurchaseClick(PurchaseSource.GO_PREMIUM, purchaseFlowSid);
                }
            }

        } else {
            tracker.trackPurchaseClick(PurchaseSource.UNKNOWN, purchaseFlowSid);
        }
    }
}
