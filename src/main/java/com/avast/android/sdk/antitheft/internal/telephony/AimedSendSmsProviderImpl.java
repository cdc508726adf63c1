package com.avast.android.sdk.antitheft.internal.telephony;

import android.location.Location;
import android.util.Base64;

import com.avast.android.ffl2.Ffl2;
import com.avast.android.sdk.antitheft.internal.utils.LocationUtils;
import com.avast.mobilecloud.api.at.SmsUpdate;

import dagger.Lazy;

/**
 * Encodes an {@link SmsUpdate} carrying this client's identity and sends it, Base64 text, to the
 * SMS gateway.
 */
public class AimedSendSmsProviderImpl implements AimedSendSmsProvider {

    private final SendSmsProvider sendSmsProvider;

    private final Lazy<Ffl2> ffl2;

    public AimedSendSmsProviderImpl(SendSmsProvider sendSmsProvider, Lazy<Ffl2> ffl2) {
        this.sendSmsProvider = sendSmsProvider;
        this.ffl2 = ffl2;
    }

    @Override
    public void sendLocation(Location location) {
        send(new SmsUpdate.Builder().location(LocationUtils.toLocate(location)));
    }

    private void send(SmsUpdate.Builder update) {
        update.client_id(ffl2.get().getPrimaryIdentityId());
        sendSmsProvider.sendToSmsGateway(Base64.encodeToString(SmsUpdate.ADAPTER.encode(update.build()), Base64.NO_WRAP));
    }
}
