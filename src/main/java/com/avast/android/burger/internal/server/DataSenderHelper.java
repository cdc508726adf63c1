package com.avast.android.burger.internal.server;

import android.content.Context;

import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.burger.event.EventUtils;
import com.avast.android.burger.internal.storage.PersistedRecordsManager;
import com.avast.android.burger.util.FilteringAlf;
import com.avast.android.burger.util.LH;
import com.avast.android.ffl.v1.KeyStorage;
import com.avast.android.retry.Retry;
import com.avast.android.utils.io.StreamUtils;
import com.avast.android.utils.math.ConvertUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.Semaphore;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Helper which handles sending of data to the server.
 */
public final class DataSenderHelper {

	// semaphore used for thread synchronization
	private static final Semaphore sendSemaphore = new Semaphore(1);

	private final Context context;
	private final KeyStorage keyStorage;
	private final PersistedRecordsManager recordsManager;
	private final ServerInterface serverInterface;

	@Inject
	public DataSenderHelper(Context context, KeyStorage keyStorage, PersistedRecordsManager recordsManager,
							ServerInterface serverInterface) {
		this.context = context;
		this.keyStorage = keyStorage;
		this.recordsManager = recordsManager;
		this.serverInterface = serverInterface;
	}

	/**
	 * This method starts sending of the records which have been prepared for persisting.
	 */
	public int sendQueued() {

		int resultCode = 0;
		if (sendSemaphore.tryAcquire()) {
			final AnalyticsProto.Envelope e = buildEnvelope();
			if (e != null && e.getRecordsCount() > 0) {

				Response successResponse = null;
				try {
					successResponse = sendEnvelope(e);
				} catch (RetrofitError error) {
					final Response errorResponse;
					switch (error.getKind()) {
						case HTTP:
							errorResponse = error.getResponse();

							if (errorResponse != null) {
								if (errorResponse.getStatus() < 500) {
									successResponse = errorResponse;
								} else if (errorResponse.getStatus() >= 500 && errorResponse.getStatus() < 600) {
									// Server error
									resultCode = 6;
								}
							}
							break;
						case NETWORK:
							resultCode = 8;
							break;
						case CONVERSION:
							resultCode = 9;
							break;
						case UNEXPECTED:
							resultCode = 10;
							break;
					}

					// Keep trying
					if (successResponse == null) {
						Retry.getInstance().scheduleRetry(error, "BurgerJob", 3, 2);
					}
				} finally {
					if (successResponse != null) {
						resultCode = resultCodeFor(successResponse);
						handleResultCode(resultCode);
					}
					sendSemaphore.release();
				}

			} else {
				LH.log.debug("Nothing to send");
				// nothing to send
				resultCode = 2;
				sendSemaphore.release();
			}
		} else {
			// another sending is in progress
			resultCode = 1;
		}

		return resultCode;
	}

	/**
	 * Posts the envelope, logging its contents first when verbose logging is enabled.
	 */
	/* package */
	Response sendEnvelope(AnalyticsProto.Envelope e) throws RetrofitError {
		if (LH.eventLog.level == FilteringAlf.VERBOSE) {
			int eventCount = 0;
			for (AnalyticsProto.Record r : e.getRecordsList()) {
				if (r != null) {
					eventCount += r.getEventsCount();
				}
			}
			LH.log.verbose("Sending queue. Envelope size: " + ConvertUtils.formatBytes(e.getSerializedSize()) +
					", records:" + e.getRecordsCount() + ", total events:" + eventCount + ", envelope:");

			LH.eventLog.verbose(EventUtils.envelopeToJson(e));
		}

		return postEnvelope(e);
	}

	private Response postEnvelope(AnalyticsProto.Envelope e) throws RetrofitError {
		return serverInterface.sendEnvelope(e);
	}

	/**
	 * Returns callback code based on Response payload.
	 *
	 * @param response response from the backend
	 */
	int resultCodeFor(Response response) {
		int resultCode = 0;

		if (!isAckReceived(response)) {
			// required payload is missing
			resultCode = 7;
		} else {
			switch (response.getStatus()) {
				case 200:
					resultCode = 3;
					break;
				case 400:
					resultCode = 4;
					break;
				case 442:
					resultCode = 5;
					break;
				case 500:
					resultCode = 6;
					break;
				default:
					LH.log.debug("Required payload is present, but undefined status code");
					LH.log.verbose("Invalid response: " + response.getReason() + ", status code: " +
							response.getStatus());
					break;
			}
		}
		return resultCode;
	}

	/**
	 * Handles errorcode returned by the server.
	 *
	 * @param code result code for the response
	 */
	private void handleResultCode(int code) {
		switch (code) {
			case 3:
				// Everything is ok, clear queue
			case 4:
				// Bad envelope format, clear queue and do not resend
				recordsManager.clearRecords(context);
				break;
			case 5:
				// Remove FFL key
				deleteExpiredKey();
				break;
			default:
				break;
		}
	}

	private void deleteExpiredKey() {
		try {
			keyStorage.saveAuthKey(null);
			LH.log.debug("FFL Key Expired reported by backend.");
		} catch (IOException e) {
			LH.log.warning(e, "Error deleting FFL Key.");
		}
	}

	/**
	 * Returns true if receiver ack message is present in the response from the server.
	 *
	 * @param r response from the server
	 */
	private boolean isAckReceived(Response r) {
		String body = readBody(r);
		return body.startsWith("Receiver-Ack");
	}

	private static String readBody(Response response) {
		String str = "";
		if (response.getBody() == null) {
			return str;
		}

		try {
			InputStream is = response.getBody().in();
			if (is == null) {
				return str;
			}
			InputStreamReader isr = new InputStreamReader(is, "ISO-8859-1");
			str = StreamUtils.readerToString(isr);
		} catch (IOException e) {
			// ignore
		}
		return str;
	}


	/**
	 * Constructs Envelope that will be sent to the Burger backend from the persisted data.
	 */
	private AnalyticsProto.Envelope buildEnvelope() {
		final AnalyticsProto.Envelope.Builder envelopeBuilder = AnalyticsProto.Envelope.newBuilder();

		final List<AnalyticsProto.Record> allRecords = recordsManager.loadRecords(context);

		if (allRecords.isEmpty()) {
			return null;
		}

		final long seconds = System.currentTimeMillis() / 1000;

		for (AnalyticsProto.Record record : allRecords) {
			if (record != null) {
				envelopeBuilder.addRecords(stampRecord(record, seconds));
			}
		}

		return envelopeBuilder.build();
	}

	private AnalyticsProto.Record stampRecord(AnalyticsProto.Record record, long seconds) {
		AnalyticsProto.Record.Builder rb = record.toBuilder();

		// Set bytes as timestamp
		final AnalyticsProto.Connection.Builder cb = rb.getConnection().toBuilder();
		cb.setOrigin(AnalyticsProto.Origin.CLIENT);
		cb.setBytesSent(seconds);

		rb.setConnection(cb);

		return rb.build();
	}
}
