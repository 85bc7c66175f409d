/*
 * Singleton check over LoggedEnum.forNumber; with no constants there, it answers false for every
 * number.
 */
package com.google.common.logging.directions;

final class LoggedEnumVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LoggedEnumVerifier2();

    private LoggedEnumVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return LoggedEnum.forNumber(number) != null;
    }
}
