package com.avast.android.feed.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.variables.CardVariablesProvider;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;

import java.util.Iterator;
import java.util.List;

import retrofit.RestAdapter;

/**
 * Contains useful methods which don't have type dependency
 */
public class Utils {

    /**
     * Return joined string of cards list separated by comma.
     * <p/>
     * Format is like in : [analyticsId1, analyticsId2, ... ].
     * <p/>
     * Good for debugging and distinguishing cards.
     */
    public static String joinAnalyticsIds(List<? extends Card> cards) {
        // Cards must be non-empty: next() runs before any hasNext() check, so an empty list throws
        // NoSuchElementException. Two cards give "[a, b]".
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<? extends Card> iter = cards.iterator();
        while (true) {
            Card card = iter.next();
            sb.append(card.getAnalyticsId());

            if (iter.hasNext()) {
                sb.append(", ");
            } else {
                break;
            }
        }
        sb.append(']');
        return sb.toString();
    }

    public static RestAdapter.LogLevel logLevelFromInt(int level) {
        // Out-of-range levels, e.g. 3 or -1, turn logging off instead of failing.
        return switch (level) {
            case FeedConfig.LOG_LEVEL_NONE -> RestAdapter.LogLevel.NONE;
            case FeedConfig.LOG_LEVEL_VERBOSE -> RestAdapter.LogLevel.HEADERS;
            case FeedConfig.LOG_LEVEL_FULL -> RestAdapter.LogLevel.FULL;
            default -> RestAdapter.LogLevel.NONE;
        };
    }

    /**
     * Method for finding variables in given string
     *
     * @param text     given string to collect in
     * @param card     currently processed card
     * @param listener listener for returning results
     * @return True if at least one variable was collected
     */
    public static boolean collectVariables(String text, Card card, OnCollectCardVariableListener listener) {
        // whether at least one variable was collected
        boolean isMissing = false;
        // temporary buffer for variable's name
        StringBuilder valueVarBuffer = new StringBuilder();
        // flag set to true after $ is found and until } isn't find
        boolean variable = false;
        // flag set to true after $ is found and until { isn't find
        boolean bracketBefore = false;
        // flag set to true after escaping character
        boolean controlSkip = false;

        // loop through the message string collecting all ${xx} variable names
        for (int i = 0; i < text.length(); i++) {
            // Grammar: "\" makes the next character literal; "${name}" reports "name", e.g. "Hi
            // ${user}" calls collect(card, "user").
            final char character = text.charAt(i);

            // escaped characters are skipped
            if (controlSkip) {
                // reset escape character flag
                controlSkip = false;
            } else if (character == '\\') {
                // set value to skip every next character
                controlSkip = true;
            } else if (character == '$') {
                variable = true;
            } else if (variable && character == '{') {
                // we have found variable start {
                bracketBefore = true;
            } else if (variable && bracketBefore) {
                // we have found variable end, try to collect variable
                if (character == '}') {
                    // An empty "${}" reports nothing but still resets the parser state.
                    String variableString = valueVarBuffer.toString();
                    //callback to collect this variable
                    if (valueVarBuffer.length() > 0) {
                        listener.collect(card, variableString);
                        isMissing = true;
                        valueVarBuffer = new StringBuilder();
                    }

                    variable = false;
                    bracketBefore = false;
                } else {
                    // store variable name
                    valueVarBuffer.append(character);
                }
            }
        }

        // An unclosed "${abc" at the end of the text is never reported.
        return isMissing;
    }

    /**
     * Returns null when any referenced variable has an empty value, so callers get no partial
     * text. Example: "Free ${gb} GB" with gb = 5 gives "Free 5 GB".
     */
    public static String replaceVariables(String text, CardVariablesProvider provider) {
        StringBuilder replacedTextBuffer = new StringBuilder();
        StringBuilder valueVarBuffer = new StringBuilder();
        StringBuilder bodyVarBuffer;
        boolean variable = false;
        boolean bracketBefore = false;
        boolean controlSkip = false;

        for (int i = 0; i < text.length(); i++) {
            final char actChar = text.charAt(i);

            if (controlSkip) {
                // The escape backslash is dropped and the next character is kept literally, so
                // "\$" yields "$".
                replacedTextBuffer.append(actChar);
                controlSkip = false;
            } else if (actChar == '\\') {
                controlSkip = true;
            } else if (actChar == '$') {
                // The "$" and "{" markers are consumed and never copied to the output.
                variable = true;
            } else if (variable && actChar == '{') {
                bracketBefore = true;
            } else if (variable && bracketBefore) {
                if (actChar == '}') {
                    String variableString = valueVarBuffer.toString();
                    if (provider.isValueEmpty(variableString)) {
                        return null;
                    }

                    replacedTextBuffer.append(provider.getStringValue(variableString));

                    variable = false;
                    bracketBefore = false;
                    // The name buffer is cleared only after a closing brace; an unclosed "${abc"
                    // drops its trailing characters from the result.
                    valueVarBuffer = new StringBuilder();
                } else {
                    valueVarBuffer.append(actChar);
                }
            } else {
                replacedTextBuffer.append(actChar);
            }
        }

        bodyVarBuffer = replacedTextBuffer;
        return bodyVarBuffer.toString();
    }

    /**
     * Rip off ${...} specifying variable name in the string.
     *
     * @param varToken variable token in the form ${variableName}.
     * @return Variable name or null.
     */
    public static String extractVariableName(String varToken) {
        // "${}" is the shortest match at 3 characters, so the substring end is never before its
        // start; "${}" yields "".
        boolean startsWithPrefix = varToken.startsWith("${");
        boolean endsWithSuffix = varToken.endsWith("}");

        String varName = null;
        if (startsWithPrefix && endsWithSuffix) {
            varName = varToken.substring(2, varToken.length() - 1);
        }

        return varName;
    }

    /**
     * Normalize the network name to one of the known network groups used in statistics.
     *
     * @return network group or not availability string.
     */
    public static String normalizeNetworkName(String networkName) {
        // Matching is exact and case-sensitive, so "AdMob" gives "N/A"; a null name throws
        // NullPointerException from the String switch.
        return switch (networkName) {
            case "admob" -> "admob";
            case "facebook" -> "facebook";
            case "heyzap" -> "heyzap";
            case "heyzap_cross_promo" -> "heyzap_cross_promo";
            default -> "N/A";
        };
    }

    public static String cacheLocationName(int cacheLocation) {
        // Uses the same cache codes as FeedShownTrackedEvent: 1 is memory, 2 is filesystem, and
        // anything else is "none".
        return switch (cacheLocation) {
            case 1 -> "memory";
            case 2 -> "filesystem";
            default -> "none";
        };
    }

    public static String densityName(Context context) {
        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        return switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW -> "ldpi";
            case DisplayMetrics.DENSITY_MEDIUM -> "mdpi";
            case DisplayMetrics.DENSITY_TV -> "tvdpi";
            case DisplayMetrics.DENSITY_HIGH -> "hdpi";
            case DisplayMetrics.DENSITY_XHIGH -> "xhdpi";
            case DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi";
            case DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi";
            default -> "xxxhdpi";
        };
    }

    /**
     * Null or empty input gives null; ["a", "b"] gives "a;b"; a null element inside a longer array
     * is appended as "null".
     */
    public static String joinWithSemicolon(String[] strings) {
        String result;
        if (strings == null || strings.length == 0) {
            result = null;
        } else if (strings.length == 1) {
            result = strings[0];
        } else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < strings.length; i++) {
                if (i > 0) {
                    builder.append(';');
                }
                builder.append(strings[i]);
            }

            result = builder.toString();
        }

        return result;
    }

    /**
     * Get application's meta data string value.
     *
     * @param context current application's context
     * @param key meta data field name
     * @return application meta data value or {@code null} if the key is empty or the value can't be read
     */
    public static String getMetaDataString(Context context, String key) throws IllegalArgumentException {
        String result = null;
        // An empty key skips the package lookup and returns null.
        if (!TextUtils.isEmpty(key)) {
            ApplicationInfo appInfo;
            try {
                appInfo = context.getPackageManager().getApplicationInfo
                        (context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo == null) {
                    return result;
                }
            } catch (PackageManager.NameNotFoundException e) {
                return result;
            }
            Bundle bundle = appInfo.metaData;

            if (bundle != null) {
                // getString yields null when the stored value is not a String, e.g. a numeric
                // meta-data value.
                result = bundle.getString(key);
            }
        }

        return result;
    }

    /**
     * Modifies the given list in place and returns it; the list must support Iterator.remove,
     * otherwise UnsupportedOperationException is thrown.
     */
    public static List<?> removeNulls(List<?> items) {
        Iterator<?> iterator = items.iterator();

        while (iterator.hasNext()) {
            Object o = iterator.next();
            if (o == null) {
                iterator.remove();
            }
        }

        return items;
    }

}
