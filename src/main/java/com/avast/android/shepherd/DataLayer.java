/*
 * Turns a remote configuration message into a read-only map from UTF-8 key strings to string,
 * boolean, int, long or byte values.
 */
package com.avast.android.shepherd;

import com.avast.shepherd.data.ConfigProto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DataLayer {
	
	private Map<String, Object> configMap;

	public DataLayer(ConfigProto.Config config) {
		this.parseConfig(config);
	}
	
	/** Parses remote configuration. */
	private void parseConfig(ConfigProto.Config config) {
		Map<String, Object> configMap = new HashMap<String, Object>();

		// Returning here leaves the field configMap null rather than an empty map.
		if (!config.getContent().hasMap()) {
			return;
		}

		// Each entry stores only the first value kind present, in the order string, bool, int,
		// long, byte; entries with none are skipped, and a repeated key keeps its last value.
		for (ConfigProto.MapEntry entry : config.getContent().getMap().getEntryList()) {

			if (entry.hasStringValue()) {

				configMap.put(entry.getKey().toStringUtf8(), entry.getStringValue().toStringUtf8());

			} else if (entry.hasBoolValue()) {

				configMap.put(entry.getKey().toStringUtf8(), entry.getBoolValue());

			} else if (entry.hasIntValue()) {

				configMap.put(entry.getKey().toStringUtf8(), entry.getIntValue());

			} else if (entry.hasLongValue()) {

				configMap.put(entry.getKey().toStringUtf8(), entry.getLongValue());

			} else if (entry.hasByteValue()) {

				configMap.put(entry.getKey().toStringUtf8(), (byte) entry.getByteValue());
			}
		}
		// Wrapped so that code reading the field cannot change the parsed entries.
		this.configMap = Collections.unmodifiableMap(configMap);
	}
}
