/*
 * A stateful feature exposing one action that locks the app.
 */
package com.avast.android.sdk.antitheft.lock;

import com.avast.android.sdk.antitheft.internal.feature.iface.FeatureWithState;

public interface LockAppProvider extends FeatureWithState {

    public void lockApp();
}
