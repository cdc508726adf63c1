package com.avast.android.antitheft.application;

import com.avast.android.antitheft.activation.status.PermissionsCheckerReceiver;
import com.avast.android.antitheft.activation.status.PermissionsCheckerService;
import com.avast.android.antitheft.activation.status.UpgradeReceiver;
import com.avast.android.antitheft.base.model.IPackageManager;
import com.avast.android.antitheft.history.database.HistoryEntryDao;
import com.avast.android.antitheft.sdk.SdkModule;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.tracking.AnalyticsModule;
import com.avast.android.antitheft.tracking.BurgerProvider;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;
import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;
import com.avast.android.sdk.antitheft.location.LocationProvider;
import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The application-wide graph. Activity components depend on it and read its objects through the
 * methods below.
 */
@Singleton
@Component(modules = {AppModule.class, SdkModule.class, AnalyticsModule.class})
public interface AppComponent {

    void inject(PermissionsCheckerService service);

    void inject(UpgradeReceiver receiver);

    void inject(PermissionsCheckerReceiver receiver);

    AvastAntiTheftApplication application();

    RefWatcher refWatcher();

    Bus bus();

    AntiTheft antiTheft();

    Tracker tracker();

    HistoryEntryDao historyEntryDao();

    SettingsProvider settingsProvider();

    AppSettingsModel appSettingsModel();

    CloudUploadProvider cloudUploadProvider();

    DialAndLaunchProvider dialAndLaunchProvider();

    IPackageManager packageManager();

    BurgerProvider burgerProvider();

    LocationProvider locationProvider();

    SimInfoProvider simInfoProvider();
}
