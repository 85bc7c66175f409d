/*
 * Returned by LoggingEvent for method 5; it gives LoggingEvent.DEFAULT_INSTANCE to its superclass
 * constructor.
 */
package com.google.common.logging.directions;

import com.google.ag.dh;

public final class LoggingEventBuilder extends com.google.ag.bl<LoggingEvent, LoggingEventBuilder>
        implements dh {
    LoggingEventBuilder() {
        super(LoggingEvent.DEFAULT_INSTANCE);
    }
}
