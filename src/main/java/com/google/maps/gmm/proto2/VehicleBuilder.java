/*
 * VehicleBuilder seeds bl with Vehicle.DEFAULT_INSTANCE; Vehicle.a creates one for code 5.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class VehicleBuilder extends bl<Vehicle, VehicleBuilder> implements dh {
    VehicleBuilder() {
        super(Vehicle.DEFAULT_INSTANCE);
    }
}
