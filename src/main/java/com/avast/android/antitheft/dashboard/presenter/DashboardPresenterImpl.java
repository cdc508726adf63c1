/*
 * Drives the dashboard as a Mortar presenter for IDashboardView. It pushes anti-theft state to the
 * view, handles the status view's activate event and the options menu, and loads and shows the
 * feed named feed-aat2-dashboard. onLoad first sends users with unfinished activation to
 * ActivationActivity. It then refreshes the view and builds the feed, either at once if Feed is
 * initialized or after an anti-theft-initialized local broadcast. Feed state lives in feedData and
 * feedLoaded, plus cached My Avast, Drive and stealth flags that refreshIfNeeded compares against
 * on resume.
 */
package com.avast.android.antitheft.dashboard.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.dashboard.model.FeedAppItem;
import com.avast.android.antitheft.dashboard.view.IAATStateView;
import com.avast.android.antitheft.dashboard.view.IDashboardView;
import com.avast.android.antitheft.feed.FeedParametersEnum;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.settings.app.ui.AppSettingsActivity;
import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.ui.activity.ProtectionSettingsActivity;
import com.avast.android.antitheft.tracking.TrackingConstants;
import com.avast.android.antitheft.tracking.event.ProtectionDisabledEvent;
import com.avast.android.antitheft.tracking.event.ProtectionEnabledEvent;
import com.avast.android.antitheft.util.IntentUtils;
import com.avast.android.antitheft.util.LH;
import com.avast.android.at_play.R;
import com.avast.android.feed.CustomParameters;
import com.avast.android.feed.Feed;
import com.avast.android.feed.FeedData;
import com.avast.android.feed.OnFeedStatusChangedListener;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.cloud.CloudServiceEnum;
import com.avast.android.tracking.Tracker;
import com.avast.android.utils.android.PackageUtils;
import com.avast.android.utils.device.NetworkUtils;
import com.avast.dictionary.AvastApps;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import mortar.MortarScope;
import mortar.Presenter;
import mortar.bundler.BundleService;

public class DashboardPresenterImpl extends Presenter
        implements IAATStateView.IEventListener, OnFeedStatusChangedListener,
        MortarOptionsMenuOwner.IOptionsMenuListener {

    private MortarActivityOwner activityOwner;

    private AntiTheft antiTheft;

    private MortarOptionsMenuOwner optionsMenuOwner;

    private Tracker tracker;

    private AppSettingsModel appSettings;

    private FeedData feedData;

    private Feed feed;

    /**
     * True once fetchFeedData has obtained non-null data. While it is true, checkFeedReload skips
     * the network load.
     */
    private boolean feedLoaded;

    /**
     * Set only in onLoad, when Feed was already initialized. While it is false, the
     * anti-theft-initialized broadcast triggers a feed check and setup.
     */
    private boolean feedReady = false;

    /**
     * This flag, driveConnected and stealthModeActive hold the values sent with the last feed
     * request. refreshIfNeeded compares only the My Avast and stealth flags.
     */
    private boolean myAvastConnected;

    private boolean driveConnected;

    private boolean stealthModeActive;

    private Handler handler;
    /**
     * setupFeedView registers this on the feed adapter so that inserted items scroll the view back
     * to the top.
     */
    private OnAdInsertedListener adObserver;

    private LocalBroadcastManager broadcastManager;
    /**
     * Kept so that onLoad and onExitScope can unregister the same instance they registered.
     */
    private OnAntiTheftInitListener antiTheftInitReceiver;

    @Inject
    public DashboardPresenterImpl(MortarActivityOwner activityOwner, AntiTheft antiTheft,
                                  MortarOptionsMenuOwner optionsMenuOwner, Tracker tracker,
                                  AppSettingsModel appSettings) {
        this.activityOwner = activityOwner;
        this.antiTheft = antiTheft;
        this.optionsMenuOwner = optionsMenuOwner;
        this.tracker = tracker;
        this.appSettings = appSettings;
    }

    /**
     * Mortar calls this to find where saved state is kept. The view's scoped context supplies the
     * BundleService.
     */
    @Override
    protected BundleService extractBundleService(Object view) {
        return createBundleService((IDashboardView) view);
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // The handler is bound to the looper of the thread running onLoad, and the delayed
        // activation runs there.
        handler = new Handler();
        adObserver = new OnAdInsertedListener();
        // If anti-theft is enabled but activation is not completed, protection is switched off
        // when active and activation is scheduled. Example: enabled, activated, activation
        // incomplete leads to disable, then ActivationActivity after 1000 ms.
        if (antiTheft.isEnabled()) {
            if (!appSettings.isActivationCompleted()) {
                boolean isActive = antiTheft.isActivated();
                if (isActive) {
                    antiTheft.disable();
                }

                scheduleActivation();
            }
        }

        // Needs a view already taken, since refreshView casts getView() and calls setAntiTheft on
        // it.
        refreshView();

        broadcastManager = LocalBroadcastManager.getInstance(activityOwner.getActivity());
        // A receiver left from an earlier load is removed first, so repeated loads never register
        // two receivers that would each handle the broadcast.
        if (antiTheftInitReceiver != null) {
            broadcastManager.unregisterReceiver(antiTheftInitReceiver);
        }
        antiTheftInitReceiver = new OnAntiTheftInitListener();
        broadcastManager.registerReceiver(antiTheftInitReceiver, new IntentFilter("action-anti-theft-initialized"));

        feed = Feed.getInstance();
        // If Feed is already initialized, the feed is checked and shown now. Otherwise the work
        // waits for the anti-theft-initialized broadcast, which goes through updateFeed.
        if (feed.isInitialized()) {
            feedReady = true;
            checkFeedReload();
            setupFeedView();
        }
    }

    @Override
    protected void onEnterScope(MortarScope scope) {
        super.onEnterScope(scope);
        // Added once per scope and removed in onExitScope, so menu callbacks arrive only while the
        // scope lives.
        optionsMenuOwner.addListener(this);
    }


    @Override
    protected void onExitScope() {
        optionsMenuOwner.removeListener(this);
        if (broadcastManager != null && antiTheftInitReceiver != null) {
            broadcastManager.unregisterReceiver(antiTheftInitReceiver);
            antiTheftInitReceiver = null;
        }
        super.onExitScope();
    }

    protected BundleService createBundleService(IDashboardView view) {
        return BundleService.getBundleService(view.getContext());
    }

    /**
     * Turns protection on, redraws the view and menu, then records two tracking events. The status
     * view's onActivate lands here.
     */
    public void enableAntiTheft() {
        antiTheft.enable();
        refreshView();

        tracker.trackEvent(new ProtectionEnabledEvent());
        tracker.trackEvent(TrackingConstants.Action.DASHBOARD_AAT_ENABLED.toEvent());
    }

    public void disableAntiTheft() {
        antiTheft.disable();
        refreshView();

        tracker.trackEvent(new ProtectionDisabledEvent());
        tracker.trackEvent(TrackingConstants.Action.DASHBOARD_AAT_DISABLED.toEvent());
    }

    /**
     * Invalidating the menu makes onCreateOptionsMenu run again, so the deactivate item follows
     * the new activation state.
     */
    private void refreshView() {
        ((IDashboardView) getView()).setAntiTheft(antiTheft);
        optionsMenuOwner.invalidateMenu();
    }

    public void openSettings() {
        Intent intent = IntentUtils.createIntent(((IDashboardView) getView()).getContext(), AppSettingsActivity.class);
        activityOwner.startActivity(intent);
    }

    public void openProtectionSettings() {
        Intent intent = IntentUtils.createIntent(((IDashboardView) getView()).getContext(), ProtectionSettingsActivity.class);
        activityOwner.startActivity(intent);
    }

    public void onAppItemClicked(FeedAppItem item) {
        // An installed app is opened directly; otherwise its store page is shown. Both cases use
        // the item's package name.
        if (item.isInstalled()) {
            openApp(item.getPackageName());
        } else {
            openAppStore(item.getPackageName());
        }
    }

    public void openApp(String packageName) {
        eu.inmite.android.fw.utils.IntentUtils.openApp(((IDashboardView) getView()).getContext(), packageName);
    }

    public void openAppStore(String packageName) {
        eu.inmite.android.fw.utils.IntentUtils.openAppStore(((IDashboardView) getView()).getContext(), packageName);
    }

    public void openProtectionScreen(ProtectionSettingsScreens targetScreen) {
        // LOCKING opens protection settings without an extra. Every other screen passes its
        // ordinal under key_target_screen, so the extra's value depends on the enum's declaration
        // order.
        if (ProtectionSettingsScreens.LOCKING.equals(targetScreen)) {
            openProtectionSettings();
        } else {
            Intent intent = IntentUtils.createIntent(((IDashboardView) getView()).getContext(), ProtectionSettingsActivity.class);
            intent.putExtra("key_target_screen", targetScreen.ordinal());
            activityOwner.startActivity(intent);
        }
    }

    @Override
    public void onActivate() {
        enableAntiTheft();
    }

    @Override
    public void onCreateOptionsMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.menu_main, menu);

        // The deactivate item is hidden and disabled while anti-theft is not activated.
        // refreshView re-runs this after every enable or disable.
        if (!antiTheft.isActivated()) {
            MenuItem deactivateItem = menu.findItem(R.id.action_deactivate_antitheft);
            deactivateItem.setVisible(false);
            deactivateItem.setEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the three handled ids and false for any other id, marking it unhandled.
        switch (item.getItemId()) {
            case R.id.action_deactivate_antitheft:
                disableAntiTheft();
                return true;
            case R.id.action_open_my_avast:
                openMyAvast();
                return true;
            case R.id.action_settings:
                openSettings();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onLoadFinished(String feedName, boolean fromCache) {
        LH.log.debug("Feed loaded; feed-aat2-dashboard");
        fetchFeedData();
        setupFeedView();
    }

    @Override
    public void onLoadFailed(String feedName) {
        LH.log.debug("Failed to load feed; feed-aat2-dashboard");
    }

    @Override
    public void onParseFinished(String feedName) {

    }

    @Override
    public void onNativeAdsLoaded(String s) {

    }

    @Override
    public void onNativeAdsCacheRefreshed() {

    }

    /**
     * Reads My Avast login and stealth mode afresh and reloads only if either differs from the
     * value cached by the last buildFeedParameters call. Example: cached logged-out but now
     * logged-in leads to a fetch and then a load, which caches true, so the next resume does
     * nothing. Drive connection is not compared.
     */
    public void refreshIfNeeded() {
        AntiTheft antiTheft = AntiTheft.getInstance(activityOwner.getActivity());
        boolean myAvastConnected = antiTheft.getMyAvastProvider().isLoggedIn();
        boolean stealthModeActive = antiTheft.getDialAndLaunchProvider().isDialAndLaunchEnabled();

        if (myAvastConnected != this.myAvastConnected || stealthModeActive != this.stealthModeActive) {
            fetchFeedData();
            loadFeed();
        } else {
            LH.log.debug("Ha-ha... nope! No Feed refresh for you!");
        }
    }

    private void scheduleActivation() {
        // Runs after 1000 ms. If the activity is gone or finishing by then, nothing happens.
        // Otherwise activation starts and the dashboard finishes, leaving it off the back stack.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activityOwner.getActivity() != null && !activityOwner.getActivity().isFinishing()) {
                    Intent intent = ActivationActivity.createIntent(activityOwner.getActivity(), ActivationActivity.Task.NONE);
                    activityOwner.startActivity(intent);

                    activityOwner.finish();
                }
            }
        }, 1000);
    }


    private void openMyAvast() {
        Intent intent =
                new Intent(Intent.ACTION_VIEW, Uri.parse(activityOwner.getActivity().getString(com.avast.android.antitheft.R.string.my_avast_web)));
        activityOwner.startActivity(intent);
    }

    private void onAntiTheftInitialized() {
        updateFeed(false);
    }

    /**
     * Runs only while feedReady is false or force is true. Since onLoad sets feedReady when Feed
     * was already initialized, the broadcast then does nothing.
     */
    private void updateFeed(boolean force) {
        if (!feedReady || force) {
            checkFeedReload();
            setupFeedView();
        }
    }

    private void checkFeedReload() {
        // Stays false if needsReload throws a NullPointerException, so the code falls back to
        // cached feed data.
        boolean feedNeedsReload = false;
        try {
            feedNeedsReload = feed.needsReload("feed-aat2-dashboard", buildFeedParameters());
        } catch (NullPointerException e) {
            LH.log.warning(e, "Failed to check if Feed needs reload.");
        }
        // A network load happens only when no data is held yet and Feed reports that a reload is
        // due. Offline, cached data is used, and a load is tried only if there is none. In every
        // other case cached data is fetched.
        if (!feedLoaded && feedNeedsReload) {
            if (activityOwner != null && activityOwner.getActivity() != null &&
                    NetworkUtils.isConnected(activityOwner.getActivity())) {
                loadFeed();
            } else {
                fetchFeedData();
                if (feedData == null) {
                    loadFeed();
                }
            }
        } else {
            fetchFeedData();
        }
    }

    private void loadFeed() {
        if (feed != null && feed.isInitialized()) {
            LH.log.debug("Loading Feed data...");
            feed.setOnFeedStatusChangedListener(this);
            feed.load("feed-aat2-dashboard", buildFeedParameters(), null);
        } else {
            LH.log.warning("Feed isn't initialized yet.");
        }
    }

    /**
     * Besides building the parameters, this updates the cached My Avast, Drive and stealth fields
     * that refreshIfNeeded compares against.
     */
    private CustomParameters buildFeedParameters() {
        AntiTheft antiTheft = AntiTheft.getInstance(activityOwner.getActivity());
        myAvastConnected = antiTheft.getMyAvastProvider().isLoggedIn();
        driveConnected = antiTheft.getCloudUploadProvider().isServiceConnected(CloudServiceEnum.GOOGLE_DRIVE);
        stealthModeActive = antiTheft.getDialAndLaunchProvider().isDialAndLaunchEnabled();

        Map<String, Object> map = new HashMap<>();

        // Each of the four keys records whether that app is installed. All four are false when no
        // activity is available.
        map.put("HasAbs", isAppInstalled(AvastApps.BATTERY_SAVER));
        map.put("HasAwf", isAppInstalled(AvastApps.WIFIFINDER));
        map.put("HasAms", isAppInstalled(AvastApps.MOBILE_SECURITY));
        map.put("HasAcl", isAppInstalled(AvastApps.CLEANER));

        map.put(FeedParametersEnum.IS_MY_AVAST_CONNECTED.getKey(), myAvastConnected);
        map.put(FeedParametersEnum.IS_GDRIVE_CONNECTED.getKey(), driveConnected);
        map.put(FeedParametersEnum.IS_STEALTH_MODE_ACTIVE.getKey(), stealthModeActive);

        return new CustomParameters(map);
    }

    private boolean isAppInstalled(AvastApps app) {
        AppCompatActivity activity = activityOwner.getActivity();
        return activity != null && PackageUtils.isPackageInstalled(activity, app.getPackageName());
    }

    private void fetchFeedData() {
        if (feed != null && feed.isInitialized()) {
            LH.log.debug("Initializing Feed data...");
            try {
                feedData = feed.getFeedData("feed-aat2-dashboard");
                // A null result leaves feedLoaded false, so a later checkFeedReload can still
                // trigger a network load. If an exception is thrown, both fields keep their
                // previous values.
                feedLoaded = feedData != null;
            } catch (Exception e) {
                LH.log.warning("Failed to init & get Feed data; feed-aat2-dashboard");
            }
        } else {
            LH.log.warning("Feed isn't initialized yet.");
        }
    }

    private class OnAntiTheftInitListener extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "action-anti-theft-initialized".equals(intent.getAction())) {
                onAntiTheftInitialized();
            }
        }
    }

    /*
    Refreshes the dashboard view when the feed adapter reports inserted items (ads).
     */
    private class OnAdInsertedListener extends RecyclerView.AdapterDataObserver {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // The view may already be dropped when the adapter inserts items, so refresh is called
            // only while a view is attached.
            if (getView() != null) {
                ((IDashboardView) getView()).refresh();
            }
        }
    }

    private void setupFeedView() {
        // Does nothing until both a view and feed data exist, which is why each feed path calls
        // this after fetching data.
        if (getView() != null && feedData != null) {

            LH.log
                    .debug("Setting up Feed with " + feedData.getAdapter().getItemCount() + " card(s)...");
            try {
                // registerAdapterDataObserver throws IllegalStateException when this observer is
                // already registered, which repeated setups cause. That case is only logged.
                feedData.getAdapter().registerAdapterDataObserver(adObserver);
            } catch (IllegalStateException e) {
                LH.log.debug("Ad listener is already registered.");
            }
            // Notifies the adapter before handing it to the view, which then installs it on the
            // list.
            feedData.getAdapter().notifyDataSetChanged();
            ((IDashboardView) getView()).showFeed(feedData);
        }
    }
}
