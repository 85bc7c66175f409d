/*
 * Shared INSTANCE whose a(number) asks LoggingSource.forNumber; with no constants it answers false
 * for every number.
 */
package com.google.common.logging;

final class LoggingSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LoggingSourceVerifier();

    private LoggingSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LoggingSource.forNumber(number) != null;
    }
}
