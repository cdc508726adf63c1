/*
 * Declares the Dagger bindings that build the anti-theft device-data services: location, battery,
 * personal data (SMS, contacts, call log), SIM info, SMS sending, remote control, connectivity and
 * root detection. Every binding except TelephonyUtils is @Singleton, so each of those
 * implementations is built once per component and shared by all its dependents. Several services
 * share those single instances. SendSmsProvider feeds the aimed SMS sender, remote control, SIM
 * info and location reporting. LocationReportingProvider feeds both LocationProvider and the
 * battery provider. TelephonyUtils is built fresh on each request and reaches
 * InternalSimInfoProvider only through a Lazy, so SIM reading happens on first use.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;
import android.os.Build;

import com.avast.android.ffl2.Ffl2;
import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.battery.InternalBatteryProvider;
import com.avast.android.sdk.antitheft.internal.battery.InternalBatteryProviderImpl;
import com.avast.android.sdk.antitheft.internal.devicedata.CallLogProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.CallLogProviderImpl;
import com.avast.android.sdk.antitheft.internal.devicedata.ContactsProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.ContactsProviderImpl;
import com.avast.android.sdk.antitheft.internal.devicedata.DeviceConfigProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.DeviceConfigProviderImpl;
import com.avast.android.sdk.antitheft.internal.devicedata.InternalSimInfoProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.InternalSimInfoProviderImpl;
import com.avast.android.sdk.antitheft.internal.devicedata.PersonalDataProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.SimInfoProviderImpl;
import com.avast.android.sdk.antitheft.internal.devicedata.SmsListProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.SmsListProviderImpl;
import com.avast.android.sdk.antitheft.internal.devicedata.personaldata.PersonalDataProviderImpl;
import com.avast.android.sdk.antitheft.internal.location.LocationDataProvider;
import com.avast.android.sdk.antitheft.internal.location.LocationDataProviderImpl;
import com.avast.android.sdk.antitheft.internal.location.LocationProviderImpl;
import com.avast.android.sdk.antitheft.internal.location.LocationReportingProvider;
import com.avast.android.sdk.antitheft.internal.location.LocationReportingProviderImpl;
import com.avast.android.sdk.antitheft.internal.network.ConnectionProvider;
import com.avast.android.sdk.antitheft.internal.network.ConnectionProviderImpl;
import com.avast.android.sdk.antitheft.internal.remote.RemoteControlProviderImpl;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProviderImpl;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.telephony.AimedSendSmsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.AimedSendSmsProviderImpl;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProviderImpl;
import com.avast.android.sdk.antitheft.internal.telephony.TelephonyUtils;
import com.avast.android.sdk.antitheft.internal.telephony.TelephonyUtilsV22;
import com.avast.android.sdk.antitheft.internal.telephony.TelephonyUtilsV9;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;
import com.avast.android.sdk.antitheft.location.LocationProvider;
import com.avast.android.sdk.antitheft.lock.LockScreenProvider;
import com.avast.android.sdk.antitheft.remote.RemoteControlProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The included modules add their bindings to any component that uses this module. Parameters that
 * this class does not bind, such as StateProvider, SettingsProvider, AntiTheftBackendApiWrapper,
 * EventRequestProvider or WakeLockProvider, have to be bound by those modules or by the component
 * itself.
 */
@Module(includes = {AntiTheftModule.class, ApiModule.class})
public class DeviceDataModule {

    // Depends only on the Context. LocationDataProviderImpl receives this single instance.
    @Singleton
    @Provides
    DeviceConfigProvider provideDeviceConfigProvider(Context context) {
        return new DeviceConfigProviderImpl(context);
    }

    // This single LocationDataProvider is shared by LocationProvider and
    // LocationReportingProvider, so any state it holds is seen by both.
    @Singleton
    @Provides
    LocationDataProvider provideLocationDataProvider(Context context, StateProvider stateProvider, SettingsProvider settingsProvider, DeviceConfigProvider deviceConfigProvider) {
        return new LocationDataProviderImpl(context, stateProvider, settingsProvider, deviceConfigProvider);
    }

    // Combines the reporting side and the data side of location behind the public LocationProvider
    // type.
    @Singleton
    @Provides
    LocationProvider provideLocationProvider(LocationReportingProvider locationReportingProvider, LocationDataProvider locationDataProvider) {
        return new LocationProviderImpl(locationReportingProvider, locationDataProvider);
    }

    // Needs both the plain and the aimed SMS senders plus the backend wrapper and the update and
    // event request providers, so building it pulls in the whole SMS chain and the API bindings.
    @Singleton
    @Provides
    LocationReportingProvider provideLocationReportingProvider(Context context, StateProvider stateProvider, SendSmsProvider sendSmsProvider,
                                                               LocationDataProvider locationDataProvider, AntiTheftBackendApiWrapper antiTheftBackendApiWrapper,
                                                               UpdateRequestProvider updateRequestProvider, SettingsProvider settingsProvider,
                                                               EventRequestProvider eventRequestProvider, AimedSendSmsProvider aimedSendSmsProvider) {
        return new LocationReportingProviderImpl(context, stateProvider, sendSmsProvider, locationDataProvider, antiTheftBackendApiWrapper, updateRequestProvider,
                settingsProvider, eventRequestProvider, aimedSendSmsProvider);
    }

    // Has the widest set of dependencies in this module. Building it also builds
    // PersonalDataProvider (with its SMS, contacts and call log readers) and
    // LocationReportingProvider (with its SMS and backend chain), unless those singletons already
    // exist.
    @Singleton
    @Provides
    InternalBatteryProvider provideInternalBatteryProvider(Context context, StateProvider stateProvider, SettingsProvider settingsProvider,
                                                           EventRequestProvider eventRequestProvider,
                                                           PersonalDataProvider personalDataProvider, InternalSettingsProvider internalSettingsProvider,
                                                           LockScreenProvider lockScreenProvider,
                                                           LocationReportingProvider locationReportingProvider) {
        return new InternalBatteryProviderImpl(context, stateProvider, settingsProvider, eventRequestProvider, personalDataProvider, internalSettingsProvider,
                lockScreenProvider, locationReportingProvider);
    }

    // Like the contacts and call log readers below, it needs only the Context. Its single instance
    // is then composed into PersonalDataProvider.
    @Singleton
    @Provides
    SmsListProvider provideSmsListProvider(Context context) {
        return new SmsListProviderImpl(context);
    }

    @Singleton
    @Provides
    ContactsProvider provideContactsProvider(Context context) {
        return new ContactsProviderImpl(context);
    }

    @Singleton
    @Provides
    CallLogProvider provideCallLogProvider(Context context) {
        return new CallLogProviderImpl(context);
    }

    // Aggregates the three Context-based readers above into one personal-data source.
    @Singleton
    @Provides
    PersonalDataProvider providePersonalDataProvider(SmsListProvider smsListProvider, ContactsProvider contactsProvider, CallLogProvider callLogProvider) {
        return new PersonalDataProviderImpl(smsListProvider, contactsProvider, callLogProvider);
    }

    // TelephonyUtils arrives as a Lazy because its provider is unscoped and reads SIM info when it
    // builds the object. The Lazy defers that build, and the permission-dependent read, until the
    // first Lazy.get(). After that it keeps returning the same instance.
    @Singleton
    @Provides
    InternalSimInfoProvider provideInternalSimInfoProvider(Context context, Lazy<TelephonyUtils> telephonyUtilsLazy, StateProvider stateProvider,
                                                           InternalSettingsProvider internalSettingsProvider, SendSmsProvider sendSmsProvider,
                                                           AimedSendSmsProvider aimedSendSmsProvider, EventRequestProvider eventRequestProvider) {
        return new InternalSimInfoProviderImpl(context, telephonyUtilsLazy, stateProvider, internalSettingsProvider, sendSmsProvider, aimedSendSmsProvider,
                eventRequestProvider);
    }

    // Wraps the internal SIM provider behind the public SimInfoProvider type. Both share the one
    // InternalSimInfoProvider instance.
    @Singleton
    @Provides
    SimInfoProvider provideSimInfoProvider(InternalSimInfoProvider internalSimInfoProvider) {
        return new SimInfoProviderImpl(internalSimInfoProvider);
    }

    // The base SMS sender. Its single instance is shared by the aimed sender, remote control, SIM
    // info and location reporting.
    @Singleton
    @Provides
    SendSmsProvider provideSendSmsProvider(Context context, StateProvider stateProvider, InternalSettingsProvider internalSettingsProvider) {
        return new SendSmsProviderImpl(context, stateProvider, internalSettingsProvider);
    }

    // Ffl2 is passed as a Lazy, so it is not built when this sender is built, only when the Lazy
    // is first read.
    @Singleton
    @Provides
    AimedSendSmsProvider provideAimedSendSmsProvider(SendSmsProvider sendSmsProvider, Lazy<Ffl2> ffl2Lazy) {
        return new AimedSendSmsProviderImpl(sendSmsProvider, ffl2Lazy);
    }

    @Singleton
    @Provides
    RemoteControlProvider provideRemoteControlProvider(Context context, SendSmsProvider sendSmsProvider) {
        return new RemoteControlProviderImpl(context, sendSmsProvider);
    }

    @Singleton
    @Provides
    ConnectionProvider provideConnectionProvider(Context context, WakeLockProvider wakeLockProvider) {
        return new ConnectionProviderImpl(context, wakeLockProvider);
    }

    @Singleton
    @Provides
    RootInfoProvider provideRootInfoProvider(Context context, AntiTheftCore core) {
        return new RootInfoProviderImpl(context, core);
    }

    // Not @Singleton. Every injection of TelephonyUtils, and every new Lazy that resolves it,
    // builds a new object and repeats the SIM refresh.
    @Provides
    TelephonyUtils provideTelephonyUtils(Context context) {
        final TelephonyUtils telephonyUtils;
        // API level 22 (LOLLIPOP_MR1) and above gets the V22 implementation. For example, API 21
        // falls to the V9 branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            telephonyUtils = new TelephonyUtilsV22(context);
        } else {
            telephonyUtils = new TelephonyUtilsV9(context);
        }

        // Only a missing permission is caught. It is logged at debug and warning level and
        // swallowed, so the caller gets an object whose SIM data was not refreshed. Any other
        // exception from refreshSimInfo propagates out of this method.
        try {
            telephonyUtils.refreshSimInfo();
        } catch (InsufficientPermissionException e) {
            // Unable to read telephony variables!
            LH.logger.debug("Unable to initialize TelephonyInfo.");
            LH.logger.warning(e, "Unable to initialize TelephonyInfo.");
        }

        // Returned even when the refresh failed, so callers must not assume SIM data is loaded.
        return telephonyUtils;
    }
}
