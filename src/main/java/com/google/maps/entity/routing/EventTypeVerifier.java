/*
 * a(number) defers to EventType.forNumber, and since EventType declares no constants it returns
 * false for every input.
 */
package com.google.maps.entity.routing;

final class EventTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EventTypeVerifier();

    private EventTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EventType.forNumber(number) != null;
    }
}
