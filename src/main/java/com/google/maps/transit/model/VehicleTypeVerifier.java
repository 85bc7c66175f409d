/*
 * Accepts a number only when VehicleType.forNumber returns it nonzero; VALUES holds just 1, so
 * only 1 passes.
 */
package com.google.maps.transit.model;

final class VehicleTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VehicleTypeVerifier();

    private VehicleTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VehicleType.forNumber(number) != 0;
    }
}
