/*
 * Dashboard view contract for showing feed data, receiving the AntiTheft instance and refreshing;
 * it also extends IHasContext.
 */
package com.avast.android.antitheft.dashboard.view;

import com.avast.android.feed.FeedData;
import com.avast.android.mortarviewpresenter.mortar.IHasContext;
import com.avast.android.sdk.antitheft.AntiTheft;

public interface IDashboardView extends IHasContext {

    void showFeed(FeedData feedData);

    void setAntiTheft(AntiTheft antiTheft);

	void refresh();
}
