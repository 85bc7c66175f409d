/*
 * Accepts an int exactly when EventField has a constant with that number, so 1 through 7 pass and
 * 0 fails.
 */
package com.google.maps.fuel;

final class EventFieldVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EventFieldVerifier();

    private EventFieldVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EventField.forNumber(number) != null;
    }
}
