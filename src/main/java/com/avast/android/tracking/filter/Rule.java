package com.avast.android.tracking.filter;

import android.text.TextUtils;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Rule used to filter out events during tracking execution.
 */
public class Rule {

    /**
     * Builder used to simplify creation of tracking event rules.
     */
    public static class Builder {

        private final int direction;
        private String category;
        private String label;
        private String variable;
        private String value;
        private String action;
        private String screen;

        /**
         * Creates builder for given direction {@link Rule#direction}.
         */
        public Builder(int direction) {
            this.direction = direction;
        }

        /**
         * Sets screen name for rule which should be triggered. You can use * for every
         * screen name match.
         */
        public Builder setScreen(String screen) {
            this.screen = screen;
            return this;
        }

        /**
         * Sets category for rule which should be triggered. You can use * for every
         * category match.
         */
        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        /**
         * Sets action for rule which should be triggered. You can use * for every
         * action match.
         */
        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        /**
         * Sets event label for rule which should be triggered. You can use * for every
         * label match.
         */
        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * Sets variable name for rule which should be triggered. You can use * for every
         * variable name match.
         */
        public Builder setVariable(String variable) {
            this.variable = variable;
            return this;
        }

        /**
         * Sets event value. It is not compiled into the built {@link Rule}.
         */
        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        /**
         * Returns {@link Rule} from values entered in current {@link Builder} instance,
         * or null if a pattern is invalid.
         */
        public Rule build() {
            try {
                // Any invalid pattern makes the whole rule null, and parse then returns null too.
                Rule rule = new Rule();
                rule.direction = direction;
                rule.screenPattern = compilePattern(screen);
                rule.categoryPattern = compilePattern(category);
                rule.actionPattern = compilePattern(action);
                rule.variablePattern = compilePattern(variable);
                rule.labelPattern = compilePattern(label);
                return rule;
            } catch (PatternSyntaxException e) {
                return null;
            }
        }

        /**
         * Compiles selected attribute for process of event validation. Special character
         * * is used for whole attribute selection. Thus * equals to completely empty string.
         */
        private static Pattern compilePattern(String str) throws PatternSyntaxException {
            // A null pattern leaves the field unconstrained.
            if (TextUtils.isEmpty(str) || "*".equals(str)) {
                return null;
            } else {
                return Pattern.compile(str);
            }
        }

    }

    /**
     * Direction of a rule string starting with '-'.
     */
    private static final int FORBID = 1;

    /**
     * Direction of a rule string starting with '+'.
     */
    private static final int ALLOW = 2;

    /**
     * @see #FORBID
     * @see #ALLOW
     */
    private int direction;

    private Pattern categoryPattern;

    private Pattern labelPattern;

    private Pattern variablePattern;

    private Pattern actionPattern;

    private Pattern screenPattern;

    /**
     * Each getter returns null when its field was empty or "*" in the rule.
     */
    public Pattern getScreenPattern() {
        return screenPattern;
    }

    public Pattern getCategoryPattern() {
        return categoryPattern;
    }

    public Pattern getActionPattern() {
        return actionPattern;
    }

    public Pattern getLabelPattern() {
        return labelPattern;
    }

    public Pattern getVariablePattern() {
        return variablePattern;
    }

    private Rule() {
    }

    /**
     * Parses rule provided in string format.
     * @see Rule
     */
    public static Rule parse(String rule) {
        if (TextUtils.isEmpty(rule)) {
            return null;
        }
        int direction;
        // Example: "-/category=ui/label=*" gives FORBID, a category pattern "ui" and no label
        // constraint.
        char r0 = rule.charAt(0);
        if (r0 == '-') {
            direction = FORBID;
        } else if (r0 == '+') {
            direction = ALLOW;
        } else {
            return null;
        }
        // The second character must be '/', so "+" alone or "+x" is rejected. "+/" passes and
        // yields a rule with every pattern null.
        if (rule.length() < 2 || "/".charAt(0) != rule.charAt(1)) {
            return null;
        }
        // A pattern cannot contain '/', since that character splits the rule into pieces.
        String[] pieces = rule.substring(2).split("/");
        Builder builder = new Builder(direction);
        for (String piece : pieces) {
            // A piece whose value contains '=' splits into more than two parts and is skipped, as
            // is a piece without '=' or with an empty value.
            String[] entry = piece.split("=");
            if (entry.length != 2) {
                continue;
            }
            String key = entry[0].trim();
            String val = entry[1].trim();
            // Unknown keys are ignored, and a repeated key keeps its last value.
            if ("screen".equals(key)) {
                builder.setScreen(val);
            } else if ("category".equals(key)) {
                builder.setCategory(val);
            } else if ("action".equals(key)) {
                builder.setAction(val);
            } else if ("variable".equals(key)) {
                builder.setVariable(val);
            } else if ("label".equals(key)) {
                builder.setLabel(val);
            } else if ("value".equals(key)) {
                builder.setValue(val);
            }
        }
        return builder.build();
    }

}
