/*
 * Returned by GunsRegisterDeviceRequest.a for request 5; the constructor starts from that class's
 * DEFAULT_INSTANCE.
 */
package com.google.protos.maps.service;

public final class GunsRegisterDeviceRequestBuilder extends com.google.ag.bl<GunsRegisterDeviceRequest, GunsRegisterDeviceRequestBuilder> implements com.google.ag.dh {
    GunsRegisterDeviceRequestBuilder() {
        super(GunsRegisterDeviceRequest.DEFAULT_INSTANCE);
    }
}
