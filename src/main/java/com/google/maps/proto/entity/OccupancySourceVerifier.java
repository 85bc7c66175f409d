/*
 * Accepts only 1: OccupancySource.forNumber returns 0 for unknown numbers, so 0 itself and
 * anything else fail.
 */
package com.google.maps.proto.entity;

final class OccupancySourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new OccupancySourceVerifier();

    private OccupancySourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return OccupancySource.forNumber(number) != 0;
    }
}
