/*
 * Made by LoggingContext's request 5; passes LoggingContext.DEFAULT_INSTANCE to the
 * com.google.ag.bl constructor.
 */
package com.google.server.proto;

public final class LoggingContextBuilder extends com.google.ag.bl<LoggingContext, LoggingContextBuilder> implements com.google.ag.dh {
    LoggingContextBuilder() {
        super(LoggingContext.DEFAULT_INSTANCE);
    }
}
