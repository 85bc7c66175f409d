/*
 * Shared single instance that accepts a number only when DirectionsEvents has a constant for it,
 * so only 1 passes.
 */
package com.google.common.logging.events;

final class DirectionsEventsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DirectionsEventsVerifier();

    private DirectionsEventsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DirectionsEvents.forNumber(number) != null;
    }
}
