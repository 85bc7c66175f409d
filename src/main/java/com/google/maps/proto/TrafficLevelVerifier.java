/*
 * True exactly when TrafficLevel.forNumber gives a nonzero code, which holds for 0 through 4 and
 * for no other int.
 */
package com.google.maps.proto;

final class TrafficLevelVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new com.google.maps.proto.TrafficLevelVerifier();

    private TrafficLevelVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return TrafficLevel.forNumber(i) != 0;
    }
}
