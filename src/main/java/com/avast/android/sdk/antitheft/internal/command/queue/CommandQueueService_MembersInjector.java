/*
 * Fills the five injected fields of CommandQueueService from five dagger Providers held by this
 * MembersInjector. create builds an instance, and injectMembers hands the service to injectFields.
 * That method calls get on each provider once per injection and assigns the results to the
 * package-visible fields. onCreate runs this before any start intent is handled.
 */
package com.avast.android.sdk.antitheft.internal.command.queue;

import com.avast.android.sdk.antitheft.internal.command.sms.SmsCommandParserQueueManager;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandQueueService_MembersInjector implements MembersInjector<CommandQueueService> {
  @Override
  public void injectMembers(CommandQueueService instance) {
      injectFields(instance);
  }

  private final Provider<CommandQueueManager> queueManagerProvider;
  private final Provider<CommandListenerChainManager> chainManagerProvider;
  private final Provider<WakeLockProvider> wakeLockProvider;
  private final Provider<SmsCommandParserQueueManager> smsParserProvider;
  private final Provider<CommandReportProvider> reportProvider;

  public CommandQueueService_MembersInjector(Provider<CommandQueueManager> queueManagerProvider,
      Provider<CommandListenerChainManager> chainManagerProvider,
      Provider<WakeLockProvider> wakeLockProvider,
      Provider<SmsCommandParserQueueManager> smsParserProvider,
      Provider<CommandReportProvider> reportProvider) {  
    // These null checks run only with Java assertions enabled. Without them, a null provider fails
    // later in injectFields.
    assert queueManagerProvider != null;
    this.queueManagerProvider = queueManagerProvider;  
    assert chainManagerProvider != null;
    this.chainManagerProvider = chainManagerProvider;  
    assert wakeLockProvider != null;
    this.wakeLockProvider = wakeLockProvider;  
    assert smsParserProvider != null;
    this.smsParserProvider = smsParserProvider;  
    assert reportProvider != null;
    this.reportProvider = reportProvider;
  }

  public static MembersInjector<CommandQueueService> create(Provider<CommandQueueManager> queueManagerProvider,
      Provider<CommandListenerChainManager> chainManagerProvider,
      Provider<WakeLockProvider> wakeLockProvider,
      Provider<SmsCommandParserQueueManager> smsParserProvider,
      Provider<CommandReportProvider> reportProvider) {  
      return new CommandQueueService_MembersInjector(queueManagerProvider, chainManagerProvider, wakeLockProvider, smsParserProvider, reportProvider);
  }

  /**
   * A null service fails at once. The provided values themselves are assigned without checks.
   */
  public void injectFields(CommandQueueService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    instance.mCommandQueueManager = queueManagerProvider.get();  
    instance.mCommandListenerChainManager = chainManagerProvider.get();  
    instance.mWakeLockProvider = wakeLockProvider.get();  
    instance.mSmsCommandParserQueueManager = smsParserProvider.get();  
    instance.mCommandReportProvider = reportProvider.get();
  }

}
