package com.avast.android.antitheft.dashboard.model;

/**
 * Base for dashboard feed cards; subclasses choose the action label.
 */
public abstract class FeedItem {

    private int itemId;

    /**
     * @return ID of this item.
     */
    public int getItemId() {
        return itemId;
    }

    /**
     * @return String resource ID for the action label of this item.
     */
    public abstract int getLabelRes();
}
