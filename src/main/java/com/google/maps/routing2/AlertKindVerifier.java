/*
 * Singleton check that relies on 0 meaning no match: only AlertKind.DEFAULT, value 1, passes.
 */
package com.google.maps.routing2;

final class AlertKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AlertKindVerifier();

    private AlertKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AlertKind.forNumber(number) != 0;
    }
}
