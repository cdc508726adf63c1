/*
 * Supplies the Android Context given at construction, together with singleton Settings and
 * TopicFilter instances. The context it returns is the one that Settings and other context-based
 * provisions in the graph receive.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import com.avast.android.burger.internal.filter.DefaultTopicFilter;
import com.avast.android.burger.internal.filter.TopicFilter;
import com.avast.android.burger.settings.DefaultSettings;
import com.avast.android.burger.settings.Settings;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = {ConfigModule.class, AnalyticsModule.class, SchedulerModule.class})
public class BurgerModule {

	// Held for the module's lifetime and returned as-is by provideContext.
	private final Context context;

	public BurgerModule(Context context) {
		this.context = context;
	}

	@Provides
	public Context provideContext() {
		return context;
	}

	@Provides
	@Singleton
	public Settings provideSettings(Context context) {
		return new DefaultSettings(context);
	}

	@Provides
	@Singleton
	public TopicFilter provideTopicFilter() {
		// The filter is built with a null argument and, being a singleton, is shared by all its
		// users.
		return new DefaultTopicFilter(null);
	}
}
