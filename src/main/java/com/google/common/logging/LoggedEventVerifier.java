/*
 * Singleton check that accepts a number only when LoggedEvent.forNumber finds a constant, so 1 to
 * 4 pass.
 */
package com.google.common.logging;

final class LoggedEventVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LoggedEventVerifier();

    private LoggedEventVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LoggedEvent.forNumber(number) != null;
    }
}
