package com.avast.android.antitheft.history.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;

import java.util.ArrayList;
import java.util.List;

import static com.avast.android.antitheft.history.database.HistoryDatabaseHelper.COLUMN_ORIGIN;
import static com.avast.android.antitheft.history.database.HistoryDatabaseHelper.COLUMN_TIMESTAMP;
import static com.avast.android.antitheft.history.database.HistoryDatabaseHelper.COLUMN_TYPE;
import static com.avast.android.antitheft.history.database.HistoryDatabaseHelper.TABLE_HISTORY;

/**
 * Stores and reads the entries of the commands history.
 */
public class HistoryEntryDao {

    private final HistoryDatabaseHelper databaseHelper;

    public HistoryEntryDao(HistoryDatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    public void insert(HistoryEntry entry) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_TYPE, entry.getType().name());
        values.put(COLUMN_ORIGIN, entry.getOrigin().name());
        values.put(COLUMN_TIMESTAMP, entry.getTimestamp());
        databaseHelper.getWritableDatabase().insert(TABLE_HISTORY, null, values);
    }

    /**
     * All entries, the newest first.
     */
    public List<HistoryEntry> getAll() {
        List<HistoryEntry> entries = new ArrayList<>();
        Cursor cursor = databaseHelper.getReadableDatabase().query(TABLE_HISTORY,
                new String[]{COLUMN_TYPE, COLUMN_ORIGIN, COLUMN_TIMESTAMP}, null, null, null, null,
                COLUMN_TIMESTAMP + " DESC");
        try {
            while (cursor.moveToNext()) {
                entries.add(new HistoryEntry(CommandTypeEnum.valueOf(cursor.getString(0)),
                        CommandOriginEnum.valueOf(cursor.getString(1)), cursor.getLong(2)));
            }
        } finally {
            cursor.close();
        }
        return entries;
    }
}
