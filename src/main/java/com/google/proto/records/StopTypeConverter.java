/*
 * Turns a boxed Integer into a VehicleType, substituting VEHICLE_TYPE_ANY when
 * VehicleType.forNumber returns null.
 */
package com.google.proto.records;

import com.google.ag.cb;

final class StopTypeConverter implements cb {
    StopTypeConverter() {
    }

    @Override
    public final Object a(Object value) {
        VehicleType stopType = VehicleType.forNumber(((Integer) value).intValue());
        return stopType == null ? VehicleType.VEHICLE_TYPE_ANY : stopType;
    }
}
