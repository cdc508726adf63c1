/*
 * Persists analytics records, one protobuf file each under the Records directory. New events can
 * be appended to the most recently saved record until it reaches the configured queue capacity.
 * Loading skips unparsable files, and clearing deletes only the files the last load read. Because
 * readAll resets the last file name, appending after a load fails until a new record is saved.
 */
package com.avast.android.burger.internal.storage;

import android.content.Context;

import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.util.LH;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Record persisting helper which handles persisting and loading of queue {@link AnalyticsProto.Record} instances.
 */
public final class DefaultPersistedRecordsManager extends BasePersistedManager implements PersistedRecordsManager {

	private final BurgerConfigProvider configProvider;

	@Inject
	public DefaultPersistedRecordsManager(BurgerConfigProvider configProvider) {
		super("Records");
		this.configProvider = configProvider;
	}

	@Override
	public boolean saveRecord(Context c, AnalyticsProto.Record msg) {
		if (msg == null) {
			return false;
		}

		final byte[] data = msg.toByteArray();
		// Empty serialized records are refused; readAll would skip an empty file anyway.
		return data.length != 0 && saveData(c, data);
	}

	@Override
	public List<AnalyticsProto.Record> loadRecords(Context c) {
		ArrayList<AnalyticsProto.Record> resultList = new ArrayList<AnalyticsProto.Record>();
		ArrayList<byte[]> allData = readAll(c);
		if (!allData.isEmpty()) {
			for (byte[] data : allData) {
				try {
					final AnalyticsProto.Record r = AnalyticsProto.Record.parseFrom(data);
					resultList.add(r);
				} catch (InvalidProtocolBufferException e) {
					LH.log.debug(e, "Error parsing record from byte array.");
				}
			}
			LH.log.verbose("Record count:" + resultList.size());
		}
		return resultList;
	}

	@Override
	public void clearRecords(Context c) {
		clearAll(c);
	}

	@Override
	public boolean appendEvent(Context c, AnalyticsProto.Event e) {
		boolean res = false;
		// This unsynchronized check avoids the lock when there is no last file. It is repeated
		// inside because lastFileName is volatile and may be cleared meanwhile.
		if (lastFileName != null) { //might not be the latest but rather close to
			synchronized (this) {
				//final check
				if (lastFileName != null) {
					try {
						AnalyticsProto.Record r = AnalyticsProto.Record.parseFrom(readLast(c));
						if (r != null) {
							LH.log.verbose("Last record event count:" + r.getEventsCount());
						}

						//append only to non full records
						if (r != null &&
								(r.getEventsCount() < configProvider.getConfig().getQueueCapacity())) {
							AnalyticsProto.Record n = r.toBuilder().addEvents(e).build();
							// Overwrites the same file with the grown record; a record already at
							// capacity leaves the result false.
							res = writeFile(c, n.toByteArray(), lastFileName);
						}
					} catch (IOException ex) {
						LH.log.verbose(ex, "Failed to append event to last record.");
					}
				}
			}
		}
		return res;
	}

	@Override
	protected int getMaxSize() {
		// The records queue is capped by the configured envelope capacity, read on every save.
		return configProvider.getConfig().getEnvelopeCapacity();
	}

}
