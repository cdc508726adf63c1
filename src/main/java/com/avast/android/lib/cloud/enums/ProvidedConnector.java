/*
 * Lists the connectors the library ships, pairing each with its implementation class and the
 * config interface it needs, and keeping one config per constant for the whole process.
 * setConnectorConfig must be called with an instance of that config type before
 * getConnectorConfig, which throws IllegalStateException until then; the setter throws
 * IllegalArgumentException for a config of any other type.
 */
package com.avast.android.lib.cloud.enums;

import com.avast.android.lib.cloud.CloudConnector;
import com.avast.android.lib.cloud.config.IConnectorConfig;
import com.avast.android.lib.cloud.config.IGoogleDriveConnectorConfig;
import com.avast.android.lib.cloud.core.googledrive.GoogleDriveConnector;

public enum ProvidedConnector {

    GOOGLE_DRIVE(GoogleDriveConnector.class, IGoogleDriveConnectorConfig.class);

    private Class<? extends CloudConnector> connectorClass;

    private Class<? extends IConnectorConfig> configClass;

    /**
     * Volatile so a value written under the synchronized setter is visible to getConnectorConfig,
     * which reads it without taking the lock.
     */
    private volatile IConnectorConfig connectorConfig;

    ProvidedConnector(Class<? extends CloudConnector> connectorClass, Class<? extends IConnectorConfig> configClass) {
        this.connectorClass = connectorClass;
        this.configClass = configClass;
    }

    public Class<? extends CloudConnector> getConnectorClass() {
        return connectorClass;
    }

    public IConnectorConfig getConnectorConfig() {
        if (connectorConfig == null && configClass != null) {
            throw new IllegalStateException("Config required for " + this.name() + " connector. Call " + this.name() + ".setConnectorConfig("
                + configClass.getCanonicalName() + ") before use.");
        } else {
            return connectorConfig;
        }
    }

    public synchronized void setConnectorConfig(IConnectorConfig connectorConfig) {
        // A null config fails isInstance, so null is rejected here as well.
        if (configClass != null && !configClass.isInstance(connectorConfig)) {
            throw new IllegalArgumentException(this.name() + " connector config must be instance of " + configClass.getCanonicalName());
        }

        this.connectorConfig = connectorConfig;
    }
}
