/*
 * Package-private builder passing LogMetadata.DEFAULT_INSTANCE to its superclass; LogMetadata's
 * request 5 creates one.
 */
package com.google.common.logging;

public final class LogMetadataBuilder extends com.google.ag.bl<LogMetadata, LogMetadataBuilder> implements com.google.ag.dh {
    LogMetadataBuilder() {
        super(LogMetadata.DEFAULT_INSTANCE);
    }
}
