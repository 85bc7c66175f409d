/*
 * Its package-private constructor passes LoggingEvent.DEFAULT_INSTANCE to bl; LoggingEvent's
 * request 5 creates one.
 */
package com.google.common.logging.proto.events;

public final class LoggingEventBuilder extends com.google.ag.bl<LoggingEvent, LoggingEventBuilder> implements com.google.ag.dh {
    LoggingEventBuilder() {
        super(LoggingEvent.DEFAULT_INSTANCE);
    }
}
