/*
 * Builder for VehicleInfo, whose constructor seeds bl with VehicleInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.place2;

public final class VehicleInfoBuilder extends com.google.ag.bl<VehicleInfo, VehicleInfoBuilder> implements com.google.ag.dh {
    VehicleInfoBuilder() {
        super(VehicleInfo.DEFAULT_INSTANCE);
    }
}
