package com.avast.android.antitheft.history.database;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;

/**
 * One command of the history: what it was, where it came from and when it was sent.
 */
public class HistoryEntry {

    private final CommandTypeEnum type;
    private final CommandOriginEnum origin;
    private final long timestamp;

    public HistoryEntry(CommandTypeEnum type, CommandOriginEnum origin, long timestamp) {
        this.type = type;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    public CommandTypeEnum getType() {
        return type;
    }

    public CommandOriginEnum getOrigin() {
        return origin;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
