/*
 * Builder whose package-private constructor seeds its base with
 * TactileGeocodeResponse.DEFAULT_INSTANCE; that message's request 5 makes one.
 */
package com.google.mapsapi.proto.rpc;

public final class TactileGeocodeResponseBuilder extends com.google.ag.bl<TactileGeocodeResponse, TactileGeocodeResponseBuilder> implements com.google.ag.dh {
    TactileGeocodeResponseBuilder() {
        super(TactileGeocodeResponse.DEFAULT_INSTANCE);
    }
}
