/*
 * Singleton check that accepts only 0, the one number VehicleType.forNumber maps to a constant.
 */
package com.google.maps.gmm.proto2;

final class VehicleTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VehicleTypeVerifier();

    private VehicleTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VehicleType.forNumber(number) != null;
    }
}
