/*
 * Passes LoggingData.DEFAULT_INSTANCE to the base; LoggingData's request 5 creates it.
 */
package com.google.mapsproto.place.messages;

public final class LoggingDataBuilder extends com.google.ag.bl<LoggingData, LoggingDataBuilder> implements com.google.ag.dh {
    LoggingDataBuilder() {
        super(LoggingData.DEFAULT_INSTANCE);
    }
}
