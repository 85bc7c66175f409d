/*
 * Builder typed for Payload and started from Payload.DEFAULT_INSTANCE; the constructor is
 * package-private.
 */
package com.google.maps.gmm.proto3;

public final class ExtraBuilder extends com.google.ag.bl<Payload, ExtraBuilder> implements com.google.ag.dh {
    ExtraBuilder() {
        super(Payload.DEFAULT_INSTANCE);
    }
}
