/*
 * Public builder for com.google.maps.entity.VehicleInfo, not for this package's VehicleInfo, which
 * VehicleInfoBuilder2 builds.
 */
package com.google.maps.proto.display;

public final class VehicleInfoBuilder extends com.google.ag.bl<com.google.maps.entity.VehicleInfo, VehicleInfoBuilder> implements com.google.ag.dh {
    public VehicleInfoBuilder() {
        super(com.google.maps.entity.VehicleInfo.DEFAULT_INSTANCE);
    }
}
