/*
 * Its package-private constructor passes LogEvent.DEFAULT_INSTANCE to bl; LogEvent's request 5
 * creates one.
 */
package com.google.common.logging.proto.events;

public final class LogEventBuilder extends com.google.ag.bl<LogEvent, LogEventBuilder> implements com.google.ag.dh {
    LogEventBuilder() {
        super(LogEvent.DEFAULT_INSTANCE);
    }
}
