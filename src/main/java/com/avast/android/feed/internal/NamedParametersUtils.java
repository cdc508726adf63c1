/*
 * Builds protobuf NamedParameters from a map of typed values or from a list of flag names, and
 * merges two parameter sets. Both builders send each pair through putParameter, which turns the
 * Java value into a KVEntry of the matching kind and silently drops pairs it can't express. Null
 * or empty input yields an empty NamedParameters rather than null.
 */
package com.avast.android.feed.internal;

import com.avast.feed.FeedProto.KVEntry;
import com.avast.feed.FeedProto.NamedParameters;

import java.util.List;
import java.util.Map;

public class NamedParametersUtils {

    public static NamedParameters fromMap(Map<String, Object> namedParameters) {
        return buildFromMap(namedParameters);
    }

    /**
     * Each name becomes a boolean entry set to true; null or empty names are skipped by
     * putParameter.
     */
    public static NamedParameters fromStrings(String[] namedParameters) {
        NamedParameters.Builder namedParametersBuilder = NamedParameters.newBuilder();

        if (namedParameters == null) {
            return namedParametersBuilder.build();
        }

        if (namedParameters.length == 0) {
            return namedParametersBuilder.build();
        }

        for(String namedParameter : namedParameters) {
            putParameter(namedParametersBuilder, namedParameter, Boolean.TRUE);
        }

        return namedParametersBuilder.build();
    }

    /**
     * Protobuf mergeFrom appends repeated fields, so the result lists the native ad request's
     * entries first and the feed content API's entries after them. A key present in both sets
     * appears twice.
     */
    public static NamedParameters merge(NamedParameters fromNativeAdRequest, NamedParameters fromFeedContentApi){
        NamedParameters.Builder mergedNamedParameters = NamedParameters.newBuilder();
        if (fromNativeAdRequest != null) {
            mergedNamedParameters.mergeFrom(fromNativeAdRequest);
        }
        if (fromFeedContentApi != null) {
            mergedNamedParameters.mergeFrom(fromFeedContentApi);
        }
        return mergedNamedParameters.build();
    }

    /**
     * Accepted types are Integer, Long, Boolean, String (trimmed) and Byte, which goes into the
     * otherInt field. Anything else, such as a Double, adds nothing.
     */
    private static void putParameter(NamedParameters.Builder namedParametersBuilder, String key, Object value) {
        if (namedParametersBuilder == null || key == null || key.length() == 0 || value == null) {
            return;
        }

        KVEntry.Builder entryBuilder = null;

        if (value instanceof Integer) {
            entryBuilder = KVEntry.newBuilder().setKey(key).setIntValue(((Integer) value).intValue());
        } else if (value instanceof Long) {
            entryBuilder = KVEntry.newBuilder().setKey(key).setLongValue(((Long) value).longValue());
        } else if (value instanceof Boolean) {
            entryBuilder = KVEntry.newBuilder().setKey(key).setBoolValue(((Boolean) value).booleanValue());
        } else if (value instanceof String) {
            entryBuilder = KVEntry.newBuilder().setKey(key).setValue(((String) value).trim());
        } else if (value instanceof Byte) {
            entryBuilder = KVEntry.newBuilder().setKey(key).setOtherInt(((Byte) value).intValue());
        }

        // if we know how to solve the value then we put it to the proto, otherwise just ignore this parameter
        if (entryBuilder != null) {
            List<KVEntry> entries = namedParametersBuilder.getEntriesList();

            // if such key already exists, the new entry is inserted at its position
            for (int i = 0; i < entries.size(); i++) {
                // On a repeated key, the new entry is inserted at the first old one's index and
                // the old one is kept after it, e.g. entries [a, b] plus a new b give [a, b(new),
                // b(old)].
                KVEntry kvEntry = entries.get(i);
                if (kvEntry.getKey().equals(key)) {
                    namedParametersBuilder.addEntries(i, entryBuilder.build());
                    return;
                }
            }

            namedParametersBuilder.addEntries(entryBuilder.build());
        }
    }

    private static NamedParameters buildFromMap(Map<String, Object> namedParameters) {
        NamedParameters.Builder namedParametersBuilder = NamedParameters.newBuilder();

        if (namedParameters == null) {
            return namedParametersBuilder.build();
        }

        if (namedParameters.isEmpty()) {
            return namedParametersBuilder.build();
        }


        // go through all the parameter entries and put them into the proto
        for (Map.Entry<String, Object> entry : namedParameters.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            // Keys are trimmed here, so a blank key becomes empty and is then dropped by
            // putParameter.
            putParameter(namedParametersBuilder, key.trim(), value);
        }

        return namedParametersBuilder.build();
    }
}
