/*
 * Builder seeded with LoggingInfo's default instance; created by LoggingInfo's request 5.
 */
package com.google.au.proto;

public final class LoggingInfoBuilder extends com.google.ag.bl<LoggingInfo, LoggingInfoBuilder> implements com.google.ag.dh {
    LoggingInfoBuilder() {
        super(LoggingInfo.DEFAULT_INSTANCE);
    }
}
