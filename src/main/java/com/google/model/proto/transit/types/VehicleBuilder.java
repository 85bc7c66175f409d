/*
 * Builder for Vehicle; its package-private constructor passes Vehicle.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.model.proto.transit.types;

public final class VehicleBuilder extends com.google.ag.bl<Vehicle, VehicleBuilder> implements com.google.ag.dh {
    VehicleBuilder() {
        super(Vehicle.DEFAULT_INSTANCE);
    }
}
