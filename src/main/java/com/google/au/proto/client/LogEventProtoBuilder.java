/*
 * Package-private builder seeded with LogEventProto.DEFAULT_INSTANCE that declares nothing else.
 */
package com.google.au.proto.client;

public final class LogEventProtoBuilder extends com.google.ag.bl<LogEventProto, LogEventProtoBuilder> implements com.google.ag.dh {
    LogEventProtoBuilder() {
        super(LogEventProto.DEFAULT_INSTANCE);
    }
}
