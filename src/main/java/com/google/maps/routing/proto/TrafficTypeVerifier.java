/*
 * Accepts exactly the numbers TrafficType.forNumber finds, 0 through 2, so a(3) is false; one
 * shared INSTANCE.
 */
package com.google.maps.routing.proto;

final class TrafficTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TrafficTypeVerifier();

    private TrafficTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TrafficType.forNumber(number) != null;
    }
}
