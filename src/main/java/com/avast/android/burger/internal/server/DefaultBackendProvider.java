/*
 * Picks the authentication host and analytics URL once, in the constructor, from the backend type
 * in the configuration. The getters only return the stored values.
 */
package com.avast.android.burger.internal.server;

import android.content.Context;

import com.avast.android.at_play.R;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.internal.util.BurgerNetworkUtils;

import javax.inject.Inject;

/**
 * Default implementation of {@link com.avast.android.burger.internal.server.BackendProvider}.
 */
public final class DefaultBackendProvider implements BackendProvider {

	private final String authHost;
	private final String analyticsUrl;

	@Override
	public String getAuthHost() {
		return authHost;
	}

	@Override
	public String getAnalyticsUrl() {
		return analyticsUrl;
	}

	@Inject
	public DefaultBackendProvider(Context context, BurgerConfig config) {
		switch (config.getBackendType()) {
			case Production: {
				// Production values come from string resources, while Test and Dev use fixed
				// hosts.
				authHost = context.getString(R.string.ffl_v1_auth_host);
				analyticsUrl = context.getString(R.string.burger_collector_url);
			}
			break;
			case Test: {
				authHost = "login-one.service.example";
				analyticsUrl = "http://collector-two.service.example";
			}
			break;
			case Dev: {
				authHost = "login-two.service.example";
				analyticsUrl = "http://collector-three.service.example";

				// Only the Dev choice also adjusts network setup, and it does so during
				// construction.
				BurgerNetworkUtils.configureDevBackend();
			}
			break;
			default:
				// Any enum value not handled above ends here, so construction fails instead of
				// leaving the final fields unset.
				throw new IllegalArgumentException("Illegal backend type " + config.getBackendType());
		}
	}
}
