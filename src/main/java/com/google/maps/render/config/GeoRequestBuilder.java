package com.google.maps.render.config;

public final class GeoRequestBuilder extends com.google.ag.bl<GeoRequest, GeoRequestBuilder> implements com.google.ag.dh {
    GeoRequestBuilder() {
        super(GeoRequest.DEFAULT_INSTANCE);
    }
}
