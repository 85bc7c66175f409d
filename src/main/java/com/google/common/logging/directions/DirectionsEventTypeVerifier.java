/*
 * Singleton check that is true exactly when DirectionsEventType.forNumber returns a constant, so
 * only for the number 1.
 */
package com.google.common.logging.directions;

final class DirectionsEventTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DirectionsEventTypeVerifier();

    private DirectionsEventTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DirectionsEventType.forNumber(number) != null;
    }
}
