/*
 * Turns an install-referrer broadcast into an application-installed lifecycle event. The referrer
 * extra is URL-decoded and must contain '='; the event is then enqueued to BurgerMessageService.
 * Its flags are the product's event type prefix, or 0 when the config was not injected.
 */
package com.avast.android.burger.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.event.LifecycleApplicationInstalledEvent;
import com.avast.android.burger.internal.dagger.BurgerComponent;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.avast.android.burger.util.LH;

import javax.inject.Inject;

public final class ReferralReceiver extends BroadcastReceiver {

    @Inject
    BurgerConfig mBurgerConfig;

    @Override
    public void onReceive(Context context, Intent intent) {
        LH.log.debug("onReceive");

        if (intent == null || !"com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            return;
        }

        BurgerComponent component = ComponentHolder.getComponent();
        if (component != null) {
            // Injection runs on each onReceive. Without a component, execution continues and the
            // event is still enqueued, with flags left at 0.
            component.injectReferralReceiver(this);
        } else {
            LH.log.debug("ReferralReceiver.onReceive was started without complete DI, referral will be lost.");
        }

        String rawReferrer = intent.getStringExtra("referrer");

        if (TextUtils.isEmpty(rawReferrer)) {
            return;
        }

        // Percent escapes are decoded first, so a%3Db becomes a=b and passes the '=' check below.
        String decodedReferrer = Uri.decode(rawReferrer);

        LH.log.debug("decoded referral: " + decodedReferrer);

        if (TextUtils.isEmpty(decodedReferrer) || !decodedReferrer.contains("=")) {
            // Referrer empty or without '=', skip it.
            return;
        }

        int flags = 0;
        if (mBurgerConfig != null) {
            flags = mBurgerConfig.getProductEventTypePrefix();
        }

        BurgerMessageService.enqueueEvent(context, new LifecycleApplicationInstalledEvent(flags, decodedReferrer));
    }
}
