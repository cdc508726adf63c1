/*
 * Saves single analytics events and loads them back, using the configuration to adjust the loaded
 * events.
 */
package com.avast.android.burger.internal.storage;

import android.content.Context;

import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.burger.BurgerConfig;

import java.util.List;

/**
 * Event persisting/loading implementer.
 */
public interface PersistedEventsManager {

	boolean saveEvent(Context c, AnalyticsProto.Event e);

	List<AnalyticsProto.Event> loadEvents(Context c, BurgerConfig config);

}
