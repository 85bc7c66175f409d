/*
 * Accepts a number only when LoggingEvent.forNumber finds a constant for it, so 1 and 2 pass and 0
 * fails; one shared instance.
 */
package com.google.common.logging.proto;

final class LoggingEventVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LoggingEventVerifier();

    private LoggingEventVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LoggingEvent.forNumber(number) != null;
    }
}
