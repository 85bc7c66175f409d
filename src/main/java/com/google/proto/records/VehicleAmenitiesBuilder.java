/*
 * Package-private constructor, reached from VehicleAmenities.a case 4, passes
 * VehicleAmenities.DEFAULT_INSTANCE to bl.
 */
package com.google.proto.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class VehicleAmenitiesBuilder extends bl<VehicleAmenities, VehicleAmenitiesBuilder> implements dh {
    VehicleAmenitiesBuilder() {
        super(VehicleAmenities.DEFAULT_INSTANCE);
    }
}
