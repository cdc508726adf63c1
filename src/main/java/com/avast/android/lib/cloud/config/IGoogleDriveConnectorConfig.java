package com.avast.android.lib.cloud.config;

import java.util.List;

public interface IGoogleDriveConnectorConfig extends IConnectorConfig {

    List<String> getScopes();

    /**
     * Address of the Drive API (ending with a slash).
     */
    String getRootUrl();
}
