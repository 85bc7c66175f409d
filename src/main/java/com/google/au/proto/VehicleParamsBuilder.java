/*
 * Extends bl with VehicleParams.DEFAULT_INSTANCE passed to its constructor; VehicleParams request
 * 5 creates one.
 */
package com.google.au.proto;

public final class VehicleParamsBuilder extends com.google.ag.bl<VehicleParams, VehicleParamsBuilder> implements com.google.ag.dh {
    VehicleParamsBuilder() {
        super(VehicleParams.DEFAULT_INSTANCE);
    }
}
