/*
 * Package-private builder made by VehicleRotationParameters' dispatch case 4 and seeded with its
 * DEFAULT_INSTANCE.
 */
package com.google.client.proto.params;

public final class VehicleRotationParametersBuilder extends com.google.ag.bl<VehicleRotationParameters, VehicleRotationParametersBuilder> implements com.google.ag.dh {
    VehicleRotationParametersBuilder() {
        super(VehicleRotationParameters.DEFAULT_INSTANCE);
    }
}
