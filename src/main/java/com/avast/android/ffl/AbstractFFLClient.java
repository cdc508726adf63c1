/*
 * Shared base for FFL protocol clients: it holds the retrofit Client that performs the real HTTP
 * calls, a LoggingProvider and the host name, and offers a helper that buffers a whole stream into
 * memory.
 */
package com.avast.android.ffl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit.client.Client;

/**
 * Common logic which can be reused for multiple implementations of FFL protocol.
 */
public abstract class AbstractFFLClient {
	protected final Client client;
	protected final LoggingProvider loggingProvider;
	protected final String host;

	public AbstractFFLClient(Client client, LoggingProvider logger, String host) {
		this.loggingProvider = logger;
		this.client = client;
		this.host = host;
	}

	/**
	 * Reads in 1024-byte chunks until read returns -1 and returns every byte read, in order. An
	 * empty stream gives an empty array, and the stream is not closed here.
	 */
	protected static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];

		for (;;) {
			int n = in.read(buf);
			if (n == -1)
				break;
			bos.write(buf, 0, n);
		}
		return bos.toByteArray();
	}
}
