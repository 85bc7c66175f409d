/*
 * Passes inputs 0 to 5, which TransitVehicleType.forNumber maps to nonzero constants, and fails 6
 * or any negative number.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class TransitVehicleTypeVerifier implements bx {
    public static final bx INSTANCE = new TransitVehicleTypeVerifier();

    private TransitVehicleTypeVerifier() {}


    @Override
    public final boolean a(int i) {
        return TransitVehicleType.forNumber(i) != 0;
    }
}
