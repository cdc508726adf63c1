package com.avast.android.feed.conditions;

/**
 * Interface defining ability to evaluate a condition of a card.
 */
public interface CardCondition {
    /**
     * Main method for condition evaluation.
     *
     * @return true if the condition is met, false otherwise
     */
    boolean evaluate();
}
