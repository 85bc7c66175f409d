/*
 * Accepts a number exactly when TrafficDelayCategory.forNumber resolves it, which holds for 1 and
 * for no other value.
 */
package com.google.maps.proto.traffic;

final class TrafficDelayCategoryVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TrafficDelayCategoryVerifier();

    private TrafficDelayCategoryVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TrafficDelayCategory.forNumber(number) != null;
    }
}
