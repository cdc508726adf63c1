/*
 * Base for the event classes: a subclass configures a Builder and passes it to the constructor,
 * which builds the protobuf Event once and keeps it. The Builder records the clock and time-zone
 * offset when it is created, then asks the dependency component, if one is set, to inject the
 * common custom params and the config. build checks the type codes, may swap a leading 0 for the
 * product prefix, merges own and common params, and attaches the blob with its flags.
 */
package com.avast.android.burger.event;

import com.avast.analytics.sender.proto.AnalyticsProto.CustomParam;
import com.avast.analytics.sender.proto.AnalyticsProto.Event;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.internal.dagger.BurgerComponent;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.avast.android.burger.util.LH;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

public class TemplateBurgerEvent {
    private final Event event;

    /**
     * @param builder Event builder
     */
    protected TemplateBurgerEvent(Builder builder) {
        // The Event is built here once; later changes to the builder do not affect this instance.
        this.event = builder.build();
    }

    public final Event getEvent() {
        return event;
    }

    protected static Builder newBuilder() {
        return new Builder();
    }


    @Override
    public String toString() {
        return EventUtils.toJson(event);
    }

    public String getTypeString() {
        return EventUtils.joinTypes(event);
    }


    public static final class Builder {


        /**
         * Type codes in order; build may replace the first one with the product prefix.
         */
        private List<Integer> types;
        private List<CustomParam> customParams = null;
        /**
         * Filled by the members injector; stays null when no component exists.
         */
        @Inject
        protected List<CustomParam> mCommonCustomParams;
        @Inject
        protected BurgerConfig mBurgerConfig;

        private int flags;

        /**
         * Captured once in the constructor, so the event time is when the builder was made, not
         * when build runs.
         */
        private long timeMillis;
        private int timezoneOffsetMinutes;
        private byte[] blob = null;

        private Builder() {
            this.timeMillis = System.currentTimeMillis();
            // The offset is taken for the same instant as the timestamp, so daylight-saving
            // changes match the event time; UTC+2 gives 7200000 / 60000 = 120.
            this.timezoneOffsetMinutes = computeOffsetMinutes(TimeZone.getDefault(), timeMillis);

            // Without a component, both injected fields stay null, and build then skips the prefix
            // swap and the common params.
            final BurgerComponent component = ComponentHolder.getComponent();
            if (component != null) {
                component.injectTemplateBurgerEventBuilder(this);
            } else {
                LH.log.warning("Init was not completed! Event will be valid for only internal library use!");
            }
        }

        private int computeOffsetMinutes(TimeZone timeZone, long timeMillis) {
            return timeZone.getOffset(timeMillis) / 60000;
        }

        public Builder setTypes(int[] types) {
            // Copies into a new list, so the prefix swap in build never touches the caller's
            // array.
            this.types = EventUtils.toList(types);
            return this;
        }

        /**
         * Keeps the caller's list itself, not a copy; a later addCustomParam appends to that same
         * list.
         */
        public Builder setCustomParams(List<CustomParam> customParams) {
            this.customParams = customParams;
            return this;
        }

        public Builder addCustomParam(String key, String value) {
            if (customParams == null) {
                customParams = new ArrayList<CustomParam>();
            }

            CustomParam.Builder param = CustomParam.newBuilder();
            param.setKey(key);
            // A null value leaves the param value unset instead of reaching the protobuf setter.
            if (value != null) {
                param.setValue(value);
            }
            customParams.add(param.build());

            return this;
        }

        public Builder setBlob(byte[] blob) {
            if (blob == null) {
                this.blob = null;
            } else {
                // Copies the array so that later changes by the caller do not alter the event.
                this.blob = new byte[blob.length];
                System.arraycopy(blob, 0, this.blob, 0, blob.length);
            }

            return this;
        }

        public Builder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        protected Event build() {
            // we require at least one type
            if (types == null || types.isEmpty()) {
                throw new IllegalArgumentException("Event type is not set");
            }
            // Null codes are rejected up front, before the prefix check and addAllCodes touch
            // them.
            if (types.contains(null)) {
                throw new IllegalArgumentException("Event type cannot contain null");
            }

            final Event.Builder eventBuilder = Event.newBuilder();

            // A leading 0 is replaced by the configured prefix in place; {0,0,6} becomes
            // {prefix,0,6}.
            if (mBurgerConfig != null && types.get(0).equals(0)) {
                types.set(0, mBurgerConfig.getProductEventTypePrefix());
            }

            eventBuilder.addAllCodes(types);

            List<CustomParam> customParamList = null;

            if (customParams != null && !customParams.isEmpty()) {
                // Copies the own params so the removals below leave the builder's list intact.
                customParamList = new ArrayList<CustomParam>(customParams);
            }

            if (mCommonCustomParams != null && !mCommonCustomParams.isEmpty()) {
                // If there are no own custom params we just use mCommonCustomParams list
                // Otherwise we drop own params whose keys are in the common params and add all common params
                if (customParamList == null) {
                    customParamList = new ArrayList<CustomParam>(mCommonCustomParams);
                } else {
                    // Removing shifts later items left, so i is decremented to revisit the same
                    // index. Example: own {a,b}, common {b,c} gives {a, common b, c}.
                    for (int i = 0; i < customParamList.size(); i++) {
                        CustomParam param = customParamList.get(i);
                        for (int j = 0; j < mCommonCustomParams.size(); j++) {
                            CustomParam common = mCommonCustomParams.get(j);
                            if (param.getKey().equals(common.getKey())) {
                                customParamList.remove(i);
                                i--;
                                break;
                            }
                        }
                    }
                    customParamList.addAll(mCommonCustomParams);
                }
            }

            if (customParamList != null) {
                eventBuilder.addAllParams(customParamList);
            }

            // The time-zone offset in minutes goes into the sequence field, and the timestamp is
            // stored in whole seconds: 1500 ms becomes 1.
            eventBuilder.setSequence(timezoneOffsetMinutes).setTimestamp(timeMillis / 1000l);

            // Flags are only sent along with a blob
            if (blob != null) {
                // The blob is copied again into an immutable ByteString.
                eventBuilder.setPayload(ByteString.copyFrom(blob));
                eventBuilder.setCategory(flags);
            }

            return eventBuilder.build();
        }
    }
}
