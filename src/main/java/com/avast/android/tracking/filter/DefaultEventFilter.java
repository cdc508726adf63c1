/*
 * Keeps Rule objects parsed from rule strings and accepts an event when it matches any one of
 * them. setRules builds a new list and swaps it in under the instance lock, so accepts never
 * iterates a half-built list.
 */
package com.avast.android.tracking.filter;

import java.util.ArrayList;
import java.util.List;

public class DefaultEventFilter implements EventFilter {

    private List<Rule> rules;

    /**
     * @param rules list of string representation of rules in format
     *
     * "+/category={category pattern}/action={action pattern}/variable={variable pattern}/label={label pattern}/value={value pattern}"
     *
     * @see Rule#parse(String)
     */
    public DefaultEventFilter(List<String> rules) {
        setRules(rules);
    }

    @Override
    public boolean accepts(String screen, FilterableEvent event) {
        if (event != null) {
            synchronized (this) {
                // The first matching rule decides acceptance; a null event or an empty rule list
                // yields false.
                for (Rule r : rules) {
                    if (event.matches(screen, r)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void setRules(List<String> rules) {
        synchronized (this) {
            List<Rule> r2 = new ArrayList<Rule>();
            if (rules != null) {
                for (String r : rules) {
                    Rule rr = Rule.parse(r);
                    // Strings that Rule.parse rejects are skipped, and a null list leaves no
                    // rules, so nothing is accepted.
                    if (rr != null) {
                        r2.add(rr);
                    }
                }
            }
            this.rules = r2;
        }
    }

}
