/*
 * Accepts a number exactly when EventRequestType.forNumber finds a constant, so 0, 1 and 2 pass
 * and 3 fails.
 */
package com.google.maps.fuel;

final class EventRequestTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EventRequestTypeVerifier();

    private EventRequestTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EventRequestType.forNumber(number) != null;
    }
}
