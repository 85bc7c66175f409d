/*
 * Passes VehicleInfoResponse.DEFAULT_INSTANCE to bl; VehicleInfoResponse request 5 builds one per
 * call.
 */
package com.google.au.proto;

public final class VehicleInfoResponseBuilder extends com.google.ag.bl<VehicleInfoResponse, VehicleInfoResponseBuilder> implements com.google.ag.dh {
    VehicleInfoResponseBuilder() {
        super(VehicleInfoResponse.DEFAULT_INSTANCE);
    }
}
