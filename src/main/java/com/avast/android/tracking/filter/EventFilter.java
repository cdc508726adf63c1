/*
 * Decides whether an event on a screen passes, using replaceable string rules.
 */
package com.avast.android.tracking.filter;

import java.util.List;

public interface EventFilter {

    boolean accepts(String screen, FilterableEvent event);

    void setRules(List<String> rules);
}
