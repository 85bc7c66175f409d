/*
 * Singleton check that accepts only 1 and 2, rejecting 0 because TurnDirection has no such
 * constant.
 */
package com.google.maps.routing.model;

final class TurnDirectionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TurnDirectionVerifier();

    private TurnDirectionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TurnDirection.forNumber(number) != null;
    }
}
