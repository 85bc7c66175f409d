/*
 * Makes a builder for SharingResponse, starting the superclass from
 * SharingResponse.DEFAULT_INSTANCE.
 */
package com.google.serverapi.proto.sharing;

public final class SharingResponseBuilder extends com.google.ag.bl<SharingResponse, SharingResponseBuilder> implements com.google.ag.dh {
    SharingResponseBuilder() {
        super(SharingResponse.DEFAULT_INSTANCE);
    }
}
