package com.avast.android.feed.conditions;

/**
 * This condition always evaluates to false.
 */
public class UnknownCondition implements CardCondition {
    @Override
    public boolean evaluate() {
        // Always false, whatever the device state.
        return false;
    }
}
