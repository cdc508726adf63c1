/*
 * Wraps a configuration object as an event payload; the configuration is held in a final field and
 * surfaced only through toString, which embeds the configuration's own string form.
 */
package com.avast.android.antitheft.tracking.event;

import com.avast.android.shepherd.ShepherdConfig;

public class ShepherdConfigurationChangedEvent {
    private final ShepherdConfig mShepherdConfig;

    public ShepherdConfigurationChangedEvent(ShepherdConfig shepherdConfig) {
        mShepherdConfig = shepherdConfig;
    }

    @Override
    public String toString() {
        return "ShepherdConfigurationChangedEvent{" +
                "mShepherdConfig=" + mShepherdConfig +
                '}';
    }
}
