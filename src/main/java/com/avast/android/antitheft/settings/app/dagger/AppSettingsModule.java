package com.avast.android.antitheft.settings.app.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.settings.app.model.AppSettingsModelImpl;
import com.avast.android.antitheft.settings.app.model.IAppSettingsModel;
import com.avast.android.antitheft.settings.app.presenter.AppSettingsPresenterImpl;
import com.avast.android.antitheft.settings.cloud.model.CloudUploadSettingsModelImpl;
import com.avast.android.antitheft.settings.cloud.model.ICloudUploadSettingsModel;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.model.ProtectionSettingsModelImpl;
import com.avast.android.antitheft.settings.protection.presenter.ProtectionSettingsPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.ChildFragmentManagerWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;
import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;
import com.avast.android.sdk.antitheft.location.LocationProvider;
import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.tracking.Tracker;

import dagger.Module;
import dagger.Provides;

/**
 * The app settings screen's models and presenters, over the SDK providers of the activity
 * component.
 */
@Module
public class AppSettingsModule {

    @Provides
    IAppSettingsModel getAppSettingsModel(SettingsProvider settingsProvider, DialAndLaunchProvider dialAndLaunchProvider,
                                          LocationProvider locationProvider, SimInfoProvider simInfoProvider) {
        return new AppSettingsModelImpl(settingsProvider, dialAndLaunchProvider, locationProvider, simInfoProvider);
    }

    @Provides
    ICloudUploadSettingsModel provideCloudUploadSettingsModel(CloudUploadProvider cloudUploadProvider) {
        return new CloudUploadSettingsModelImpl(cloudUploadProvider);
    }

    @Provides
    IProtectionSettingsModel provideProtectionSettingsModel(AvastAntiTheftApplication application, SettingsProvider settingsProvider) {
        return new ProtectionSettingsModelImpl(application.getApplicationContext(), settingsProvider);
    }

    @Provides
    AppSettingsPresenterImpl getAppSettingsPresenter(IAppSettingsModel appSettingsModel, ICloudUploadSettingsModel cloudUploadSettingsModel,
                                                     MortarDialogWrapper dialogWrapper, IProtectionSettingsModel protectionSettingsModel,
                                                     AntiTheft antiTheft, Tracker tracker) {
        return new AppSettingsPresenterImpl(antiTheft, protectionSettingsModel, appSettingsModel, cloudUploadSettingsModel,
                dialogWrapper, tracker);
    }

    @Provides
    ChildFragmentManagerWrapper provideChildFragmentManagerWrapper() {
        return new ChildFragmentManagerWrapper();
    }

    @Provides
    ProtectionSettingsPresenterImpl provideProtectionSettingsPresenter(FragmentManagerWrapper fragmentManagerWrapper,
                                                                       ChildFragmentManagerWrapper childFragmentManagerWrapper,
                                                                       MortarDialogWrapper dialogWrapper) {
        return new ProtectionSettingsPresenterImpl(fragmentManagerWrapper, childFragmentManagerWrapper, dialogWrapper);
    }
}
