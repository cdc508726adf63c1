package com.avast.android.antitheft.application;

import android.content.Context;
import android.content.pm.PackageManager;

import com.avast.android.antitheft.base.model.IPackageManager;
import com.avast.android.antitheft.history.database.HistoryDatabaseHelper;
import com.avast.android.antitheft.history.database.HistoryEntryDao;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.settings.app.model.SPAppSettingsImpl;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import javax.inject.Singleton;

import dagger.Provides;

import okhttp3.OkHttpClient;

/**
 * Objects that live as long as the application.
 */
@dagger.Module
public class AppModule {

    private final AvastAntiTheftApplication application;

    public AppModule(AvastAntiTheftApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    AvastAntiTheftApplication provideApplication() {
        return application;
    }

    @Provides
    Context provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    AppSettingsModel provideAppSettingsModel() {
        return new SPAppSettingsImpl(application);
    }

    @Provides
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient();
    }

    @Provides
    @Singleton
    Bus provideBus() {
        return new Bus();
    }

    @Provides
    @Singleton
    HistoryEntryDao provideHistoryEntryDao(HistoryDatabaseHelper historyDatabaseHelper) {
        return new HistoryEntryDao(historyDatabaseHelper);
    }

    /**
     * The shipped build watches no references; leak watching belongs to debug builds.
     */
    @Provides
    @Singleton
    RefWatcher provideRefWatcher() {
        return RefWatcher.DISABLED;
    }

    @Provides
    @Singleton
    IPackageManager providePackageManager() {
        return new IPackageManager() {
            @Override
            public boolean isPackageInstalled(String packageName) {
                try {
                    application.getPackageManager().getPackageInfo(packageName, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }
        };
    }
}
