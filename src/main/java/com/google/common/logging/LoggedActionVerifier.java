/*
 * Singleton check that accepts a number only when LoggedAction.forNumber finds it, so only 1
 * passes.
 */
package com.google.common.logging;

final class LoggedActionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LoggedActionVerifier();

    private LoggedActionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LoggedAction.forNumber(number) != null;
    }
}
