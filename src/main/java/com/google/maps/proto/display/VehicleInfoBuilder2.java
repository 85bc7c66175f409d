/*
 * Builder for this package's VehicleInfo, created by VehicleInfo's case 4 and starting from its
 * DEFAULT_INSTANCE.
 */
package com.google.maps.proto.display;

public final class VehicleInfoBuilder2 extends com.google.ag.bl<VehicleInfo, VehicleInfoBuilder2> implements com.google.ag.dh {
    VehicleInfoBuilder2() {
        super(VehicleInfo.DEFAULT_INSTANCE);
    }
}
