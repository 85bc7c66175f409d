/*
 * Builder for VehicleLog, seeded with VehicleLog's shared default instance.
 */
package com.google.common.logging.proto.client;

public final class VehicleLogBuilder extends com.google.ag.bl<VehicleLog, VehicleLogBuilder> implements com.google.ag.dh {
    VehicleLogBuilder() {
        super(VehicleLog.DEFAULT_INSTANCE);
    }
}
