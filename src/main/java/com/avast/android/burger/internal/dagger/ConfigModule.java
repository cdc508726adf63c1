/*
 * Feeds configuration into the graph from two objects given at construction. The initial
 * BurgerConfig seeds one singleton DefaultBurgerConfigProvider, and BurgerConfig itself is read
 * from that provider on each request. The ConfigProvider is handed out unchanged.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.internal.config.DefaultBurgerConfigProvider;
import com.avast.android.config.ConfigProvider;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ConfigModule {

	protected final BurgerConfig config;
	protected final ConfigProvider configProvider;

	public ConfigModule(BurgerConfig config, ConfigProvider configProvider) {
		this.config = config;
		this.configProvider = configProvider;
	}

	@Provides
	@Singleton
	public BurgerConfigProvider provideBurgerConfigProvider() {
		return new DefaultBurgerConfigProvider(config);
	}

	/**
	 * This method is unscoped, so each request asks the provider again and gets the config stored
	 * by the latest setConfig.
	 */
	@Provides
	public BurgerConfig provideBurgerConfig(BurgerConfigProvider provider) {
		return provider.getConfig();
	}

	@Provides
	@Singleton
	public ConfigProvider provideConfigProvider() {
		return configProvider;
	}
}
