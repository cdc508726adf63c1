/*
 * Static helpers shared by the event classes: time-threshold checks, type-code arrays and
 * hand-built JSON renderings of Event, Record and Envelope protobufs. The JSON writers nest:
 * envelopeToJson calls appendRecordJson per record, which writes identity, product and events, and
 * each event reuses toJson, which wraps toJsonBuilder. checkThreshold reads the clock and
 * delegates to checkThresholdAt, which takes the time as a parameter. withValueAt copies a
 * template type array and replaces one slot, which the lifecycle events use to put a caller value
 * into position 0.
 */
package com.avast.android.burger.event;

import android.text.TextUtils;

import com.avast.analytics.sender.proto.AnalyticsProto.CustomParam;
import com.avast.analytics.sender.proto.AnalyticsProto.Envelope;
import com.avast.analytics.sender.proto.AnalyticsProto.Event;
import com.avast.analytics.sender.proto.AnalyticsProto.Identity;
import com.avast.analytics.sender.proto.AnalyticsProto.Product;
import com.avast.analytics.sender.proto.AnalyticsProto.Record;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventUtils {
    /**
     * The event's threshold time goes in as the interval. An event built with the default -1 makes
     * checkThresholdAt return true, so this returns false.
     */
    public static boolean isWithinThreshold(TemplateTimeBaseThresholdEvent thresholdEvent, long thresholdMillis) {
        return !checkThreshold(thresholdEvent.getThresholdTime(), thresholdMillis, false);
    }

    public static boolean checkThreshold(long intervalMillis, long thresholdMillis, boolean allowEarlierOnHalfway) {
        long currentTimeMillis = System.currentTimeMillis();
        return checkThresholdAt(currentTimeMillis, intervalMillis, thresholdMillis, allowEarlierOnHalfway);
    }

    /**
     * Returns true once base plus interval has been reached. Example: base 1000, interval 600, now
     * 1500: next is 1600 > 1500, so false; with allowEarlierOnHalfway, 1600 − 1500 = 100 < 300, so
     * true.
     */
    public static boolean checkThresholdAt(long currentTimeMillis, long intervalMillis, long thresholdMillis, boolean allowEarlierOnHalfway) {
        boolean result;
        // A zero or negative interval or base time makes the check pass at once.
        if (0 >= intervalMillis || 0 >= thresholdMillis) {
            result = true;
        } else {
            long nextTimeMillis = thresholdMillis + intervalMillis;
            result = (nextTimeMillis <= currentTimeMillis);
            // Integer division rounds half the interval down; an interval of 5 gives 2.
            if (allowEarlierOnHalfway && (result || (nextTimeMillis - currentTimeMillis < intervalMillis / 2))) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Codes 42, 1, 7 give "42.1.7"; an empty code list gives an empty string.
     */
    public static String joinTypes(Event event) {
        return TextUtils.join(".", event.getCodesList());
    }

    /**
     * Debug text that lists only the type codes; a null event yields the literal text null instead
     * of throwing.
     */
    public static String dump(Event event) {
        if (null == event) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Event\n{");
        final List<Integer> codesList = event.getCodesList();
        sb.append("\n  type: ");
        for (Iterator<Integer> iterator = codesList.iterator(); iterator.hasNext(); ) {
            final Integer next = iterator.next();
            sb.append(next);
            if (iterator.hasNext()) {
                sb.append('.');
            }
        }
        sb.append("\n}");
        return sb.toString();
    }

    public static boolean hasAtLeastTwoTypes(Event event) {
        return event != null && event.getCodesCount() >= 2;
    }

    /**
     * Only the first code is checked, and it must be nonzero; an event with no codes is not
     * flagged.
     */
    public static boolean isFlagged(Event event) {
        return event.getCodesCount() >= 1 ? event.getCodes(0) != 0 : false;
    }

    /**
     * Boxes each int in order; an empty array gives an empty list.
     */
    public static List<Integer> toList(int[] codes) {
        List<Integer> result = new ArrayList<Integer>(codes.length);
        for (int i = 0; i < codes.length; i++) {
            int code = codes[i];
            result.add(code);
        }
        return result;
    }

    /**
     * Returns a copy, so the shared static template array is never changed. Example: value 3,
     * template {0,0,6}, position 0 gives {3,0,6}.
     */
    public static int[] withValueAt(int value, int[] templateEvent, int position) {
        if (templateEvent.length == 0) {
            throw new ArrayIndexOutOfBoundsException("Template event can't be empty");
        } else if (templateEvent.length <= position) {
            throw new ArrayIndexOutOfBoundsException("Position is greater then templateEvent size.");
        } else {
            int[] typeCodes = new int[templateEvent.length];
            System.arraycopy(templateEvent, 0, typeCodes, 0, templateEvent.length);
            typeCodes[position] = value;
            return typeCodes;
        }
    }

    /**
     * Renders the given {@link Event} in JSON format.
     *
     * @return the rendered JSON object as string
     */
    public static String toJson(Event event) {
        return toJsonBuilder(event, true).toString();
    }

    /**
     * Same as {@link #toJson(com.avast.analytics.sender.proto.AnalyticsProto.Event)} but return {@link java.lang.StringBuilder}
     * @param name Specify if we should prepend additional name &gt; "{"burgerEvent": <i>JSON part</i>}"
     */
    public static StringBuilder toJsonBuilder(Event event, boolean name) {
        StringBuilder sb = new StringBuilder();

        // With name false, the result is a bare member list without braces, which callers such as
        // DeviceInfoEvent wrap themselves.
        if (name) {
            sb.append("{ \"burgerEvent\": {");
        }
        sb.append("\"type\": \"").append(joinTypes(event)).append("\",");
        sb.append("\"time\": \"").append(event.getTimestamp()).append("\",");
        sb.append("\"customParams\": [");

        // Params become quoted key:value:number strings joined by commas; the one-param branch
        // gives the same output as the loop.
        int paramCount = event.getParamsCount();
        if (paramCount == 1) {
            appendCustomParamJson(sb, event.getParams(0));
        } else if (paramCount > 1) {
            boolean first = true;
            for (CustomParam customParam : event.getParamsList()) {
                if (first) {
                    first = false;
                } else {
                    sb.append(",");
                }
                appendCustomParamJson(sb, customParam);
            }
        }
        sb.append("]");

        if (name) {
            sb.append("}}");
        }
        return sb;
    }

    /**
     * Renders the given {@link Envelope} in JSON format.
     *
     * @return the rendered JSON object as string
     */
    public static String envelopeToJson(Envelope envelope) {
        StringBuilder sb = new StringBuilder();

        sb.append("{\"records\": [");
        boolean isFirst = true;
        // isFirst puts commas only between records, never before the first.
        for (Record record : envelope.getRecordsList()) {
            if (isFirst) {
                isFirst = false;
            } else {
                sb.append(",");
            }

            appendRecordJson(record, sb);
        }
        sb.append("]}");

        return sb.toString();
    }

    /**
     * A null record still writes an empty record object, so the surrounding array stays well
     * formed.
     */
    public static void appendRecordJson(Record record, StringBuilder sb) {
        sb.append("{\"record\": {");
        if (null != record) {
            // The identity and product helpers return the builder so that the separating comma can
            // be chained.
            appendIdentityJson(record.getIdentity(), sb).append(",");
            appendProductJson(record.getProduct(), sb).append(",");
            appendEventsJson(record, sb);
        }
        sb.append("}}");
    }

    public static void appendEventsJson(Record record, StringBuilder sb) {
        sb.append("\"events\": [");
        boolean isFirst = true;
        for (Event event : record.getEventsList()) {
            // Null entries are skipped without clearing isFirst, so no leading comma appears.
            if (null != event) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    sb.append(",");
                }
                sb.append(toJson(event));
            }
        }
        sb.append(']');
    }

    /**
     * A null identity gives an empty identity object.
     */
    public static StringBuilder appendIdentityJson(Identity identity, StringBuilder sb) {
        sb.append("\"identity\": {");
        if (null != identity) {
            sb.append("\"guid\": \"").append(identity.getGuid()).append("\",");
            sb.append("\"hwid\": \"").append(identity.getAppVersion()).append('"');
        }
        sb.append("}");
        return sb;
    }

    public static StringBuilder appendProductJson(Product product, StringBuilder sb) {
        sb.append("\"product\": {");
        if (null != product) {
            sb.append("\"buildVariant\": \"").append(product.getBuildVariant()).append("\",");
            sb.append("\"code\": \"").append(product.getProductCode()).append("\",");
            sb.append("\"internalVersion\": \"").append(product.getTimestamp()).append("\",");
            sb.append("\"partnerId\": \"").append(product.getPartnerId()).append("\",");
            sb.append("\"platformVersion\": \"").append(product.getPlatformVersion()).append("\",");
            sb.append("\"variant\": \"").append(product.getRevision()).append('"');
            // Version gets its own leading comma because the previous field ends without one; its
            // bytes are decoded as UTF-8.
            if (product.getVersion() != null) {
                sb.append(", \"version\": \"").append(product.getVersion().toStringUtf8()).append('"');
            }
        }
        sb.append("}");
        return sb;
    }

    /**
     * Writes one string token "key:value:number"; unset fields print their protobuf default
     * values.
     */
    private static StringBuilder appendCustomParamJson(StringBuilder sb, CustomParam customParam) {
        return sb.append('"').append(customParam.getKey()).append(':').append(customParam.getValue()).append(':')
                .append(customParam.getNumber()).append('"');
    }
}
