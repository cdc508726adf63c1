/*
 * Decides when to put the PIN request activity in front of the app by listening to the lifecycle
 * of every activity in the application. onActivityPaused records the last pause time, and
 * onActivityResumed compares it with the lock timeout. A set of exempt activity classes, managed
 * through the register and show/hide methods, suppresses requests for those classes.
 * cancelRequestPin resets both pieces of shared state, so the next qualifying resume asks for the
 * PIN again.
 */
package com.avast.android.sdk.antitheft.internal.protection.pin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.lock.LockScreenActivity;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;

import java.util.HashSet;

public class InternalRequestPinProviderImpl implements InternalRequestPinProvider, Application.ActivityLifecycleCallbacks {

    private Context context;

    private InternalSettingsProvider settingsProvider;

    private ConfigProvider configProvider;

    private StateProvider stateProvider;

    private DialAndLaunchProvider dialAndLaunchProvider;

    /**
     * Long.MIN_VALUE marks that no pause has been seen since construction or the last cancel.
     */
    private long lastPauseTime = Long.MIN_VALUE;

    /**
     * Holds the classes whose resumes never trigger a PIN request; a HashSet keeps each class at
     * most once.
     */
    private HashSet<Class> pausedActivities = new HashSet<>();

    public InternalRequestPinProviderImpl(Context context, InternalSettingsProvider settingsProvider, ConfigProvider configProvider, StateProvider stateProvider, DialAndLaunchProvider dialAndLaunchProvider) {
        // The context must be the Application, since it is cast to Application to register the
        // callbacks; any other context throws ClassCastException.
        this.context = context;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.dialAndLaunchProvider = dialAndLaunchProvider;
        // Registering for activity lifecycle callbacks to request the PIN when activities are resumed
        ((Application) this.context).registerActivityLifecycleCallbacks(this);
    }

    /**
     * A non-empty stored class name overrides the config. If that class cannot be loaded, the
     * config class is used instead; an empty name goes straight to the config.
     */
    public Class<? extends Activity> getRequestPinActivityClass() {
        // check if custom activity class name was set
        Class<? extends Activity> requestPinActivityClass = null;
        if (TextUtils.isEmpty(settingsProvider.getRequestPinActivityName())) {
            requestPinActivityClass = configProvider.getConfig().getRequestPinActivityClass();

        } else {
            try {
                requestPinActivityClass = (Class<? extends Activity>) Class.forName(settingsProvider.getRequestPinActivityName());
            } catch (ClassNotFoundException e) {
                LH.logger.error(e, "Request pin activity class not found.");
                requestPinActivityClass = configProvider.getConfig().getRequestPinActivityClass();
            }
        }

        return requestPinActivityClass;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // skip activities that need no PIN request
        if (activity.getClass().equals(LockScreenActivity.class) ||
                activity.getClass().equals(getRequestPinActivityClass()) ||
                pausedActivities.contains(activity.getClass()))
            return;

        // Requests happen only while the SDK is activated and initialized and the stored state is
        // enabled.
        if (AntiTheftCore.getInstance().isActivated() && AntiTheftCore.getInstance().isInitialized() &&
                stateProvider.isEnabled()) {
            LH.logger.verbose("PinRequest - Resuming activity " + activity.getClass().getSimpleName());
            // Usually, do not ask for PIN if the application is not getting started from the background
            // but check if the lastPauseTime is older than the setting and ask if necessary.

            // if the resumed activity is the protected activity, then we definitely want to
            // ask for PIN
            // the second condition checks whether no activity was paused since start or reset
            if (activity.getClass().equals(configProvider.getConfig().getComponentActivityClass()) ||
                    lastPauseTime == Long.MIN_VALUE || SystemClock.elapsedRealtime() - lastPauseTime > settingsProvider.getLockTimeout()) {
                // Example with a 5000 ms timeout: a pause at elapsed 100000 and a resume at 103000
                // give 3000, so no request is made. A resume at 106000 gives 6000, and the PIN is
                // requested. The MIN_VALUE test runs before the subtraction, so the sentinel never
                // overflows.
                startRequestPinActivity();
            }
        }
    }

    private void startRequestPinActivity() {
        // NEW_TASK is needed because the start comes from a non-activity context; CLEAR_TASK
        // clears the target task before the PIN activity starts.
        Intent intent = new Intent(context, getRequestPinActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // keep the activity out of recents while dial and launch is enabled
        if(dialAndLaunchProvider.isDialAndLaunchEnabled()){
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }
        context.startActivity(intent);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Every pause in the app updates the time, including moves between its own activities, so
        // switching screens quickly does not prompt.
        lastPauseTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void showRequestPinActivity(Activity activity) {
        // Adds the activity's class to the exempt set, so later resumes of that class skip the PIN
        // request.
        registerRequestPinCallback(activity.getClass());
    }

    @Override
    public void registerRequestPinCallback(Class activityClass) {
        LH.logger.verbose("PinRequest - Pausing pin request for activity " + activityClass.getSimpleName());
        if (!pausedActivities.contains(activityClass)) {
            pausedActivities.add(activityClass);
        }
    }

    @Override
    public void hideRequestPinActivity(Activity activity) {
        // Removes the class from the exempt set, so its resumes can trigger requests again.
        unregisterRequestPinCallback(activity.getClass());
    }

    @Override
    public void unregisterRequestPinCallback(Class activityClass) {
        LH.logger.verbose("PinRequest - Resuming pin request for activity " + activityClass.getSimpleName());
        if (pausedActivities.contains(activityClass)) {
            pausedActivities.remove(activityClass);
        }
    }

    @Override
    public void cancelRequestPin() {
        // Resetting lastPauseTime to the sentinel means the next resume of a non-exempt activity
        // requests the PIN regardless of the timeout.
        pausedActivities.clear();
        lastPauseTime = Long.MIN_VALUE;
    }

    @Override
    public boolean isRequestPinShown() {
        // Reports the stored enabled state, not whether the PIN activity is on screen.
        return stateProvider.isEnabled();
    }
}
