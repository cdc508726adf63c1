/*
 * Declares starting and stopping of long-running commands; CommandQueueManager calls startCommand
 * after executing one.
 */
package com.avast.android.sdk.antitheft.internal.command.queue;

import com.avast.android.sdk.antitheft.internal.command.LongRunningInternalCommand;

public interface LongRunningCommandManager {

    public void startCommand(LongRunningInternalCommand command);

    public void stopCommand(LongRunningInternalCommand command);

}
