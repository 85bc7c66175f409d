/*
 * VehicleLocationBuilder hands VehicleLocation.DEFAULT_INSTANCE to bl; VehicleLocation.a creates
 * one on code 5.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class VehicleLocationBuilder extends bl<VehicleLocation, VehicleLocationBuilder> implements dh {
    VehicleLocationBuilder() {
        super(VehicleLocation.DEFAULT_INSTANCE);
    }
}
