package com.avast.android.sdk.antitheft.internal.protection;

import android.Manifest;
import android.content.Context;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.AntiTheftAsync;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.PersonalDataProvider;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProvider;
import com.avast.android.sdk.antitheft.internal.protection.wipe.WipeProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;
import com.avast.mobilecloud.api.at.StatusValue.FeatureListType.FeatureState;
import com.avast.mobilecloud.api.at.StatusValue.FeatureListType.FeatureType;

import javax.inject.Inject;

/**
 * Protection on and off (the anti-theft switch, also set remotely) and the lost mode. Its
 * dependencies are injected on first use, as the component that holds them also builds this
 * provider.
 */
public class InternalProtectionProviderImpl implements InternalProtectionProvider {

    @Inject
    Context mContext;
    @Inject
    StateProvider mStateProvider;
    @Inject
    InternalSettingsProvider mSettingsProvider;
    @Inject
    UpdateRequestProvider mUpdateRequestProvider;
    @Inject
    EventRequestProvider mEventRequestProvider;
    @Inject
    PersonalDataProvider mPersonalDataProvider;
    @Inject
    InternalLockScreenProvider mInternalLockScreenProvider;
    @Inject
    WipeProvider mWipeProvider;

    private boolean injected = false;

    private synchronized void inject() {
        if (!injected) {
            AntiTheftCore.getInstance().getComponent().inject(this);
            injected = true;
        }
    }

    @Override
    public void enableProtection() {
        AntiTheftCore.getInstance().turnOn();
    }

    @Override
    public void disableProtection() {
        if (AntiTheftCore.getInstance().isActivated()) {
            AntiTheftCore.getInstance().turnOff();
        }
    }

    @Override
    public boolean isProtectionEnabled() {
        inject();
        return mStateProvider.isEnabled();
    }

    /**
     * The owner unlocked the device with the PIN, so it is no longer lost.
     */
    @Override
    public void resetProtection() {
        if (isDeviceLost()) {
            markDeviceFound();
        }
    }

    @Override
    public void wipe() throws InsufficientPermissionException {
        inject();
        mWipeProvider.wipe();
    }

    @Override
    public void markDeviceLost() {
        inject();
        mStateProvider.setLost(true);
        mUpdateRequestProvider.setLost(true);

        if (mSettingsProvider.isLostLock()) {
            try {
                mInternalLockScreenProvider.lockDevice();
            } catch (RuntimeException e) {
                LH.logger.warning(e, "Failed to lock the lost device");
            }
        }
        if (mSettingsProvider.isLostSendPersonalData()) {
            AntiTheftAsync.executor.execute(new Runnable() {
                @Override
                public void run() {
                    mEventRequestProvider.sendPersonalData(mPersonalDataProvider.getPersonalData());
                }
            });
        }
    }

    @Override
    public void markDeviceFound() {
        inject();
        mStateProvider.setLost(false);
        mUpdateRequestProvider.setLost(false);
    }

    @Override
    public boolean isDeviceLost() {
        inject();
        return mStateProvider.isLost();
    }

    /**
     * Reading the personal data needs its permission; the wipes need wipe enabled.
     */
    @Override
    public FeatureState getFeatureState(FeatureType featureType) {
        inject();
        switch (featureType) {
            case GET_SMS:
                return permissionState(Manifest.permission.READ_SMS);
            case GET_CALLS:
                return permissionState(Manifest.permission.READ_CALL_LOG);
            case GET_CONTACTS:
                return permissionState(Manifest.permission.READ_CONTACTS);
            case WIPE_FACTORY_RESET:
            case WIPE_EXTERNAL_STORAGE:
            case WIPE_CALENDAR:
            case WIPE_CALL_LOG:
            case WIPE_CONTACTS:
            case WIPE_MEDIA:
            case WIPE_MESSAGES:
                return mSettingsProvider.isWipeEnabled() ? FeatureState.ENABLED : FeatureState.DISABLED;
            default:
                return FeatureState.UNAVAILABLE;
        }
    }

    private FeatureState permissionState(String permission) {
        return PrivilegeUtils.hasPermission(mContext, permission) ? FeatureState.ENABLED : FeatureState.DISABLED;
    }
}
