/*
 * Singleton check accepting 1 to 7, exactly the numbers TurnSeverity.forNumber resolves to a
 * constant.
 */
package com.google.maps.routing.model;

final class TurnSeverityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TurnSeverityVerifier();

    private TurnSeverityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TurnSeverity.forNumber(number) != null;
    }
}
