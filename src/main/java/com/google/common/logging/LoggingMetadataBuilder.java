/*
 * Builder for LoggingMetadata, seeded from LoggingMetadata.DEFAULT_INSTANCE; LoggingMetadata.a()
 * creates it for request 5.
 */
package com.google.common.logging;

public final class LoggingMetadataBuilder extends com.google.ag.bl<LoggingMetadata, LoggingMetadataBuilder> implements com.google.ag.dh {
    LoggingMetadataBuilder() {
        super(LoggingMetadata.DEFAULT_INSTANCE);
    }
}
