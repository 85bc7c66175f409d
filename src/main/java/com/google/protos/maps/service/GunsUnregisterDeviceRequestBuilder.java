/*
 * Returned by GunsUnregisterDeviceRequest.a for request 5; the package-private constructor starts
 * from that class's DEFAULT_INSTANCE.
 */
package com.google.protos.maps.service;

public final class GunsUnregisterDeviceRequestBuilder extends com.google.ag.bl<GunsUnregisterDeviceRequest, GunsUnregisterDeviceRequestBuilder> implements com.google.ag.dh {
    GunsUnregisterDeviceRequestBuilder() {
        super(GunsUnregisterDeviceRequest.DEFAULT_INSTANCE);
    }
}
