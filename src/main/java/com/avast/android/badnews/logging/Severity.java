/*
 * Mirrors the config's logging levels, with a reverse map from config level to severity built once
 * when the enum loads. fromLevel() uses that map, and compare() orders severities by the config
 * level numbers.
 */
package com.avast.android.badnews.logging;

import com.avast.shepherd.data.ConfigProto;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

enum Severity {
    VERBOSE(ConfigProto.LoggingLevel.VERBOSE),
    DEBUG(ConfigProto.LoggingLevel.DEBUG),
    INFO(ConfigProto.LoggingLevel.INFO),
    WARNING(ConfigProto.LoggingLevel.WARNING),
    ERROR(ConfigProto.LoggingLevel.ERROR),
    ASSERT(ConfigProto.LoggingLevel.ASSERT);

    private static final Map<ConfigProto.LoggingLevel, Severity> severityByLevel =
            new HashMap<ConfigProto.LoggingLevel, Severity>();

    static {
        // Each constant maps its own distinct level, so every config level listed above resolves
        // to exactly one severity.
        for (Severity severity : EnumSet.allOf(Severity.class)) {
            severityByLevel.put(severity.getLevel(), severity);
        }
    }

    private final ConfigProto.LoggingLevel level;

    private Severity(ConfigProto.LoggingLevel level) {
        this.level = level;
    }

    final ConfigProto.LoggingLevel getLevel() {
        return this.level;
    }

    static Severity fromLevel(ConfigProto.LoggingLevel level) {
        // HashMap.get returns null for a level that no constant maps.
        return severityByLevel.get(level);
    }

    static int compare(Severity s1, Severity s2) {
        // The result is negative when s1 has the lower level number, zero when the numbers are
        // equal, and positive otherwise.
        return s1.getLevel().getNumber() - s2.getLevel().getNumber();
    }
}
