package com.avast.android.sdk.antitheft.internal.command;

import com.avast.android.sdk.antitheft.command.CommandListener;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.command.dagger.CommandComponent;
import com.avast.android.sdk.antitheft.internal.command.dagger.DaggerCommandComponent;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandListenerChainManager;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueue;
import com.avast.android.sdk.antitheft.internal.dagger.AntiTheftComponent;
import com.avast.android.sdk.antitheft.util.ListenerDeliveryAgent;

import javax.inject.Inject;

/**
 * Builds the command component on first use, on top of the SDK's component.
 */
public class InternalCommandProviderImpl implements InternalCommandProvider {

    @Inject
    CommandQueue mCommandQueue;

    @Inject
    CommandListenerChainManager mCommandListenerChainManager;

    private final AntiTheftCore antiTheftCore;

    private CommandComponent component;

    public InternalCommandProviderImpl(AntiTheftCore antiTheftCore) {
        this.antiTheftCore = antiTheftCore;
    }

    @Override
    public synchronized CommandComponent getComponent() {
        if (component == null) {
            component = DaggerCommandComponent.builder()
                    .component((AntiTheftComponent) antiTheftCore.getComponent())
                    .build();
            component.inject(this);
        }
        return component;
    }

    @Override
    public void addListener(CommandListener listener, ListenerDeliveryAgent deliveryAgent) {
        getComponent();
        mCommandListenerChainManager.addListener(listener, deliveryAgent);
    }

    @Override
    public void removeListener(CommandListener listener) {
        getComponent();
        mCommandListenerChainManager.removeListener(listener);
    }
}
