/*
 * Binds bl to VehicleOptions, and its package-private constructor passes
 * VehicleOptions.DEFAULT_INSTANCE up to bl.
 */
package com.google.maps.proto.common;

public final class VehicleOptionsBuilder extends com.google.ag.bl<VehicleOptions, VehicleOptionsBuilder> implements com.google.ag.dh {
    VehicleOptionsBuilder() {
        super(VehicleOptions.DEFAULT_INSTANCE);
    }
}
