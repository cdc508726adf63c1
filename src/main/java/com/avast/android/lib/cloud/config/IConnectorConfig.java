/*
 * Marker type for connector settings; its class name is part of the factory key.
 */
package com.avast.android.lib.cloud.config;

public interface IConnectorConfig {
}
