/*
 * Keeps one authentication key in a private file and in an in-memory cache. Loading checks the
 * cache first, falls back to the file, and returns null for a missing or expired key. Saving
 * rewrites the file and refreshes the cache. The file holds a length-prefixed id, then a
 * length-prefixed key, then a long expiration, written and read in that order.
 */
package com.avast.android.burger.internal.storage;

import android.content.Context;

import com.avast.android.ffl.v1.AuthKey;
import com.avast.android.ffl.v1.KeyStorage;
import com.google.protobuf.ByteString;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

/**
 * Key persisting helper which handles saving and loading of {@link AuthKey} instances.
 */
public final class DefaultPersistentKeyStorage implements KeyStorage {

	private final Context context;

	// in memory cache
	private final AtomicReference<AuthKey> cachedKey = new AtomicReference<AuthKey>();

	@Inject
	public DefaultPersistentKeyStorage(Context ctx) {
		context = ctx;
	}

	@Override
	public AuthKey loadAuthKey() throws IOException {
		AuthKey cached = cachedKey.get();
		// Records whether the value came from the file, so only a freshly read, unexpired key is
		// put in the cache.
		boolean loaded = cached == null;

		if (cached == null) {
			cached = readKeyFromFile();
		}

		// expired keys are dropped, freshly loaded ones are cached
		if (cached == null || cached.isExpired()) {
			// An expired cached key is returned as null but stays in the cache, so each later call
			// checks its expiry again.
			cached = null;
		} else if (loaded) {
			cachedKey.set(cached);
		}

		return cached;
	}

	@Override
	public void saveAuthKey(AuthKey key) throws IOException {
		if (key != null) {
			writeKeyToFile(key);

			// resetting the in memory cache
			cachedKey.set(key);
		}
	}

	/**
	 * Deserializes {@link AuthKey} instance from file saved per current application context.
	 *
	 * @return {@link AuthKey} loaded from the persistent storage or null
	 */
	private AuthKey readKeyFromFile() throws IOException {
		ObjectInputStream objectReader = null;
		FileInputStream fis = null;
		final File data = new File(context.getDir("burger", Context.MODE_PRIVATE) + File.separator + "burger.key");
		try {
			fis = new FileInputStream(data);
			objectReader = new ObjectInputStream(fis);
			AuthKey result = null;

			// Each length read sizes the next buffer. A single read returning fewer bytes than
			// that length is treated as a truncated file.
			int size = objectReader.readInt();
			final byte[] bytes = new byte[size];
			if (objectReader.read(bytes) == size) {
				ByteString id = ByteString.copyFrom(bytes);
				size = objectReader.readInt();
				final byte[] keyData = new byte[size];
				if (objectReader.read(keyData) == size) {
					ByteString key = ByteString.copyFrom(keyData);
					long exp = objectReader.readLong();
					result = new AuthKey(id, key, exp);
				} else {
					throw new IOException("Not enough bytes in " + data.getAbsolutePath() + " to read object");
				}
			} else {
				throw new IOException("Not enough bytes in " + data.getAbsolutePath() + " to read object");
			}

			return result;
		} catch (StreamCorruptedException e) {
			// A bad stream header is rethrown as a plain IOException, so callers see one exception
			// type.
			throw new IOException(e.getMessage());

		} catch (FileNotFoundException e) {
			// Not found, do nothing to use the default
		} catch (IOException e) {
			throw e;
		} finally {
			if (objectReader != null) {
				objectReader.close();
			}

			if (fis != null) {
				fis.close();
			}
		}
		// Reached only when the file does not exist, meaning no key has been saved yet.
		return null;
	}

	/**
	 * Writes given key into the file.
	 *
	 * @param key data to be saved
	 * @throws java.io.IOException if write fails
	 */
	private void writeKeyToFile(AuthKey key) throws IOException {
		ObjectOutputStream objectWriter = null;
		final File data = new File(context.getDir("burger", Context.MODE_PRIVATE) + File.separator + "burger.key");
		// delete the file if exists
		if (data.exists()) {
			if (!data.delete()) {
				// Deleting failed
			}
		}

		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(data);
			objectWriter = new ObjectOutputStream(fOut);

			byte[] id = key.getKeyId().toByteArray();
			// An empty id or key makes the write fail with an IOException instead of storing a
			// zero length.
			if (id == null || id.length == 0) {
				throw new IOException("Invalid id to write");
			}
			objectWriter.writeInt(id.length);
			objectWriter.write(id);

			byte[] data2 = key.getKey().toByteArray();
			if (data2 == null || data2.length == 0) {
				throw new IOException("Invalid key to write");
			}
			objectWriter.writeInt(data2.length);
			objectWriter.write(data2);
			objectWriter.writeLong(key.getExpiration());
		} catch (FileNotFoundException e) {
			throw new IOException(e.getMessage());

		} catch (IOException e) {
			throw e;
		} finally {
			if (objectWriter != null) {
				// Flushing before closing makes sure the buffered primitives reach the file.
				objectWriter.flush();
				objectWriter.close();
			}
			if (fOut != null) {
				fOut.close();
			}
		}
	}

	public boolean hasNoKey() throws IOException {
		return loadAuthKey() == null;
	}

	@Override
	public long getAuthKeyExpiration() throws IOException {
		if (hasNoKey()) {
			return -1;
		} else {
			// The result is now minus the stored expiration. For example, now 2000 and expiration
			// 5000 give -3000, while -1 marks no usable key.
			return System.currentTimeMillis() - loadAuthKey().getExpiration();
		}
	}
}
