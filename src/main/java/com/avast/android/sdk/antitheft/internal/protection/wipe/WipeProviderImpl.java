package com.avast.android.sdk.antitheft.internal.protection.wipe;

import android.content.Context;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.admin.InternalDeviceAdminProvider;
import com.avast.android.sdk.antitheft.internal.dagger.AntiTheftComponent;
import com.avast.android.sdk.antitheft.internal.protection.wipe.dagger.DaggerWipeComponent;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;
import com.avast.mobilecloud.api.at.StatusValue.FeatureListType.FeatureState;
import com.avast.mobilecloud.api.at.StatusValue.FeatureListType.FeatureType;

import javax.inject.Inject;

/**
 * Runs the wipers: the data ones first, then the factory reset through device administration, or
 * else through the system.
 */
public class WipeProviderImpl implements WipeProvider {

    @Inject
    Context mApplicationContext;
    @Inject
    InternalDeviceAdminProvider mInternalDeviceAdminProvider;
    @Inject
    CalendarWiper mCalendarWiper;
    @Inject
    CallLogWiper mCallLogWiper;
    @Inject
    ContactsWiper mContactsWiper;
    @Inject
    ExternalStorageWiper mExternalStorageWiper;
    @Inject
    MediaWiper mMediaWiper;
    @Inject
    MessagesWiper mMessagesWiper;
    @Inject
    DeviceAdminWiper mDeviceAdminWiper;
    @Inject
    SystemWiper mSystemWiper;
    @Inject
    RootInfoProvider mRootInfoProvider;

    public WipeProviderImpl(AntiTheftCore antiTheftCore) {
        DaggerWipeComponent.builder().setAntiTheftComponent((AntiTheftComponent) antiTheftCore.getComponent()).build()
                .injectWipeProvider(this);
    }

    @Override
    public void wipe() throws InsufficientPermissionException {
        int wiped = 0;
        // media before the external storage, so the media store learns of the deleted files
        Wiper[] wipers = {mMediaWiper::wipe, mExternalStorageWiper::wipe, mContactsWiper::wipe, mCallLogWiper::wipe,
                mCalendarWiper::wipe, mMessagesWiper::wipe};
        for (Wiper wiper : wipers) {
            try {
                wiper.wipe();
                wiped++;
            } catch (InsufficientPermissionException e) {
                LH.logger.warning(e, "Part of the wipe skipped");
            }
        }

        if (mDeviceAdminWiper.isAvailable()) {
            mDeviceAdminWiper.wipe();
        } else if (mRootInfoProvider.hasSystemPrivilege()) {
            mSystemWiper.wipe();
        } else if (wiped == 0) {
            throw new InsufficientPermissionException("Nothing could be wiped", InsufficientPermissionException.PermissionType.DEVICE_ADMIN);
        }
    }

    @Override
    public FeatureState getFeatureState(FeatureType featureType) {
        boolean available;
        switch (featureType) {
            case WIPE_FACTORY_RESET:
                available = mDeviceAdminWiper.isAvailable() || mRootInfoProvider.hasSystemPrivilege();
                break;
            case WIPE_EXTERNAL_STORAGE:
                available = mExternalStorageWiper.isAvailable();
                break;
            case WIPE_CALENDAR:
                available = mCalendarWiper.isAvailable();
                break;
            case WIPE_CALL_LOG:
                available = mCallLogWiper.isAvailable();
                break;
            case WIPE_CONTACTS:
                available = mContactsWiper.isAvailable();
                break;
            case WIPE_MEDIA:
                available = mMediaWiper.isAvailable();
                break;
            case WIPE_MESSAGES:
                available = mMessagesWiper.isAvailable();
                break;
            default:
                return FeatureState.UNAVAILABLE;
        }
        return available ? FeatureState.ENABLED : FeatureState.DISABLED;
    }

    private interface Wiper {
        void wipe() throws InsufficientPermissionException;
    }
}
