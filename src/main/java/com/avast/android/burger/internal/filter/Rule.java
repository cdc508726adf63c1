/*
 * Parses one topic string, a sign character followed by a dotted pattern, into a sign and a
 * compiled regex. matches then tests an event type against that regex after joining its numbers
 * with dots.
 */
package com.avast.android.burger.internal.filter;

import android.text.TextUtils;

import com.avast.android.burger.util.LH;

import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Immutable.
 */
public final class Rule {

    /**
     * Accepts dot-separated segments that are each digits or a single '*', e.g. "1.*.3"; "1..2"
     * and "1.2." are rejected.
     */
    public static final Pattern VALID_RULE_PATTERN = Pattern.compile("(((\\d+|\\*{1}){1}\\.)*(\\d+|\\*{1}){1})");
    private final Pattern pattern;
    /**
     * 2 for a '+' prefix and 1 for '-'; package-private because DefaultTopicFilter reads it.
     */
    final int sign;

    private Rule(int sign, Pattern pattern) {
        this.sign = sign;
        this.pattern = pattern;
    }

    /**
     * The rule text is compiled as a regex with literal dots and '*' matching any text, and must
     * match the whole dotted string. Event [1, 2, 3]
     * is tested as "1.2.3".
     */
    public boolean matches(Iterable<Integer> eventType) {
        final String s = toDottedString(eventType);
        return pattern.matcher(s).matches();
    }

    private static String toDottedString(Iterable<Integer> eventType) {
        final StringBuilder sb = new StringBuilder();
        final Iterator<Integer> iterator = eventType.iterator();
        // An empty event type becomes "", which only the rule "*" (compiled to ".*") matches.
        if (!iterator.hasNext()) {
            return "";
        }
        sb.append(iterator.next());
        while (iterator.hasNext()) {
            sb.append(".").append(iterator.next());
        }
        return sb.toString();
    }

    public static Rule parse(String s) {
        // At least two characters are needed, one for the sign and one for a segment.
        if (TextUtils.isEmpty(s) || s.length() < 2) {
            return null;
        }

        final int sign;
        switch (s.charAt(0)) {
            case '+':
                sign = 2;
                break;
            case '-':
                sign = 1;
                break;
            default:
                return null;
        }
        final Rule rule;
        final String specificRule = s.substring(1);
        if (!VALID_RULE_PATTERN.matcher(specificRule).matches()) {
            LH.log.debug("Invalid rule was ignored, rule: " + s);
            rule = null;
        } else {
            // "-1.*" compiles to "1\..*", which matches "1.5" and "1.5.7" but not "1", because the
            // dot is literal and required while ".*" also spans later dots.
            final Pattern pattern = Pattern.compile(specificRule.replace(".", "\\.").replace("*", ".*"));
            rule = new Rule(sign, pattern);
        }
        return rule;
    }

}
