/*
 * Holds the partner id reported by the partner id provider, starting from a fixed default. The
 * instance registers itself as the provider's callback when constructed and again on every read,
 * and each callback overwrites the stored value.
 */
package com.avast.android.feed.internal.partner;

import com.avast.android.partner.Callback;
import com.avast.android.partner.PartnerIdProvider;

import javax.inject.Inject;

public class DefaultPartnerId implements PartnerId, Callback {

    private String partnerId = "avast";

    @Inject
    public DefaultPartnerId() {
        PartnerIdProvider.getInstance().requestPartnerId(this);
    }

    @Override
    public String getPartnerId() {
        // ask the provider again so a newer partner id gets delivered to this callback
        PartnerIdProvider.getInstance().requestPartnerId(this);
        // Returns the value stored at this moment: the default until the first callback arrives,
        // then the latest delivered value, including null if null is delivered.
        return partnerId;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void onPartnerIdReceived(String partnerId) {
        this.partnerId = partnerId;
    }
}
