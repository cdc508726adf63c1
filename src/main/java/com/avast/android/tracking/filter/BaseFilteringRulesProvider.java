/*
 * Holds the current rule strings and one listener; setting a listener hands it the current rules
 * at once, and rulesDiffer lets subclasses notify only on real changes.
 */
package com.avast.android.tracking.filter;

import java.util.List;

public class BaseFilteringRulesProvider {

    protected OnFilteringRulesChangeListener listener;

    protected List<String> rules;

    public void setListener(OnFilteringRulesChangeListener listener) {
        this.listener = listener;
        if (this.listener != null) {
            this.listener.onRulesChanged(rules);
        }
    }

    /**
     * Lists differ when one is null, sizes differ, or a new rule is missing from current; order is
     * ignored, so ["a","b"] equals ["b","a"].
     */
    protected boolean rulesDiffer(List<String> current, List<String> newRules) {
        if (current == null) {
            return newRules != null;
        } else {
            if (newRules == null || current.size() != newRules.size()) {
                return true;
            }
            for (String newRule : newRules) {
                if (!current.contains(newRule)) {
                    return true;
                }
            }
            return false;
        }
    }

}
