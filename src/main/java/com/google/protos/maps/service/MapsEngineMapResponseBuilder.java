package com.google.protos.maps.service;

/**
 * MapsEngineMapResponse.a creates this for code 5; it starts from that DEFAULT_INSTANCE.
 */
public final class MapsEngineMapResponseBuilder extends com.google.ag.bl<MapsEngineMapResponse, MapsEngineMapResponseBuilder> implements com.google.ag.dh {
    MapsEngineMapResponseBuilder() {
        super(MapsEngineMapResponse.DEFAULT_INSTANCE);
    }
}
