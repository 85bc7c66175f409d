/*
 * Starts bl from LogEventFactory.DEFAULT_INSTANCE; LogEventFactory's request 5 makes a fresh one
 * on each call.
 */
package com.google.logging.clearcut.backend.client;

public final class LogEventFactoryBuilder extends com.google.ag.bl<LogEventFactory, LogEventFactoryBuilder> implements com.google.ag.dh {
    LogEventFactoryBuilder() {
        super(LogEventFactory.DEFAULT_INSTANCE);
    }
}
