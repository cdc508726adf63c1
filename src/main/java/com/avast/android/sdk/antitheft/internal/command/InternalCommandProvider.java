package com.avast.android.sdk.antitheft.internal.command;

import com.avast.android.sdk.antitheft.command.CommandListener;
import com.avast.android.sdk.antitheft.internal.command.dagger.CommandComponent;
import com.avast.android.sdk.antitheft.util.ListenerDeliveryAgent;

/**
 * Holds the command component and the app's command listeners.
 */
public interface InternalCommandProvider {

    CommandComponent getComponent();

    void addListener(CommandListener listener, ListenerDeliveryAgent deliveryAgent);

    void removeListener(CommandListener listener);
}
