/*
 * Passes TactileGeocodeRequest.DEFAULT_INSTANCE to its base on construction; request 5 on that
 * message creates one.
 */
package com.google.mapsapi.proto.rpc;

public final class TactileGeocodeRequestBuilder extends com.google.ag.bl<TactileGeocodeRequest, TactileGeocodeRequestBuilder> implements com.google.ag.dh {
    TactileGeocodeRequestBuilder() {
        super(TactileGeocodeRequest.DEFAULT_INSTANCE);
    }
}
