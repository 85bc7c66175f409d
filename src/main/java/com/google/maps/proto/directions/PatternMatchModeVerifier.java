/*
 * Singleton check: a(1) is true, and any other number is false, because PatternMatchMode.forNumber
 * then returns null.
 */
package com.google.maps.proto.directions;

final class PatternMatchModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PatternMatchModeVerifier();

    private PatternMatchModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PatternMatchMode.forNumber(number) != null;
    }
}
