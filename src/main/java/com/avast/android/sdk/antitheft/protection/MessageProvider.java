/*
 * A stateful feature that stores a message text and shows or hides it.
 */
package com.avast.android.sdk.antitheft.protection;

import com.avast.android.sdk.antitheft.internal.feature.iface.FeatureWithState;

public interface MessageProvider extends FeatureWithState {

    void showMessage();

    void setMessage(String message);

    void hideMessage();

}
