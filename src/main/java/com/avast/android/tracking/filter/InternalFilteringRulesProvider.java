package com.avast.android.tracking.filter;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Class used to provide Tracking library with filtering rules.
 */
public class InternalFilteringRulesProvider extends BaseFilteringRulesProvider {

    /**
     * Loads rules from the given bundle.
     * @param params bundle holding the rules under "trackingFilteringRules".
     */
    public void loadFromBundle(Bundle params) {
        // params must not be null. A missing key yields null, which clears any stored rules. The
        // listener is told only when the rules differ.
        ArrayList<String> ruleStrings = params.getStringArrayList("trackingFilteringRules");
        if (rulesDiffer(ruleStrings, rules)) {
            rules = ruleStrings;
            if (listener != null) {
                listener.onRulesChanged(rules);
            }
        }
    }


}
