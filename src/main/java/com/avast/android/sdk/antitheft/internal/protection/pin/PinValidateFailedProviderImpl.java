package com.avast.android.sdk.antitheft.internal.protection.pin;

import android.content.Context;

import com.avast.android.sdk.antitheft.R;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.protection.theftie.TheftieResultProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.protection.TheftieProvider;
import com.avast.android.sdk.antitheft.protection.theftie.Theftie;
import com.avast.android.sdk.antitheft.protection.theftie.TheftieConfig;
import com.avast.android.sdk.antitheft.protection.theftie.TheftieListener;
import com.avast.android.sdk.antitheft.util.ListenerDeliveryAgent;

/**
 * Reports a wrong PIN or device password to the backend, then does what the password-check-
 * failure settings ask: an SMS to the trusted numbers, a photo of the person holding the phone,
 * the lost mode.
 */
public class PinValidateFailedProviderImpl implements PinValidateFailedProvider {

    private final Context context;
    private final InternalSettingsProvider settingsProvider;
    private final SendSmsProvider sendSmsProvider;
    private final TheftieProvider theftieProvider;
    private final TheftieResultProvider theftieResultProvider;
    private final EventRequestProvider eventRequestProvider;

    public PinValidateFailedProviderImpl(Context context, InternalSettingsProvider settingsProvider, SendSmsProvider sendSmsProvider,
                                         TheftieProvider theftieProvider, TheftieResultProvider theftieResultProvider,
                                         EventRequestProvider eventRequestProvider) {
        this.context = context;
        this.settingsProvider = settingsProvider;
        this.sendSmsProvider = sendSmsProvider;
        this.theftieProvider = theftieProvider;
        this.theftieResultProvider = theftieResultProvider;
        this.eventRequestProvider = eventRequestProvider;
    }

    @Override
    public void onPinValidateFailed(boolean lockScreen) {
        eventRequestProvider.sendPasswordCheckFailureEvent();

        if (settingsProvider.isSendSmsOnPasswordFailure()) {
            sendSmsProvider.sendToNotificationNumbers(context.getString(R.string.sdk_pin_validate_error_message));
        }
        if (settingsProvider.isTakePictureOnPasswordFailure()) {
            try {
                // On the device's lock screen the photo waits until the screen is on.
                theftieProvider.takeTheftie(new TheftieConfig(true, lockScreen, false), new TheftieListener() {
                    @Override
                    public int onPhotoReceived(Theftie info) {
                        theftieResultProvider.onTheftieTaken(null, info);
                        theftieProvider.unregisterTheftieListener(this);
                        return 0;
                    }

                    @Override
                    public int onPhotoError(Throwable error) {
                        LH.logger.warning(error, "Photo after a wrong PIN failed");
                        theftieProvider.unregisterTheftieListener(this);
                        return 0;
                    }
                }, ListenerDeliveryAgent.BACKGROUND);
            } catch (Exception e) {
                LH.logger.warning(e, "Cannot take a photo after a wrong PIN");
            }
        }
        if (settingsProvider.isMakeLostOnPasswordFailure()) {
            AntiTheftCore.getInstance().getComponent().getInternalProtectionProvider().markDeviceLost();
        }
    }
}
