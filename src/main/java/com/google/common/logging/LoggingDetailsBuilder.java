/*
 * Builder for LoggingDetails, created by LoggingDetails.a() for request 5 and seeded from its
 * DEFAULT_INSTANCE.
 */
package com.google.common.logging;

public final class LoggingDetailsBuilder extends com.google.ag.bl<LoggingDetails, LoggingDetailsBuilder> implements com.google.ag.dh {
    LoggingDetailsBuilder() {
        super(LoggingDetails.DEFAULT_INSTANCE);
    }
}
