/*
 * Singleton check that accepts a number only when LoggedEventType.forNumber finds a constant, so 1
 * to 4 pass.
 */
package com.google.common.logging;

final class LoggedEventTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LoggedEventTypeVerifier();

    private LoggedEventTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LoggedEventType.forNumber(number) != null;
    }
}
