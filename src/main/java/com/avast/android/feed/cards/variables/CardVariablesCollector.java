package com.avast.android.feed.cards.variables;

import com.avast.android.feed.cards.Card;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Collects the variables each card uses while the cards load.
 */
public class CardVariablesCollector implements OnCollectCardVariableListener {

    private final Map<Card, List<String>> variables = new ConcurrentHashMap<>();

    @Override
    public void collect(Card card, String variable) {
        List<String> cardVariables = variables.get(card);
        if (cardVariables == null) {
            cardVariables = new ArrayList<>();
            variables.put(card, cardVariables);
        }
        if (!cardVariables.contains(variable)) {
            cardVariables.add(variable);
        }
    }

    /**
     * All variables the cards use, or null when they use none.
     */
    public String[] getRequiredCardVariables() {
        Set<String> all = new LinkedHashSet<>();
        for (List<String> cardVariables : variables.values()) {
            all.addAll(cardVariables);
        }
        return all.isEmpty() ? null : all.toArray(new String[all.size()]);
    }

    public List<String> getVariables(Card card) {
        return variables.get(card);
    }

    public boolean matchCard(Card card) {
        return variables.containsKey(card);
    }
}
