/*
 * Single INSTANCE whose a returns true exactly when VehicleType.forNumber maps the given int to a
 * constant.
 */
package com.google.proto.records;

import com.google.ag.bx;

final class ServiceTypeValidator implements bx {
    public static final bx INSTANCE = new ServiceTypeValidator();
    private ServiceTypeValidator() {
    }

    @Override
    public final boolean a(int value) {
        return VehicleType.forNumber(value) != null;
    }
}
