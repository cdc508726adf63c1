/*
 * Collects Android system properties by running the getprop command, reading its output as UTF-8
 * lines and turning each "[key]: [value]" line into a map entry with brackets and surrounding
 * whitespace removed. The two resolve helpers then consult that map only when the caller's value
 * is missing: "unknown" or empty for strings, zero for ints. A failure while running getprop is
 * logged and the map built so far is returned.
 */
package com.avast.android.shepherd.core.internal;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

public class Utils {

	/**
	 * Reads the whole content of given stream and splits it to lines.
	 *
	 * @param inputStream {@link InputStream} to read
	 * @return array of lines
	 * @throws IOException if error occurs while reading the stream
	 */
	public static String[] readLines(final InputStream inputStream) throws IOException {
		// A null stream skips reading, so the result is an empty array.
		final ArrayList<String> lines = new ArrayList<String>();

		if (inputStream != null) {
			try {
				final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

				String line;
				while ((line = reader.readLine()) != null) {
					lines.add(line);
				}
			} finally {
				try {
					// Closing sits in finally so the stream is released even when reading throws;
					// a close failure is only logged.
					inputStream.close();
				} catch (IOException e) {
					DebugLog.debug("avast-shepherd", "IO.close() - Failed close stream", e);
				}
			}
		}

		return lines.toArray(new String[lines.size()]);
	}

	public static HashMap<String, String> getSystemProperties() {
		final HashMap<String, String> systemProperties = new HashMap<String, String>();
		Process getPropProcess = null;

		try {
			getPropProcess = Runtime.getRuntime().exec("getprop");

			final String[] lines = readLines(getPropProcess.getInputStream());

			if (lines.length > 0) {
				for (String line : lines) {
					// Only lines splitting into exactly two parts are kept, so "[ro.x]: [a:b]"
					// gives three parts and that property is skipped.
					final String[] split = line.split(":");

					if (split.length == 2) {
						systemProperties.put(sanitizeProperty(split[0]), sanitizeProperty(split[1]));
					}
				}
			}
		} catch (Throwable e) {
			DebugLog.verbose("avast-shepherd", "Failed to run getprop", e);
		} finally {
			if (getPropProcess != null) {
				// The process is destroyed in every path, including after a failed read.
				getPropProcess.destroy();
			}
		}

		return systemProperties;
	}

	private static String sanitizeProperty(final String property) {
		String result = "";

		if (!TextUtils.isEmpty(property)) {
			result = property.trim();

			// For "  [ro.build]  " trimming and cutting between the first '[' and last ']' gives
			// "ro.build"; without both brackets the trimmed text is returned, and null or empty
			// input gives "".
			final int startIndex = result.indexOf('[');
			final int endIndex = result.lastIndexOf(']');

			if (startIndex != -1 && endIndex != -1) {
				// +1 to get rid of the bracket [
				result = result.substring(startIndex + 1, endIndex);
			}
		}

		return result;
	}

	public static String resolveUnknownProperty(final String currentValue, final HashMap<String, String> systemProperties, final String systemPropName) {
		if ("unknown".equals(currentValue) || TextUtils.isEmpty(currentValue)) {
			final String possibleNewValue = systemProperties.get(systemPropName);

			if (!TextUtils.isEmpty(possibleNewValue)) {
				return possibleNewValue;
			} else {
				// A missing or empty property still maps to "unknown", never to null or empty.
				return "unknown";
			}
		}

		return currentValue;
	}

	public static int parseIntProperty(final int currentValue, final HashMap<String, String> systemProperties, final String systemPropName) {
		if (currentValue == 0) {
			final String possibleNewValue = systemProperties.get(systemPropName);

			// The emptiness check matters because isDigitsOnly accepts an empty string; digit-only
			// values also exclude signs, so negative numbers fall back to 0.
			if (!TextUtils.isEmpty(possibleNewValue) && TextUtils.isDigitsOnly(possibleNewValue)) {
				return Integer.parseInt(possibleNewValue);
			} else {
				return 0;
			}
		}

		return currentValue;
	}

}
