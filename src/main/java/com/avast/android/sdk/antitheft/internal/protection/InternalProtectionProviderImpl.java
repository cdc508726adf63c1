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
import com.avast.android.sdk.antitheft.internal.location.LocationReportingProvider;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProvider;
import com.avast.android.sdk.antitheft.internal.network.DataConnectionProvider;
import com.avast.android.sdk.antitheft.internal.protection.block.InternalBlockAccessProvider;
import com.avast.android.sdk.antitheft.internal.protection.gps.GpsProvider;
import com.avast.android.sdk.antitheft.internal.protection.theftie.TheftieResultProvider;
import com.avast.android.sdk.antitheft.internal.protection.usb.UsbDebuggingProvider;
import com.avast.android.sdk.antitheft.internal.protection.wipe.WipeProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;
import com.avast.android.sdk.antitheft.protection.RecordAudioProvider;
import com.avast.android.sdk.antitheft.protection.SirenProvider;
import com.avast.android.sdk.antitheft.protection.TheftieProvider;
import com.avast.android.sdk.antitheft.protection.audio.RecordAudioStatusListener;
import com.avast.android.sdk.antitheft.protection.cc.CcConfig;
import com.avast.android.sdk.antitheft.protection.cc.CcProvider;
import com.avast.android.sdk.antitheft.protection.theftie.Theftie;
import com.avast.android.sdk.antitheft.protection.theftie.TheftieConfig;
import com.avast.android.sdk.antitheft.protection.theftie.TheftieListener;
import com.avast.android.sdk.antitheft.settings.value.BlockAccessLevelEnum;
import com.avast.android.sdk.antitheft.util.ListenerDeliveryAgent;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.StatusValue.FeatureListType.FeatureState;
import com.avast.mobilecloud.api.at.StatusValue.FeatureListType.FeatureType;

import java.io.File;

import javax.inject.Inject;

/**
 * Protection on and off (the anti-theft switch, also set remotely) and the lost mode. Marking the
 * device lost starts what the lost-mode settings ask for; each step that fails is logged and the
 * others go on. The dependencies are injected on first use, as the component that holds them also
 * builds this provider.
 */
public class InternalProtectionProviderImpl implements InternalProtectionProvider {

    @Inject
    Context mContext;
    @Inject
    StateProvider mStateProvider;
    @Inject
    InternalSettingsProvider mSettingsProvider;
    @Inject
    InternalLockScreenProvider mInternalLockScreenProvider;
    @Inject
    SirenProvider mSirenProvider;
    @Inject
    LocationReportingProvider mLocationReportingProvider;
    @Inject
    UsbDebuggingProvider mUsbDebuggingProvider;
    @Inject
    GpsProvider mGpsProvider;
    @Inject
    InternalBlockAccessProvider mInternalBlockAccessProvider;
    @Inject
    DataConnectionProvider mDataConnectionProvider;
    @Inject
    WipeProvider mWipeProvider;
    @Inject
    EventRequestProvider mEventRequestProvider;
    @Inject
    TheftieResultProvider mTheftieResultProvider;
    @Inject
    TheftieProvider mTheftieProvider;
    @Inject
    CcProvider mCcProvider;
    @Inject
    PersonalDataProvider mPersonalDataProvider;
    @Inject
    RecordAudioProvider mRecordAudioProvider;
    @Inject
    UpdateRequestProvider mUpdateRequestProvider;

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

        try {
            if (mSettingsProvider.isLostLock()) {
                mInternalLockScreenProvider.lockDevice();
            }
        } catch (RuntimeException e) {
            LH.logger.warning(e, "Lost mode: lock failed");
        }
        if (mSettingsProvider.isLostSiren()) {
            mSirenProvider.startSiren();
        }
        try {
            if (mSettingsProvider.isAutoEnableGps()) {
                mGpsProvider.enableGps();
            }
            if (mSettingsProvider.isLostSendLocation()) {
                mLocationReportingProvider.startReporting();
            }
            if (mSettingsProvider.isLostBlockUsbDebugging()) {
                mUsbDebuggingProvider.startBlocking();
            }
            if (mSettingsProvider.isLostForceMobileData()) {
                mDataConnectionProvider.setMobileDataEnabled(true);
            }
            CcConfig ccConfig = mSettingsProvider.getCcConfig();
            if (ccConfig != null && ccConfig.isEnabled()) {
                mCcProvider.applyConfig(ccConfig);
            }
        } catch (InsufficientPermissionException e) {
            LH.logger.warning(e, "Lost mode: a protection lacks its permission");
        }
        if (mSettingsProvider.getBlockAccessLevel() != BlockAccessLevelEnum.OFF) {
            mInternalBlockAccessProvider.startBlocking();
        }
        if (mSettingsProvider.isLostTakeTheftie()) {
            takeTheftie();
        }
        if (mSettingsProvider.isLostRecordAudio()) {
            try {
                mRecordAudioProvider.startRecording("LOST", 60, new RecordAudioStatusListener() {
                    @Override
                    public void onRecordingSaved(String audioPath) {
                        // uploaded as the lost-mode photo is: a file without a command
                        AntiTheftCore.getInstance().getComponent().getInternalCloudUploadProvider()
                                .uploadEvent(EventRequest.EventType.PASSWORD_CHECK_FAILURE, audioPath, new File(audioPath).getName());
                    }

                    @Override
                    public void onStopped() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LH.logger.warning(e, "Lost mode: audio recording failed");
                    }
                });
            } catch (InsufficientPermissionException e) {
                LH.logger.warning(e, "Lost mode: cannot record audio");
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

    private void takeTheftie() {
        try {
            mTheftieProvider.takeTheftie(new TheftieConfig(true, true, false), new TheftieListener() {
                @Override
                public int onPhotoReceived(Theftie info) {
                    mTheftieResultProvider.onTheftieTaken(null, info);
                    mTheftieProvider.unregisterTheftieListener(this);
                    return 0;
                }

                @Override
                public int onPhotoError(Throwable error) {
                    LH.logger.warning(error, "Lost mode: photo failed");
                    mTheftieProvider.unregisterTheftieListener(this);
                    return 0;
                }
            }, ListenerDeliveryAgent.BACKGROUND);
        } catch (Exception e) {
            LH.logger.warning(e, "Lost mode: cannot take a photo");
        }
    }

    /**
     * Stops what the lost mode started and runs on its own (siren, location reports, the USB
     * debugging block, audio recording).
     */
    @Override
    public void markDeviceFound() {
        inject();
        mStateProvider.setLost(false);
        mUpdateRequestProvider.setLost(false);

        mSirenProvider.stopSiren();
        mLocationReportingProvider.stopReporting();
        mUsbDebuggingProvider.stopBlocking();
        mRecordAudioProvider.stopRecording();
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
