/*
 * Builder for VehicleDetail, seeded from its default instance; only same-package code may
 * construct it.
 */
package com.google.transit.proto;

public final class VehicleDetailBuilder extends com.google.ag.bl<VehicleDetail, VehicleDetailBuilder> implements com.google.ag.dh {
    VehicleDetailBuilder() {
        super(VehicleDetail.DEFAULT_INSTANCE);
    }
}
