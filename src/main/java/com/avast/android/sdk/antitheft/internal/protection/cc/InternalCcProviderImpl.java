package com.avast.android.sdk.antitheft.internal.protection.cc;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;
import com.avast.android.sdk.antitheft.protection.cc.CcConfig;
import com.avast.mobilecloud.api.at.StatusValue;

/**
 * Forwards calls and SMS to the number of the CC configuration (stored as its pin). Calls are
 * forwarded by the network: the unconditional call forwarding code is dialled when calls get
 * forwarded, and its cancel code when they stop. Each received SMS is sent on to the number while
 * SMS get forwarded.
 */
public class InternalCcProviderImpl implements InternalCcProvider {

    private final Context context;
    private final StateProvider stateProvider;
    private final SendSmsProvider sendSmsProvider;
    private final UpdateRequestProvider updateRequestProvider;

    private SmsForwardingReceiver smsReceiver;

    public InternalCcProviderImpl(Context context, StateProvider stateProvider, SendSmsProvider sendSmsProvider,
                                  UpdateRequestProvider updateRequestProvider) {
        this.context = context;
        this.stateProvider = stateProvider;
        this.sendSmsProvider = sendSmsProvider;
        this.updateRequestProvider = updateRequestProvider;
    }

    @Override
    public synchronized void applyConfig(CcConfig config) throws InsufficientPermissionException {
        boolean calls = config != null && config.isEnabled() && config.isCallsEnabled();
        if (calls) {
            PrivilegeUtils.enforcePermission(context, Manifest.permission.CALL_PHONE, "Missing CALL_PHONE permission");
        }
        if (config != null && config.isEnabled() && config.isSmsEnabled()) {
            PrivilegeUtils.enforcePermission(context, Manifest.permission.RECEIVE_SMS, "Missing RECEIVE_SMS permission");
        }

        CcConfig previous = stateProvider.getCcConfig();
        boolean forwardingCalls = previous != null && previous.isEnabled() && previous.isCallsEnabled();
        if (calls) {
            dial("**21*" + config.getPin() + "#");
        } else if (forwardingCalls) {
            dial("##21#");
        }

        stateProvider.setCcConfig(config);
        updateRequestProvider.setCcConfig(config);
        restore();
    }

    @Override
    public synchronized void restore() {
        CcConfig config = stateProvider.getCcConfig();
        boolean sms = config != null && config.isEnabled() && config.isSmsEnabled();
        if (sms && smsReceiver == null) {
            smsReceiver = new SmsForwardingReceiver();
            IntentFilter filter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
            filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY - 1);
            context.registerReceiver(smsReceiver, filter);
        } else if (!sms && smsReceiver != null) {
            context.unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    @Override
    public StatusValue.FeatureListType.FeatureState getFeatureState(StatusValue.FeatureListType.FeatureType featureType) {
        boolean granted;
        if (featureType == StatusValue.FeatureListType.FeatureType.CC_CALLS) {
            granted = PrivilegeUtils.hasPermission(context, Manifest.permission.CALL_PHONE);
        } else if (featureType == StatusValue.FeatureListType.FeatureType.CC_SMS) {
            granted = PrivilegeUtils.hasPermission(context, Manifest.permission.RECEIVE_SMS)
                    && PrivilegeUtils.hasPermission(context, Manifest.permission.SEND_SMS);
        } else {
            return StatusValue.FeatureListType.FeatureState.UNAVAILABLE;
        }
        return granted ? StatusValue.FeatureListType.FeatureState.ENABLED : StatusValue.FeatureListType.FeatureState.DISABLED;
    }

    private void dial(String code) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", code, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private class SmsForwardingReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            CcConfig config = stateProvider.getCcConfig();
            if (config == null || !config.isEnabled() || !config.isSmsEnabled()) {
                return;
            }
            StringBuilder body = new StringBuilder();
            String sender = null;
            for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                sender = message.getOriginatingAddress();
                body.append(message.getDisplayMessageBody());
            }
            // the forwarded copies themselves are not forwarded again
            if (sender != null && !sender.equals(config.getPin())) {
                LH.logger.debug("Forwarding an SMS to the CC number");
                sendSmsProvider.sendSms(config.getPin(), sender + ": " + body);
            }
        }
    }
}
