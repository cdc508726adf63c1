package com.avast.android.tracking.filter;

import java.util.List;

/**
 * Specifies class used by {@link BaseFilteringRulesProvider} to propagate rules change.
 */
public interface OnFilteringRulesChangeListener {

    /**
     * Invoked every time {@link BaseFilteringRulesProvider} rules change.
     * @param newRules Changed filtering rules.
     */
    public void onRulesChanged(List<String> newRules);

}
