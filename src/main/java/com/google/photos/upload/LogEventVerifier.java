/*
 * Singleton number check that passes exactly 1 through 7, through LogEvent.forNumber returning
 * nonzero.
 */
package com.google.photos.upload;

final class LogEventVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LogEventVerifier();

    private LogEventVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LogEvent.forNumber(number) != 0;
    }
}
