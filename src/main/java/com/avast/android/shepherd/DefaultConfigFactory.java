package com.avast.android.shepherd;

import com.avast.shepherd.data.ConfigProto;

/**
 * The config used where the downloaded one has no value: enabled, every log kept for BadNews,
 * no server host (ConfigDownloader then takes the app's setting), and Burger's defaults: 500 events
 * queued, 500 per envelope, sent hourly.
 */
class DefaultConfigFactory {

    static ConfigProto.Config create() {
        return ConfigProto.Config.newBuilder()
                .setCommonConfig(ConfigProto.CommonConfig.newBuilder()
                        .setEnabled(true)
                        .setDebugMode(false)
                        .setLoggingLevel(ConfigProto.LoggingLevel.VERBOSE)
                        .setBurgerConfig(ConfigProto.BurgerConfig.newBuilder()
                                .setSendLimit(500)
                                .setBatchSize(500)
                                .setDelay(60 * 60 * 1000)))
                .setAatConfig(ConfigProto.AatConfig.newBuilder())
                .build();
    }
}
