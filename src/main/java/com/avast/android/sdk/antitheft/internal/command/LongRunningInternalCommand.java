package com.avast.android.sdk.antitheft.internal.command;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.command.queue.LongRunningCommandManager;

/**
 * A command whose work goes on after {@link #execute()} returns: the queue hands it to the
 * {@link LongRunningCommandManager}, and it calls {@link #stop()} when its work is done.
 */
public abstract class LongRunningInternalCommand extends InternalCommand {

    public LongRunningInternalCommand(CommandOriginEnum origin, String sender, long timeReceived, Bundle args) {
        super(origin, sender, timeReceived, args);
    }

    /**
     * Set by the subclass once its work has started.
     */
    protected volatile boolean running;

    protected abstract LongRunningCommandManager getLongRunningCommandManager();

    @Override
    public boolean isLongRunning() {
        return running;
    }

    /**
     * Ends the command: the manager forgets it and finishes it.
     */
    protected void stop() {
        running = false;
        getLongRunningCommandManager().stopCommand(this);
    }
}
