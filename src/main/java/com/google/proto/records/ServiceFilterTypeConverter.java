/*
 * Maps a boxed Integer to a VehicleType, returning VEHICLE_TYPE_ANY when forNumber finds none;
 * null input fails unboxing.
 */
package com.google.proto.records;

import com.google.ag.cb;

final class ServiceFilterTypeConverter implements cb {
    ServiceFilterTypeConverter() {
    }

    @Override
    public final Object a(Object value) {
        VehicleType vehicleType = VehicleType.forNumber(((Integer) value).intValue());
        return vehicleType == null ? VehicleType.VEHICLE_TYPE_ANY : vehicleType;
    }
}
