/*
 * Shared single instance that accepts a number only when UserGesture has a constant for it, so
 * only 1 passes.
 */
package com.google.common.logging.directions;

final class UserGestureVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new UserGestureVerifier();

    private UserGestureVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return UserGesture.forNumber(number) != null;
    }
}
