/*
 * Supplies the eight wiper objects for the wipe component, each built with new from the context or
 * the other dependency passed in. The methods keep no state and return a new object on every call.
 * Any reuse of instances comes from the caller: DaggerWipeComponent caches each result per
 * component.
 */
package com.avast.android.sdk.antitheft.internal.protection.wipe.dagger;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.admin.InternalDeviceAdminProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.DeviceConfigProvider;
import com.avast.android.sdk.antitheft.internal.protection.wipe.CalendarWiper;
import com.avast.android.sdk.antitheft.internal.protection.wipe.CallLogWiper;
import com.avast.android.sdk.antitheft.internal.protection.wipe.ContactsWiper;
import com.avast.android.sdk.antitheft.internal.protection.wipe.DeviceAdminWiper;
import com.avast.android.sdk.antitheft.internal.protection.wipe.ExternalStorageWiper;
import com.avast.android.sdk.antitheft.internal.protection.wipe.MediaWiper;
import com.avast.android.sdk.antitheft.internal.protection.wipe.MessagesWiper;
import com.avast.android.sdk.antitheft.internal.protection.wipe.SystemWiper;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

/**
 * Module for wipe
 */
@Module
public class WipeModule {

    /**
     * Like most methods here, it needs only the context, which the component fetches from the
     * AntiTheftComponent.
     */
    @Provides
    CalendarWiper provideCalendarWiper(Context context) {
        return new CalendarWiper(context);
    }

    @Provides
    CallLogWiper provideCallLogWiper(Context context) {
        return new CallLogWiper(context);
    }

    @Provides
    ContactsWiper provideContactsWiper(Context context) {
        return new ContactsWiper(context);
    }

    @Provides
    ExternalStorageWiper provideExternalStorageWiper(Context context) {
        return new ExternalStorageWiper(context);
    }

    @Provides
    MediaWiper provideMediaWiper(Context context) {
        return new MediaWiper(context);
    }

    /**
     * Takes the DeviceConfigProvider as a Lazy, so the MessagesWiper is built without fetching it.
     * The value is obtained only when get is called on the Lazy, which is left to MessagesWiper.
     */
    @Provides
    MessagesWiper provideMessagesWiper(Context context,
                                       Lazy<DeviceConfigProvider> deviceConfigProvider) {
        return new MessagesWiper(context, deviceConfigProvider);
    }

    /**
     * The only wiper built from the device admin provider instead of the context.
     */
    @Provides
    DeviceAdminWiper provideDeviceAdminWiper(InternalDeviceAdminProvider deviceAdminProvider) {
        return new DeviceAdminWiper(deviceAdminProvider);
    }

    /**
     * Depends on an ExternalStorageWiper from the graph. In DaggerWipeComponent it therefore
     * receives the same cached instance that WipeProviderImpl gets.
     */
    @Provides
    SystemWiper provideSystemWiper(Context context,
                                   ExternalStorageWiper externalStorageWiper) {
        return new SystemWiper(context, externalStorageWiper);
    }

}
