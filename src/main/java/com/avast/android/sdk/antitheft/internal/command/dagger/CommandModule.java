/*
 * Dagger module that builds the command queue and its helpers. None of these @Provides methods is
 * scoped, so each request constructs a new object. The CommandQueue binding depends on the service
 * class bound here. The queue manager, the listener chain manager and the SMS parser manager in
 * turn receive a CommandQueue from this graph.
 */
package com.avast.android.sdk.antitheft.internal.command.dagger;

import android.app.Service;
import android.content.Context;

import com.avast.android.sdk.antitheft.internal.analytics.ShepherdProvider;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandListenerChainManager;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueue;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueueImpl;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueueManager;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueueService;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandReportProvider;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandReportProviderImpl;
import com.avast.android.sdk.antitheft.internal.command.queue.LongRunningCommandManager;
import com.avast.android.sdk.antitheft.internal.command.queue.LongRunningCommandManagerImpl;
import com.avast.android.sdk.antitheft.internal.command.sms.SmsCommandParserQueueManager;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;

import dagger.Provides;

@dagger.Module
public class CommandModule {

    /**
     * Combines the queue, wake locks, long-running command tracking and the ShepherdProvider; the
     * CommandQueue it receives comes from provideCommandQueue below.
     */
    @Provides
    CommandQueueManager provideCommandQueueManager(Context context, WakeLockProvider wakeLockProvider, CommandQueue commandQueue,
            LongRunningCommandManager longRunningCommandManager, ShepherdProvider shepherdProvider) {
        return new CommandQueueManager(context, wakeLockProvider, commandQueue, longRunningCommandManager, shepherdProvider);
    }

    /**
     * The Class<? extends Service> argument is satisfied by provideCommandQueueServiceClass, so
     * the queue is tied to CommandQueueService unless that binding changes.
     */
    @Provides
    CommandQueue provideCommandQueue(Context context, Class<? extends Service> commandQueueServiceClass, WakeLockProvider wakeLockProvider) {
        return new CommandQueueImpl(context, commandQueueServiceClass, wakeLockProvider);
    }

    @Provides
    CommandListenerChainManager provideCommandListenerChainManager(Context context, CommandQueue commandQueue) {
        return new CommandListenerChainManager(context, commandQueue);
    }

    @Provides
    SmsCommandParserQueueManager provideSmsCommandParserQueueManager(Context context, CommandQueue commandQueue,
            EventRequestProvider eventRequestProvider) {
        return new SmsCommandParserQueueManager(context, commandQueue, eventRequestProvider);
    }

    /**
     * Binds the wildcard type Class<? extends Service>; a second binding of that exact type
     * anywhere in the graph would conflict with this one.
     */
    @Provides
    Class<? extends Service> provideCommandQueueServiceClass() {
        return CommandQueueService.class;
    }

    /**
     * Takes no dependencies; because the method is unscoped, consumers that each request it get
     * separate LongRunningCommandManagerImpl instances.
     */
    @Provides
    LongRunningCommandManager provideLongRunningCommandManager() {
        return new LongRunningCommandManagerImpl();
    }

    @Provides
    CommandReportProvider provideCommandReportProvider(Context context, AntiTheftBackendApiWrapper apiWrapper) {
        return new CommandReportProviderImpl(context, apiWrapper);
    }
}
