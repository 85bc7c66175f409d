/*
 * Singleton check accepting a number only when TrafficState.forNumber finds it, so 0 to 2.
 */
package com.google.maps.routing.model;

final class TrafficStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TrafficStateVerifier();

    private TrafficStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TrafficState.forNumber(number) != null;
    }
}
