package com.google.au.proto.api;

/**
 * Builder for TactileGeocodeRequest, which starts from that class's shared default instance via
 * its superclass.
 */
public final class TactileGeocodeRequestBuilder extends com.google.ag.bl<TactileGeocodeRequest, TactileGeocodeRequestBuilder> implements com.google.ag.dh {
    TactileGeocodeRequestBuilder() {
        super(TactileGeocodeRequest.DEFAULT_INSTANCE);
    }
}
