/*
 * Handed out by GunsUnregisterDeviceResponse.a for request 5; the package-private constructor
 * passes that class's DEFAULT_INSTANCE upward.
 */
package com.google.protos.maps.service;

public final class GunsUnregisterDeviceResponseBuilder extends com.google.ag.bl<GunsUnregisterDeviceResponse, GunsUnregisterDeviceResponseBuilder> implements com.google.ag.dh {
    GunsUnregisterDeviceResponseBuilder() {
        super(GunsUnregisterDeviceResponse.DEFAULT_INSTANCE);
    }
}
