/*
 * Implements dial and launch by hiding an app component and later opening a pre-setup activity
 * once the right PIN is dialled. Enabling disables the component activity through PackageManager
 * and restarts other home apps, and disabling re-enables it. The enabled state is read back from
 * PackageManager, not from settings. Activity names come from stored settings first and from the
 * injected config second. validatePin asks the PIN provider only when the stored flag is on and a
 * launch activity is known.
 */
package com.avast.android.sdk.antitheft.internal.protection.launch;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.exception.AntiTheftNotEnabledException;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalPinProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;

import java.util.List;

import javax.inject.Inject;

public class InternalDialAndLaunchProviderImpl implements InternalDialAndLaunchProvider {

    @Inject
    InternalSettingsProvider mInternalSettingsProvider;

    @Inject
    ConfigProvider mConfigProvider;

    @Inject
    InternalPinProvider mInternalPinProvider;

    @Inject
    Context mApplicationContext;

    /**
     * Injection must run here because every method reads the injected fields, and the component
     * fills all four in one call.
     */
    public InternalDialAndLaunchProviderImpl(AntiTheftCore component) {
        component.getComponent().inject(this);
    }

    /**
     * Requires both the stored flag and a non-empty launch activity name; the component's
     * PackageManager state is not consulted here.
     */
    public boolean isReadyToLaunch() {
        return mInternalSettingsProvider.isDialPinAndLaunch() && hasLaunchActivity();
    }

    /**
     * A non-empty stored name wins over the config class. With an empty stored name and a config
     * class, the result is that class's fully qualified name; with neither, the result is null.
     */
    public String getLaunchActivityName() {
        String activityName;
        if (TextUtils.isEmpty(mInternalSettingsProvider.getLaunchActivityName())) {
            Class<?> activityClass = mConfigProvider.getConfig()
                    .getLaunchActivityClass();

            activityName = activityClass != null ? activityClass.getName() : null;
        } else {
            activityName = mInternalSettingsProvider.getLaunchActivityName();
        }

        return activityName;
    }

    /**
     * Uses the same fallback as the launch name, keyed on the stored stealth name; the enabled
     * state of the component with this name carries the dial-and-launch switch.
     */
    public String getComponentActivityName() {
        String activityName;

        if (TextUtils.isEmpty(mInternalSettingsProvider.getStealthActivityName())) {
            Class<?> activityClass = mConfigProvider.getConfig()
                    .getComponentActivityClass();

            activityName = activityClass != null ? activityClass.getName() : null;
        } else {
            activityName = mInternalSettingsProvider.getStealthActivityName();
        }

        return activityName;
    }

    @Override
    public void setDialAndLaunchEnabled(boolean enabled) throws AntiTheftNotEnabledException {
        // Activation is checked before any component or setting changes, so a refused call leaves
        // everything as it was.
        if (!AntiTheftCore.getInstance().isActivated()) {
            throw new AntiTheftNotEnabledException();
        }

        PackageManager pm = mApplicationContext.getPackageManager();
        String packageName = mApplicationContext.getPackageName();

        // The component is touched only when its state differs from the request, so repeating the
        // same value does not restart home apps again.
        if (enabled && !isDialAndLaunchEnabled()) {
            pm.setComponentEnabledSetting(new ComponentName(packageName,
                            getComponentActivityName()),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

            try {

                // Any exception raised while restarting home apps is swallowed, so the stored flag
                // below is still written.
                ActivityManager am = (ActivityManager) mApplicationContext
                        .getSystemService(Context.ACTIVITY_SERVICE);
                restartOtherHomeApps(
                        mApplicationContext, am, pm);
            } catch (Exception e) {
                // failures when restarting other home apps are ignored
            }
        } else if (!enabled && isDialAndLaunchEnabled()) {
            pm.setComponentEnabledSetting(new ComponentName(packageName,
                            getComponentActivityName()),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
        // dialling the PIN launches the app while dial and launch is on (see isReadyToLaunch)
        mInternalSettingsProvider.setDialPinAndLaunch(enabled);
    }

    /**
     * Queries every activity that answers the home intent and restarts its package, unless it is
     * the excluded package named below or this app's own package. Entries with neither activity
     * nor service info are skipped.
     */
    private static void restartOtherHomeApps(
            Context context, ActivityManager am, PackageManager pm) {
        Intent mainIntent = new Intent();
        mainIntent.setAction(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_HOME);

        final List<ResolveInfo> homeApps = pm.queryIntentActivities(mainIntent, 0);
        for (ResolveInfo homeApp : homeApps) {
            String componentPackageName = null;
            ActivityInfo componentActivityInfo = homeApp.activityInfo;
            ServiceInfo componentServiceInfo = homeApp.serviceInfo;

            if (componentActivityInfo != null) {
                componentPackageName = componentActivityInfo.packageName;
            } else if (componentServiceInfo != null) {
                componentPackageName = componentServiceInfo.packageName;
            }

            if (componentPackageName != null) {
                if (componentPackageName.equals("com.wssyncmldm")) {
                    continue;
                }
                final String pkgName = componentPackageName;
                if (!pkgName.equals(context.getPackageName())) {
                    am.restartPackage(pkgName);
                }
            }
        }
    }

    @Override
    public boolean isDialAndLaunchEnabled() {
        PackageManager packageManager = mApplicationContext.getPackageManager();
        String packageName = mApplicationContext.getPackageName();

        // The component's enabled setting is the source of truth here, not the stored flag.
        int componentState = packageManager.getComponentEnabledSetting(new ComponentName(
                packageName, getComponentActivityName()));

        // ENABLED and DEFAULT both count as off, so a fresh install reports false; DISABLED and
        // any other state count as on.
        return componentState != PackageManager.COMPONENT_ENABLED_STATE_ENABLED && componentState != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT;
    }

    @Override
    public boolean validatePin(String pin) {
        // The readiness check runs first, so no PIN comparison happens while the feature is off or
        // no launch activity is known.
        return isReadyToLaunch() && matchesPin(pin);
    }

    @Override
    public void launchPreSetupActivity() throws IllegalStateException {
        // fetch launch activity name
        String launchActivityName = getLaunchActivityName();
        if (TextUtils.isEmpty(launchActivityName)) {
            throw new IllegalStateException("No pre-setup activity found");
        }

        // launch it
        try {
            // Class.forName failures and start errors land in the catch below and are only logged,
            // so the caller sees no exception for them.
            Intent launchIntent = new Intent(mApplicationContext,
                    Class.forName(launchActivityName));
            // NEW_TASK is required to start an activity from the application context; CLEAR_TASK
            // clears any existing task for that activity before it starts.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // keep the activity out of recents while dial and launch is enabled
            if (isDialAndLaunchEnabled()) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            }
            mApplicationContext.startActivity(launchIntent);

        } catch (Exception e) {
            LH.logger.debug(e, "Launch app with given activity name failed");
        }
    }


    private boolean matchesPin(String pin) {
        return mInternalPinProvider.isPinMatching(pin);
    }

    private boolean hasLaunchActivity() {
        return !TextUtils.isEmpty(getLaunchActivityName());
    }

}
