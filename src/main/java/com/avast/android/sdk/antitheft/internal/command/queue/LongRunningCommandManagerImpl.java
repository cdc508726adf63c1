package com.avast.android.sdk.antitheft.internal.command.queue;

import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.command.LongRunningInternalCommand;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the running long-running commands until each one stops.
 */
public class LongRunningCommandManagerImpl implements LongRunningCommandManager {

    private final Set<LongRunningInternalCommand> runningCommands = new CopyOnWriteArraySet<>();

    @Override
    public void startCommand(LongRunningInternalCommand command) {
        LH.logger.debug("Long-running command started: " + command);
        runningCommands.add(command);
        if (!command.isLongRunning()) {
            // its work ended before the queue handed it over
            stopCommand(command);
        }
    }

    @Override
    public void stopCommand(LongRunningInternalCommand command) {
        if (runningCommands.remove(command)) {
            command.finish();
        }
    }
}
