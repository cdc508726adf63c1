/*
 * Process-wide registry that creates each connector once per key and returns the same instance
 * afterwards. The key is built from the connector class, account name and config class, and it
 * doubles as the connector id passed to initialize, so getConnectorById can later find the
 * instance from the id AuthActivity receives in its Intent. Every method here is synchronized on
 * the class, so lookups and creation don't race.
 */
package com.avast.android.lib.cloud;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.lib.cloud.config.IConnectorConfig;
import com.avast.android.lib.cloud.enums.ProvidedConnector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CloudConnectorFactory {

    private static volatile HashMap<String, ICloudConnector> connectors = new HashMap<>();

    public static synchronized ICloudConnector getConnector(Context context, ProvidedConnector providedConnector, String accountName) throws CloudConnectorException {
        return getOrCreateConnector(context, providedConnector.getConnectorClass(), accountName, providedConnector.getConnectorConfig());
    }

    public static synchronized ICloudConnector getOrCreateConnector(Context context, Class<? extends CloudConnector> connectorClass, String accountName, IConnectorConfig config) throws CloudConnectorException {
        String connectorKey = buildConnectorKey(connectorClass, accountName, config);
        // Creation happens at most once per key; if createConnector throws, nothing is stored and
        // a later call tries again.
        if (connectors.get(connectorKey) == null) {
            connectors.put(connectorKey, (createConnector(context, connectorKey, connectorClass, accountName, config)));
        }

        return connectors.get(connectorKey);
    }

    public static synchronized ICloudConnector getConnectorById(String connectorId) {
        return connectors.get(connectorId);
    }

    public static synchronized List<String> getConnectorIds() {
        // Returns a copy so callers can iterate while other threads add connectors.
        return new ArrayList<>(connectors.keySet());
    }

    /**
     * Example: class a.B, account "user" and config class c.D give "a.B_user_c.D"; a null or empty
     * account with a null config gives just "a.B". Two configs of the same class map to one key,
     * so the first config passed is the one kept.
     */
    private static String buildConnectorKey(Class<? extends CloudConnector> connectorClass, String accountName, IConnectorConfig config) {
        StringBuilder connectorIdBuilder = new StringBuilder(connectorClass.getName());
        if (!TextUtils.isEmpty(accountName)) {
            connectorIdBuilder.append('_');
            connectorIdBuilder.append(accountName);
        }

        if (config != null) {
            connectorIdBuilder.append('_');
            connectorIdBuilder.append(config.getClass().getName());
        }

        return connectorIdBuilder.toString();
    }

    private static ICloudConnector createConnector(Context context, String connectorId, Class<? extends CloudConnector> clazz, String accountName, IConnectorConfig config) throws CloudConnectorException {
        try {
            // Needs a public no-argument constructor; reflection errors and initialize failures
            // are both wrapped in CloudConnectorException.
            CloudConnector connector = clazz.newInstance();
            connector.initialize(context, connectorId, accountName, config);

            return connector;
        } catch (Exception e) {
            throw new CloudConnectorException("CloudConnectorFactory.getConnectorInstance() initialization of " + clazz + " failed", e);
        }
    }
}
