/*
 * Declares what an activity-level Dagger component exposes: the application, the event bus, leak
 * watching, the Mortar owners for the activity's toolbar, menu, action mode, tabs, dialogs and
 * fragments, tracking, history storage, app settings and anti-theft SDK providers.
 * AntiTheftBaseActivity stores a component extending it as a Mortar scope service, and code
 * holding it pulls objects through these accessors or fills fields through inject.
 */
package com.avast.android.antitheft.base.activity;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.history.database.HistoryEntryDao;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;
import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;
import com.avast.android.sdk.antitheft.location.LocationProvider;
import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

public interface AbstractAntiTheftBaseActivityComponent {

    AvastAntiTheftApplication application();

    void inject(AntiTheftBaseFragment baseFragment);

    Bus bus();

    RefWatcher refWatcher();

    FragmentManagerWrapper fragmentManagerWrapper();

    MortarDialogWrapper mortarDialogWrapper();

    MortarActivityOwner mortarActivityOwner();

    MortarOptionsMenuOwner mortarOptionsMenuOwner();

    ToolbarOwner toolbarOwner();

    /**
     * These owners come from AntiTheftBaseActivityModule, whose providers carry no scope
     * annotation, so each accessor call builds a new instance.
     */
    ActionModeOwner actionModeOwner();

    TabLayoutOwner tabLayoutOwner();

    Tracker tracker();

    HistoryEntryDao historyEntryDao();

    AntiTheft antiTheft();

    AppSettingsModel appSettingsModel();

    SettingsProvider settingsProvider();

    CloudUploadProvider cloudUploadProvider();

    DialAndLaunchProvider dialAndLaunchProvider();

    LocationProvider locationProvider();

    SimInfoProvider simInfoProvider();
}
