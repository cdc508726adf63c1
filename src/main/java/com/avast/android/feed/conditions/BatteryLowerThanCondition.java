/*
 * Holds when the injected BatteryStateProvider reports a level strictly below the JSON "value"
 * threshold. The constructor injects the provider, so an instance built through its no-argument
 * constructor is ready to evaluate.
 */
package com.avast.android.feed.conditions;

import com.avast.android.feed.device.battery.BatteryStateProvider;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.google.gson.annotations.SerializedName;

import javax.inject.Inject;

public class BatteryLowerThanCondition implements CardCondition {

    /**
     * transient keeps Gson from reading or writing this field.
     */
    @Inject
    transient BatteryStateProvider mBatteryStateProvider;

    @SerializedName(value = "value")
    int threshold;

    public BatteryLowerThanCondition() {
        ComponentHolder.getComponent().inject(this);
    }

    @Override
    public boolean evaluate() {
        // Example: threshold 20 holds at level 19 but not at 20. A missing value leaves 0, which
        // holds only for a negative level.
        return mBatteryStateProvider.getBatteryLevel() < threshold;
    }

}
