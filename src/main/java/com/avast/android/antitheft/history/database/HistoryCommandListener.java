package com.avast.android.antitheft.history.database;

import com.avast.android.sdk.antitheft.command.Command;
import com.avast.android.sdk.antitheft.command.CommandListener;

/**
 * Writes every command that the SDK receives into the history. It never cancels a command.
 */
public class HistoryCommandListener implements CommandListener {

    private final HistoryEntryDao historyEntryDao;

    public HistoryCommandListener(HistoryEntryDao historyEntryDao) {
        this.historyEntryDao = historyEntryDao;
    }

    @Override
    public int onCommandReceived(Command command) {
        historyEntryDao.insert(new HistoryEntry(command.getType(), command.getOrigin(), command.getTimestamp()));
        return 0;
    }
}
