/*
 * Extends bl, passing VehicleInfoRequest.DEFAULT_INSTANCE to bl's constructor; VehicleInfoRequest
 * request 5 creates one.
 */
package com.google.au.proto;

public final class VehicleInfoRequestBuilder extends com.google.ag.bl<VehicleInfoRequest, VehicleInfoRequestBuilder> implements com.google.ag.dh {
    VehicleInfoRequestBuilder() {
        super(VehicleInfoRequest.DEFAULT_INSTANCE);
    }
}
