/*
 * Singleton whose a(int) accepts a number only when VehicleCategory.forNumber returns nonzero, so
 * 1 and 2 pass while 0 and 3 fail.
 */
package com.google.maps.model.entity.routing;

final class VehicleCategoryVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VehicleCategoryVerifier();

    private VehicleCategoryVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VehicleCategory.forNumber(number) != 0;
    }
}
