/*
 * Shared instance whose a() accepts exactly the numbers 0 to 7 that OccupancyRate defines.
 */
package com.google.maps.proto.entity;

final class OccupancyRateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new OccupancyRateVerifier();

    private OccupancyRateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return OccupancyRate.forNumber(number) != null;
    }
}
