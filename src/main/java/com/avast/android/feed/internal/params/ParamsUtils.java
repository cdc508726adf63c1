/*
 * Static helpers that read device facts from Build, the default TimeZone and Locale, map a guid to
 * an A/B bucket, and render FeedProto.FeedParameters as readable text. getBucket relies on
 * hashToLong, and dumpParameters hands its named parameters to dumpNamedParameters, which formats
 * each entry through appendEntry. No state is kept between calls.
 */
package com.avast.android.feed.internal.params;

import android.os.Build;
import android.text.TextUtils;

import com.avast.feed.FeedProto;
import com.google.protobuf.ByteString;

import java.util.Locale;
import java.util.TimeZone;

public class ParamsUtils {

    /**
     * Lower-cases with the default locale and returns an empty string when Build.MANUFACTURER is
     * null or empty, so callers never get null here.
     */
    public static String getManufacturer() {
        return TextUtils.isEmpty(Build.MANUFACTURER) ? "" : Build.MANUFACTURER.toLowerCase();
    }

    /**
     * Same rule as getManufacturer, applied to Build.MODEL.
     */
    public static String getModel() {
        return TextUtils.isEmpty(Build.MODEL) ? "" : Build.MODEL.toLowerCase();
    }

    /**
     * Offset of the default time zone from UTC in milliseconds at the given instant, so any
     * daylight saving in force then is included, e.g. 3600000 for one hour ahead.
     */
    public static long getTimeZoneOffset(long timestamp) {
        return TimeZone.getDefault().getOffset(timestamp);
    }

    /**
     * Locale.toString joins language and country with an underscore, e.g. en_US.
     */
    public static String getLocale() {
        return Locale.getDefault().toString();
    }

    /**
     * A null or empty guid gives bucket 0; otherwise the guid must encode to at least 8 UTF-8
     * bytes, or getLong throws BufferUnderflowException.
     */
    public static int getBucket(String guid) {
        int bucket = 0;
        // The cast binds before %, so the absolute long is first cut to an int of its low 32 bits
        // and then reduced, e.g. an int of 1234 gives bucket 34.
        if (!TextUtils.isEmpty(guid)) {
            // The first 8 bytes of the UTF-8 string are read as a long and reduced modulo 100
            bucket = (int) Math.abs(hashToLong(ByteString.copyFromUtf8(guid))) % 100;
        }
        return bucket;
    }

    public static String getAndroidRelease() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Reads the first 8 bytes in big-endian order, the ByteBuffer default, and ignores any later
     * bytes.
     */
    private static long hashToLong(ByteString hash) {
        return hash.asReadOnlyByteBuffer().getLong();
    }

    /**
     * Each field that is set adds a line of the form newline, Name = value, in the fixed order
     * below; unset fields are skipped, so an empty message gives an empty string and any non-empty
     * result starts with a newline.
     */
    public static String dumpParameters(FeedProto.FeedParameters feedParameters) {
        StringBuilder sb = new StringBuilder();

        if (feedParameters.hasAndroidVersion()) {
            sb.append("\nAndroidVersion = ").append(feedParameters.getAndroidVersion());
        }
        if (feedParameters.hasDeviceLocale()) {
            sb.append("\nDeviceLocale = ").append(feedParameters.getDeviceLocale());
        }
        if (feedParameters.hasDeviceManufacturer()) {
            sb.append("\nDeviceManufacturer = ").append(feedParameters.getDeviceManufacturer());
        }
        if (feedParameters.hasDeviceModel()) {
            sb.append("\nDeviceModel = ").append(feedParameters.getDeviceModel());
        }
        if (feedParameters.hasDeviceType()) {
            sb.append("\nDeviceType = ").append(feedParameters.getDeviceType());
        }
        if (feedParameters.hasFeedId()) {
            sb.append("\nFeedId = ").append(feedParameters.getFeedId());
        }
        if (feedParameters.hasGuid()) {
            sb.append("\nGuid = ").append(feedParameters.getGuid());
        }
        if (feedParameters.hasFeedClientVersion()) {
            sb.append("\nFeedClientVersion = ").append(feedParameters.getFeedClientVersion());
        }
        if (feedParameters.hasMobileCarrierSim1()) {
            sb.append("\nMobileCarrierSim1 = ").append(feedParameters.getMobileCarrierSim1());
        }
        if (feedParameters.hasMobileCarrierSim2()) {
            sb.append("\nMobileCarrierSim2 = ").append(feedParameters.getMobileCarrierSim2());
        }
        if (feedParameters.hasMyAvastInUse()) {
            sb.append("\nMyAvastInUse = ").append(feedParameters.getMyAvastInUse());
        }
        if (feedParameters.hasPackageName()) {
            sb.append("\nPackageName = ").append(feedParameters.getPackageName());
        }
        if (feedParameters.hasPartnerId()) {
            sb.append("\nPartnerId = ").append(feedParameters.getPartnerId());
        }
        if (feedParameters.hasProfileId()) {
            sb.append("\nProfileId = ").append(feedParameters.getProfileId());
        }
        if (feedParameters.hasReferer()) {
            sb.append("\nReferer = ").append(feedParameters.getReferer());
        }
        if (feedParameters.hasScreenDpi()) {
            sb.append("\nScreenDpi = ").append(feedParameters.getScreenDpi());
        }
        if (feedParameters.hasScreenResolutionHeight()) {
            sb.append("\nScreenResolutionHeight = ").append(feedParameters.getScreenResolutionHeight());
        }
        if (feedParameters.hasScreenResolutionWidth()) {
            sb.append("\nScreenResolutionWidth = ").append(feedParameters.getScreenResolutionWidth());
        }
        if (feedParameters.hasTestGroup()) {
            sb.append("\nTestGroup = ").append(feedParameters.getTestGroup());
        }
        if (feedParameters.hasTimeZone()) {
            sb.append("\nTimeZone = ").append(feedParameters.getTimeZone());
        }
        if (feedParameters.hasUserEmail()) {
            sb.append("\nUserEmail = ").append(feedParameters.getUserEmail());
        }
        if (feedParameters.hasVersionCode()) {
            sb.append("\nVersionCode = ").append(feedParameters.getVersionCode());
        }
        if (feedParameters.hasVersionNumber()) {
            sb.append("\nVersionNumber = ").append(feedParameters.getVersionNumber());
        }
        // All named parameters go on this one line, formatted by dumpNamedParameters.
        if (feedParameters.hasNamedParameters()) {
            sb.append("\nCustomParams = ").append(dumpNamedParameters(feedParameters.getNamedParameters()));
        }

        return sb.toString();
    }

    /**
     * Renders entries in list order as {key:value,...} with no spaces, and zero entries as {};
     * e.g. entries a with 1 and b with 2 give {a:1,b:2}.
     */
    public static String dumpNamedParameters(FeedProto.NamedParameters namedParameters) {
        String result = null;

        int entryCount = namedParameters.getEntriesCount();
        if (entryCount == 0) {
            result = "{}";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('{');

            // The single-entry branch yields the same text the loop would, without the separator
            // flag.
            if (entryCount == 1) {
                appendEntry(sb, namedParameters.getEntries(0));
                sb.append('}');
                result = sb.toString();
            } else {
                boolean first = true;
                for (FeedProto.KVEntry entry : namedParameters.getEntriesList()) {
                    if (first) {
                        first = false;
                    } else {
                        sb.append(',');
                    }
                    appendEntry(sb, entry);
                }
                sb.append('}');
                result = sb.toString();
            }
        }
        return result;
    }

    /**
     * The colon is always written, so an entry without a key prints as :value. primaryValue wins
     * over secondaryValue; only when neither is set are value and extraValue appended back to
     * back, e.g. x and y give key:xy, and nothing follows the colon if all four are unset.
     */
    private static void appendEntry(StringBuilder sb, FeedProto.KVEntry entry) {
        if (entry.hasKey()) {
            sb.append(entry.getKey());
        }
        sb.append(':');
        if (entry.hasPrimaryValue()) {
            sb.append(entry.getPrimaryValue());
        } else if (entry.hasSecondaryValue()) {
            sb.append(entry.getSecondaryValue());
        } else {
            if (entry.hasValue()) {
                sb.append(entry.getValue());
            }
            if (entry.hasExtraValue()) {
                sb.append(entry.getExtraValue());
            }
        }
    }
}
