/*
 * Singleton check backed by TransitVehicleType.forNumber: true for 0 through 5, because 0 maps to
 * a constant, and false otherwise.
 */
package com.google.maps.model.transit.type;

final class TransitVehicleTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TransitVehicleTypeVerifier();

    private TransitVehicleTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TransitVehicleType.forNumber(number) != null;
    }
}
