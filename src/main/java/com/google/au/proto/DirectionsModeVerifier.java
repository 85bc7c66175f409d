/*
 * Accepts a number exactly when DirectionsMode.forNumber finds a constant for it; one shared
 * instance.
 */
package com.google.au.proto;

final class DirectionsModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DirectionsModeVerifier();

    private DirectionsModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DirectionsMode.forNumber(number) != null;
    }
}
