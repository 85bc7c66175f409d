/*
 * Constructor hands VehicleInfo.DEFAULT_INSTANCE to the bl base; it is package-private.
 */
package com.google.maps.routing.directions;

public final class VehicleInfoBuilder extends com.google.ag.bl<VehicleInfo, VehicleInfoBuilder> implements com.google.ag.dh {
    VehicleInfoBuilder() {
        super(VehicleInfo.DEFAULT_INSTANCE);
    }
}
