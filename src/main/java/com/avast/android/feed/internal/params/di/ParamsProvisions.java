/*
 * Lists the two providers a params component exposes: application info and A/B test bucket.
 */
package com.avast.android.feed.internal.params.di;

import com.avast.android.feed.internal.params.abtest.ABTestProvider;
import com.avast.android.feed.internal.params.appinfo.AppInfoProvider;

public interface ParamsProvisions {

    AppInfoProvider getAppInfoProvider();

    ABTestProvider getAbTestProvider();
}
