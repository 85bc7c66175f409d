package com.google.protos.maps.service;

/**
 * Builder that MapsEngineFeatureRequest.a makes for code 5, seeded with that class's
 * DEFAULT_INSTANCE.
 */
public final class MapsEngineFeatureRequestBuilder extends com.google.ag.bl<MapsEngineFeatureRequest, MapsEngineFeatureRequestBuilder> implements com.google.ag.dh {
    MapsEngineFeatureRequestBuilder() {
        super(MapsEngineFeatureRequest.DEFAULT_INSTANCE);
    }
}
