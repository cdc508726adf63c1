/*
 * A stateful feature that takes a theftie from a TheftieConfig and delivers the outcome to a
 * TheftieListener through a ListenerDeliveryAgent. Taking one can fail for lack of permission or
 * with TakeTheftieFailedException, and listeners can be unregistered afterwards.
 */
package com.avast.android.sdk.antitheft.protection;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.exception.TakeTheftieFailedException;
import com.avast.android.sdk.antitheft.internal.feature.iface.FeatureWithState;
import com.avast.android.sdk.antitheft.protection.theftie.TheftieConfig;
import com.avast.android.sdk.antitheft.protection.theftie.TheftieListener;
import com.avast.android.sdk.antitheft.util.ListenerDeliveryAgent;

public interface TheftieProvider extends FeatureWithState {

    void takeTheftie(TheftieConfig config, TheftieListener listener, ListenerDeliveryAgent agent)
            throws InsufficientPermissionException, TakeTheftieFailedException;

    void unregisterTheftieListener(TheftieListener theftieListener);
}
