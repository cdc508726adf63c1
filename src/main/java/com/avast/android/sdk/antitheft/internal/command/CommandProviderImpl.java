package com.avast.android.sdk.antitheft.internal.command;

import com.avast.android.sdk.antitheft.command.CommandListener;
import com.avast.android.sdk.antitheft.command.CommandProvider;
import com.avast.android.sdk.antitheft.util.ListenerDeliveryAgent;

/**
 * Public face of {@link InternalCommandProvider}: the app's listeners are called on the main
 * thread.
 */
public class CommandProviderImpl implements CommandProvider {

    private final InternalCommandProvider internalCommandProvider;

    public CommandProviderImpl(InternalCommandProvider internalCommandProvider) {
        this.internalCommandProvider = internalCommandProvider;
    }

    @Override
    public void registerListener(CommandListener listener) {
        internalCommandProvider.addListener(listener, ListenerDeliveryAgent.MAIN);
    }

    @Override
    public void unregisterListener(CommandListener listener) {
        internalCommandProvider.removeListener(listener);
    }
}
