/*
 * Singleton check that accepts a number only when PlacementOffsets.forNumber finds a constant, so
 * 0 passes and 1 fails.
 */
package com.google.maps.proto;

final class PlacementOffsetsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlacementOffsetsVerifier();

    private PlacementOffsetsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlacementOffsets.forNumber(number) != null;
    }
}
