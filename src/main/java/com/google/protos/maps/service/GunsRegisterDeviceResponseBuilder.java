/*
 * Handed out by GunsRegisterDeviceResponse.a for request 5; the package-private constructor passes
 * that class's DEFAULT_INSTANCE upward.
 */
package com.google.protos.maps.service;

public final class GunsRegisterDeviceResponseBuilder extends com.google.ag.bl<GunsRegisterDeviceResponse, GunsRegisterDeviceResponseBuilder> implements com.google.ag.dh {
    GunsRegisterDeviceResponseBuilder() {
        super(GunsRegisterDeviceResponse.DEFAULT_INSTANCE);
    }
}
