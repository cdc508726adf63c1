package com.avast.android.tracking;

import android.text.TextUtils;

import com.avast.android.tracking.filter.FilterableEvent;
import com.avast.android.tracking.filter.Rule;

/**
 * Represents trackable event from tracking backend perspective. 3 level event category - action + label.
 */
public abstract class TrackedEvent implements FilterableEvent {

    private final String category;
    private final String action;
    private final String label;
    private final Long value;

    /**
     * Use this constructor if you need to track an event, which must be accompanied with a label regardless of the backend.
     * If backend still supports this feature or not depends on the backend implementation
     * @param category Typically the object that was interacted with. Cannot be <code>null</code>.
     * @param action The type of interaction. Cannot be <code>null</code>.
     * @param label Useful for categorizing events. Can be <code>null</code>.
     * @param value The event value. Can be <code>null</code>.
     */
    protected TrackedEvent(String category, String action, String label, Long value) {
        // Empty strings are rejected too, not only null, so equals and hashCode may dereference
        // category and action.
        if (TextUtils.isEmpty(category)) {
            throw new IllegalArgumentException("Category can't be null.");
        }
        if (TextUtils.isEmpty(action)) {
            throw new IllegalArgumentException("Action can't be null.");
        }

        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
    }

    /**
     * Use this constructor if you don't track values.
     * @see #TrackedEvent(String, String, String, Long)
     * @param category Typically the object that was interacted with. Cannot be <code>null</code>.
     * @param action The type of interaction. Cannot be <code>null</code>.
     * @param label Useful for categorizing events. Can be <code>null</code>.
     */
    protected TrackedEvent(String category, String action, String label) {
        this(category, action, label, null);
    }

    /**
     * Use this constructor if you don't track labels or value.
     * @see #TrackedEvent(String, String, String, Long)
     * @param category Typically the object that was interacted with. Cannot be <code>null</code>.
     * @param action The type of interaction. Cannot be <code>null</code>.
     */
    protected TrackedEvent(String category, String action) {
        this(category, action, null, null);
    }

    public String getCategory() {
        return category;
    }

    public String getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public Long getValue() {
        return value;
    }

    /**
     * Matching is performed manually. All parts are checked, and if some of them are <code>null</code>, they are omitted.
     *
     * @param screen screen name
     * @param rule rule to check against
     * @return <code>true</code> if this event matches the rule for given screen
     */
    @Override
    public boolean matches(String screen, Rule rule) {
        // A null rule never matches. Each null pattern in the rule is skipped, and a null label
        // fails any non-null label pattern.
        return rule != null
                && TrackUtils.matches(rule.getScreenPattern(), screen)
                && TrackUtils.matches(rule.getCategoryPattern(), category)
                && TrackUtils.matches(rule.getActionPattern(), action)
                && TrackUtils.matches(rule.getLabelPattern(), label);
    }

    /**
     * A null value is printed as "null" by String.format.
     */
    @Override
    public String toString() {
        return String.format("Tracked event, category: %s, action: %s, label: %s, value: %d", category, action, label, value);
    }

    /**
     * Uses getClass, so instances of two different subclasses are never equal even with the same
     * fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackedEvent that = (TrackedEvent) o;

        if (!category.equals(that.category)) return false;
        if (!action.equals(that.action)) return false;
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        return !(value != null ? !value.equals(that.value) : that.value != null);

    }

    /**
     * Combines the same fields as equals, with null label or value counting as 0, so equal events
     * hash alike.
     */
    @Override
    public int hashCode() {
        int result = category.hashCode();
        result = 31 * result + action.hashCode();
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}
