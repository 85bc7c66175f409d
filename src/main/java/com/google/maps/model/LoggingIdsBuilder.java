/*
 * Builder for LoggingIds, always started from LoggingIds.DEFAULT_INSTANCE.
 */
package com.google.maps.model;

public final class LoggingIdsBuilder extends com.google.ag.bl<LoggingIds, LoggingIdsBuilder> implements com.google.ag.dh {
    LoggingIdsBuilder() {
        super(LoggingIds.DEFAULT_INSTANCE);
    }
}
