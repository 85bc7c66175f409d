/*
 * Singleton check that accepts a number only when OccupancyLevel.forNumber finds a constant, so
 * only 0 passes.
 */
package com.google.maps.proto.entity;

final class OccupancyLevelVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new OccupancyLevelVerifier();

    private OccupancyLevelVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return OccupancyLevel.forNumber(number) != null;
    }
}
