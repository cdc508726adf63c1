package com.avast.android.burger.internal.storage;

import android.content.Context;

import com.avast.android.burger.util.LH;
import com.avast.android.utils.io.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

/**
 * Base functionality implementation for persisted managers.
 */
@SuppressWarnings({"PMD.AvoidFinalLocalVariable"})
public abstract class BasePersistedManager {

	protected final String directoryName;

	protected volatile String lastFileName;

	// the files that readAll read last; clearAll deletes only these
	private File[] readFiles;

	protected BasePersistedManager(String dirName) {
		directoryName = dirName;
	}

	/**
	 * Saves given byte array into file.
	 *
	 * @param c    current application context
	 * @param data data to be saved
	 * @return true if the save was successful
	 */
	protected synchronized boolean saveData(Context c, byte[] data) {

		trimQueue(c);

		boolean success = false;
		final String fileName = String.valueOf(System.currentTimeMillis()) + UUID.randomUUID().toString();
		try {
			success = writeFile(c, data, fileName);
			if (success) {
				lastFileName = fileName;
			}
		} catch (FileNotFoundException e) {
			LH.log.error(e, "Unable to locate file for persisting of " + directoryName);
		} catch (IOException e) {
			LH.log.error(e, "Unable to save " + directoryName);
		}

		return success;
	}

	/**
	 * Writes data per provided file.
	 *
	 * @param c     current application context
	 * @param data  data to be stored
	 * @param fName name of the file
	 * @return true on success
	 * @throws IOException on error
	 */
	protected synchronized boolean writeFile(Context c, byte[] data, String fName) throws IOException {
		final File dir = getDirectory(c);
		if (dir.isDirectory()) {
			FileUtils.writeBytes(new File(dir, fName), data);
			return true;
		}
		return false;
	}

	/**
	 * Reads all saved files into byte arrays collection.
	 *
	 * @param c current application context
	 * @return list of persisted data
	 */
	protected synchronized ArrayList<byte[]> readAll(Context c) {

		ArrayList<byte[]> allRecords = new ArrayList<byte[]>();
		final File[] files = getDirectory(c).listFiles();
		// the files read here are not written to again, so new data goes to new files
		lastFileName = null;
		readFiles = files;
		if (files != null) {
			for (File f : files) {
				try {
					byte[] data = FileUtils.readBytes(f);
					if (data.length != 0) {
						allRecords.add(data);
					}
				} catch (FileNotFoundException e) {
					LH.log.error(e, "Unable to locate persisted " + directoryName);
				} catch (IOException e) {
					LH.log.error(e, "Unable to load persisted " + directoryName);
				}
			}
		}
		return allRecords;
	}

	/**
	 * Reads last added file into byte array that is returned.
	 *
	 * @param c current application context
	 * @return byte array with last added file contents
	 * @throws IOException on error
	 */
	protected synchronized byte[] readLast(Context c) throws IOException {
		return lastFileName == null ? null : FileUtils.readBytes(new File(getDirectory(c), lastFileName));
	}

	/**
	 * Deletes the files that the last {@link #readAll(Context)} read; files saved since then stay.
	 *
	 * @param c current application context
	 */
	protected synchronized void clearAll(Context c) {
		lastFileName = null;
		File[] files = readFiles;
		if (files != null) {
			for (File f : files) {
				if (!f.delete()) {
					LH.log.error("Failed to delete file " + f.getAbsolutePath());
				}
			}
		}
	}

	/**
	 * Helper method for retrieving {@link File} representing data directory.
	 *
	 * @param c current application context
	 * @return {@link File} which relates to specified context
	 */
	protected File getDirectory(Context c) {
		File baseDir = c.getDir("BurgerMessages", Context.MODE_PRIVATE);
		File dir = new File(baseDir, directoryName);

		if (!dir.exists() && !dir.mkdir()) {
			LH.log.warning("Unable to create directory for Burger " + dir.getAbsolutePath());

		}

		if (!dir.isDirectory()) {
			LH.log.warning("Invalid directory specified for persistence.");

		}
		return dir;
	}

	protected abstract int getMaxSize();

	/**
	 * Used to trim persisted data queue, if trimming is needed.
	 *
	 * @param c current application context
	 */
	private void trimQueue(Context c) {
		File[] allMessages = getDirectory(c).listFiles();
		if (allMessages != null && allMessages.length >= getMaxSize()) {
			LH.log.warning("Queue full, discarding records");
			Arrays.sort(allMessages);
			final int discardToIndex = allMessages.length / 2;
			for (int i = 0; i < discardToIndex; i++) {
				if (!allMessages[i].delete()) {
					LH.log.error("Failed to delete old file " + allMessages[i].getAbsolutePath());

				}
			}
		}
	}

}
