package com.google.protos.maps.service;

/**
 * MapsEngineMapRequest.a creates this for code 5; it starts from that DEFAULT_INSTANCE.
 */
public final class MapsEngineMapRequestBuilder extends com.google.ag.bl<MapsEngineMapRequest, MapsEngineMapRequestBuilder> implements com.google.ag.dh {
    MapsEngineMapRequestBuilder() {
        super(MapsEngineMapRequest.DEFAULT_INSTANCE);
    }
}
