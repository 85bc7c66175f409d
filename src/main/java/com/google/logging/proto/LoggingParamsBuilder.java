/*
 * Seeds bl with LoggingParams.DEFAULT_INSTANCE; its constructor is package-private.
 */
package com.google.logging.proto;

public final class LoggingParamsBuilder extends com.google.ag.bl<LoggingParams, LoggingParamsBuilder> implements com.google.ag.dh {
    LoggingParamsBuilder() {
        super(LoggingParams.DEFAULT_INSTANCE);
    }
}
