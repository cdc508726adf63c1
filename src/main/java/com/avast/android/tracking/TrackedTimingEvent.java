package com.avast.android.tracking;

import android.text.TextUtils;

import com.avast.android.tracking.filter.FilterableEvent;
import com.avast.android.tracking.filter.Rule;

/**
 * Represents trackable timing event from tracking backend perspective.
 */
public abstract class TrackedTimingEvent implements FilterableEvent {

	/**
	 * Category and value are checked in the constructor and always set; action and label may be
	 * null.
	 */
	protected final String category;
	protected final String action;
	protected final String label;
	protected Long value;

	/**
	 * Use this constructor if you need to track a timing event, which must be accompanied with a label regardless of the backend. 
	 * If backend still supports this feature or not depends on the backend implementation
	 * @param category Typically the object that was interacted with. Cannot be <code>null</code>.
	 * @param value The event value. Cannot be <code>null</code>
	 * @param action The type of interaction. Can be <code>null</code>.
	 * @param label Useful for categorizing events. Can be <code>null</code>.
	 */
	protected TrackedTimingEvent(String category, Long value, String action, String label) {
		// Empty category and null value are rejected so equals and hashCode can dereference them
		// without checks.
		if (TextUtils.isEmpty(category)) {
			throw new IllegalArgumentException("Category can't be null.");
		}
		if (value == null) {
			throw new IllegalArgumentException("Value must be set.");
		}
		this.category = category;
		this.action = action;
		this.label = label;
		this.value = value;
	}
	
	public String getCategory() {
		return category;
	}
	public String getLabel() {
		return label;
	}
	public Long getValue() {
		return value;
	}
	public String getAction() {
		return action;
	}

	/**
	 * Matching is performed manually. All parts are checked, and if some of them are <code>null</code>, they are omitted.
	 * @param screen screen name
	 * @param rule rule to check against
	 * @return <code>true</code> if this timing event matches the rule for given screen
	 */
	@Override
	public boolean matches(String screen, Rule rule) {
		// The rule must not be null. Action is checked against the rule's variable pattern, not
		// its action pattern.
		return TrackUtils.matches(rule.getScreenPattern(), screen)
				&& TrackUtils.matches(rule.getCategoryPattern(), category)
				&& TrackUtils.matches(rule.getVariablePattern(), action)
				&& TrackUtils.matches(rule.getLabelPattern(), label);
	}

	@Override
	public String toString() {
		return String.format("Tracked timing event, category: %s, action: %s, label: %s, value: %d", category, action, label, value);
	}

	/**
	 * Uses getClass, so instances of two different subclasses are never equal even with the same
	 * fields.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TrackedTimingEvent that = (TrackedTimingEvent) o;

		if (!category.equals(that.category)) return false;
		if (label != null ? !label.equals(that.label) : that.label != null) return false;
		if (!value.equals(that.value)) return false;
		return !(action != null ? !action.equals(that.action) : that.action != null);

	}

	@Override
	public int hashCode() {
		int result = category.hashCode();
		result = 31 * result + (label != null ? label.hashCode() : 0);
		result = 31 * result + value.hashCode();
		result = 31 * result + (action != null ? action.hashCode() : 0);
		return result;
	}
}
