/*
 * Dagger factory for SmsCommandParserQueueManager. On each get() it resolves a Context, a
 * CommandQueue and an EventRequestProvider, then hands them to
 * provideSmsCommandParserQueueManager. A null result is turned into a NullPointerException by
 * Preconditions.checkNotNull.
 */
package com.avast.android.sdk.antitheft.internal.command.dagger;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueue;
import com.avast.android.sdk.antitheft.internal.command.sms.SmsCommandParserQueueManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommandModule_SmsCommandParserQueueManagerFactory 
                                                  implements Factory<SmsCommandParserQueueManager> {
  private final CommandModule module;
  private final Provider<Context> contextProvider;
  private final Provider<CommandQueue> queueProvider;
  /**
   * Supplies the EventRequestProvider that the SMS parser manager receives alongside the queue.
   */
  private final Provider<EventRequestProvider> eventRequestProvider;

  public CommandModule_SmsCommandParserQueueManagerFactory(
      CommandModule module, 
      Provider<Context> contextProvider, 
      Provider<CommandQueue> queueProvider, 
      Provider<EventRequestProvider> eventRequestProvider) {  
    // Checked only with JVM assertions enabled; a null provider otherwise breaks later in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert queueProvider != null;
    this.queueProvider = queueProvider;
    assert eventRequestProvider != null;
    this.eventRequestProvider = eventRequestProvider;
  }

  @Override
  public SmsCommandParserQueueManager get() {  
    // The three providers are resolved in the module method's parameter order, and nothing is
    // cached, so each call builds a new manager.
    return Preconditions.checkNotNull(
        module.provideSmsCommandParserQueueManager(contextProvider.get(), queueProvider.get(), eventRequestProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SmsCommandParserQueueManager> create(
      CommandModule module, 
      Provider<Context> contextProvider, 
      Provider<CommandQueue> queueProvider, 
      Provider<EventRequestProvider> eventRequestProvider) {  
    // Same result as the constructor; the argument order must stay module, context, queue, event
    // request provider.
    return new CommandModule_SmsCommandParserQueueManagerFactory(
        module, contextProvider, queueProvider, eventRequestProvider);
  }
}
