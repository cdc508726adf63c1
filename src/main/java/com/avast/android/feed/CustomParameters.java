/*
 * Wraps a FeedProto.NamedParameters message, taken either as given or built from a map by
 * NamedParametersUtils. Two wrappers are compared by their serialized protobuf bytes.
 */
package com.avast.android.feed;

import com.avast.android.feed.internal.NamedParametersUtils;
import com.avast.feed.FeedProto;

import java.util.Arrays;
import java.util.Map;

public final class CustomParameters {

    private final FeedProto.NamedParameters parameters;

    public CustomParameters(FeedProto.NamedParameters parameters) {
        if(parameters != null) {
            this.parameters = parameters;
        } else {
            throw new IllegalArgumentException("Used null not empty CustomParameters!");
        }
    }

    /**
     * A null or empty map is rejected. The NamedParameters constructor, by contrast, accepts an
     * empty message and rejects only null.
     */
    public CustomParameters(Map<String, Object> parameters) {
        if(parameters != null && parameters.size() != 0) {
            this.parameters = NamedParametersUtils.fromMap(parameters);
        } else {
            throw new IllegalArgumentException("Used null instead of empty CustomParameters!");
        }
    }

    public FeedProto.NamedParameters getParameters() {
        return parameters;
    }

    /**
     * toBuilder().build() produces a new message with the same fields, so the copy compares equal
     * to this instance.
     */
    public CustomParameters copy() {
        return new CustomParameters(this.parameters.toBuilder().build());
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = true;
        if(this != o) {
            if(o != null && this.getClass() == o.getClass()) {
                FeedProto.NamedParameters that = ((CustomParameters)o).parameters;
                // The size check runs first and short-circuits. toByteArray is only called on both
                // messages when their serialized sizes match.
                if(this.parameters.getSerializedSize() != that.getSerializedSize() || !Arrays.equals(this.parameters.toByteArray(), that.toByteArray())) {
                    equal = false;
                }

                return equal;
            }

            equal = false;
        }

        return equal;
    }

    /**
     * A constant keeps hashCode consistent with the byte-based equals, since equal instances
     * always share this one value.
     */
    @Override
    public int hashCode() {
        // constant hash, equality is decided by equals()
        return 88;
    }
}
