/*
 * Starts builders from LoggingProto.DEFAULT_INSTANCE through a package-private constructor.
 */
package com.google.clientlogs.proto;

public final class LoggingProtoBuilder extends com.google.ag.bl<LoggingProto, LoggingProtoBuilder> implements com.google.ag.dh {
    LoggingProtoBuilder() {
        super(LoggingProto.DEFAULT_INSTANCE);
    }
}
