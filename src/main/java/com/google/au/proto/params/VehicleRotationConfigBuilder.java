/*
 * Its package-private constructor passes VehicleRotationConfig.DEFAULT_INSTANCE to
 * com.google.ag.bl, which initializes VehicleRotationConfig first if it has not been initialized
 * yet.
 */
package com.google.au.proto.params;

public final class VehicleRotationConfigBuilder extends com.google.ag.bl<VehicleRotationConfig, VehicleRotationConfigBuilder> implements com.google.ag.dh {
    VehicleRotationConfigBuilder() {
        super(VehicleRotationConfig.DEFAULT_INSTANCE);
    }
}
