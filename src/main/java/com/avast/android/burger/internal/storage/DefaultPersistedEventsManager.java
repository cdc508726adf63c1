/*
 * Stores each analytics event as its own file under the Events directory and reads them back.
 * Loading drops events that fail the two-type check and stamps the product prefix onto unflagged
 * ones. Saving and loading go through the base manager's saveData and readAll, which cap the queue
 * by getMaxSize.
 */
package com.avast.android.burger.internal.storage;

import android.content.Context;

import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.event.EventUtils;
import com.avast.android.burger.util.LH;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

public final class DefaultPersistedEventsManager extends BasePersistedManager implements PersistedEventsManager {
	/**
	 * Once 500 or more files exist, the next save first deletes the lowest-sorted half (250),
	 * which by their timestamp-led names are the oldest.
	 */
	private static final int QUEUE_MAX_SIZE = 500;

	public DefaultPersistedEventsManager() {
		super("Events");
	}

	@Override
	public boolean saveEvent(Context c, AnalyticsProto.Event e) {
		if (e == null) {
			LH.log.verbose("Unable to save null.");
			return false;
		}

		if (!EventUtils.hasAtLeastTwoTypes(e)) {
			LH.log.verbose("Invalid argument");
			return false;
		}

		return saveData(c, e.toByteArray());
	}

	@Override
	public List<AnalyticsProto.Event> loadEvents(Context c, BurgerConfig config) {
		ArrayList<AnalyticsProto.Event> resultList = new ArrayList<AnalyticsProto.Event>();
		ArrayList<byte[]> allData = readAll(c);
		if (!allData.isEmpty()) {
			for (byte[] data : allData) {
				AnalyticsProto.Event event = null;
				try {
					event = AnalyticsProto.Event.parseFrom(data);

					// strict rule - if invalid - skip
					if (!EventUtils.hasAtLeastTwoTypes(event)) {
						LH.log.verbose("Skipping invalid persisted entity. " + EventUtils.dump(event));
						continue;
					}

					// add prefix if not already added
					if (!EventUtils.isFlagged(event)) {
						// Overwrites code index 0 with the configured product prefix rather than
						// inserting a new code.
						event = event.toBuilder().setCodes(0, config.getProductEventTypePrefix()).build();
					}

					resultList.add(event);
				} catch (InvalidProtocolBufferException e) {
					LH.log.debug(e, "Error parsing from byte array.");
				} catch (Exception e) {
					// Other failures drop only this entry, so one bad file does not stop the rest
					// from loading.
					LH.log.error(e, "Failed to process: " + EventUtils.dump(event));
				}
			}
		}
		return resultList;
	}

	@Override
	protected int getMaxSize() {
		return QUEUE_MAX_SIZE;
	}
}
