/*
 * Singleton test that is true only when TrafficLevel.forNumber returns a constant for the number.
 */
package com.google.maps.routing2;

final class TrafficLevelVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TrafficLevelVerifier();

    private TrafficLevelVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TrafficLevel.forNumber(number) != null;
    }
}
