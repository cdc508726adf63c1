package com.avast.android.antitheft.history.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import javax.inject.Inject;

/**
 * Opens the database of the commands history.
 */
public class HistoryDatabaseHelper extends SQLiteOpenHelper {

    static final String TABLE_HISTORY = "history";
    static final String COLUMN_ID = "_id";
    static final String COLUMN_TYPE = "type";
    static final String COLUMN_ORIGIN = "origin";
    static final String COLUMN_TIMESTAMP = "timestamp";

    private static final String DATABASE_NAME = "history.db";
    private static final int DATABASE_VERSION = 1;

    @Inject
    public HistoryDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_HISTORY + " ("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_TYPE + " TEXT NOT NULL, "
                + COLUMN_ORIGIN + " TEXT NOT NULL, "
                + COLUMN_TIMESTAMP + " INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
