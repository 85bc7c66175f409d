/*
 * Singleton check that accepts a number only if DirectionsEvent.forNumber maps it, which means 1
 * alone.
 */
package com.google.common.logging.directions;

final class DirectionsEventVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DirectionsEventVerifier();

    private DirectionsEventVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DirectionsEvent.forNumber(number) != null;
    }
}
