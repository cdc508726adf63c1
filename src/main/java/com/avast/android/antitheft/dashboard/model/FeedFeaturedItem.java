package com.avast.android.antitheft.dashboard.model;

import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;

/**
 * Feed card with a summary that leads to one protection settings screen.
 */
public abstract class FeedFeaturedItem extends FeedItem {

    private int summaryRes;

    private ProtectionSettingsScreens targetScreen;

    /**
     * @return Resource ID for a text summary.
     */
    public int getSummaryRes() {
        return summaryRes;
    }

    /**
     * @return Target screen for navigating to protection settings upon selecting this item.
     */
    public ProtectionSettingsScreens getTargetScreen() {
        return targetScreen;
    }
}
