/*
 * Saves, loads and clears queued analytics records, and appends events to the latest saved record.
 */
package com.avast.android.burger.internal.storage;

import android.content.Context;

import com.avast.analytics.sender.proto.AnalyticsProto;

import java.util.List;

/**
 * Saved {@link AnalyticsProto.Record} management.
 */
public interface PersistedRecordsManager {

	boolean saveRecord(Context c, AnalyticsProto.Record msg);

	List<AnalyticsProto.Record> loadRecords(Context c);

	void clearRecords(Context c);

	boolean appendEvent(Context c, AnalyticsProto.Event e);
}
