package com.google.protos.maps.service;

/**
 * Builder that MapsEngineFeatureResponse.a makes for code 5, seeded with that class's
 * DEFAULT_INSTANCE.
 */
public final class MapsEngineFeatureResponseBuilder extends com.google.ag.bl<MapsEngineFeatureResponse, MapsEngineFeatureResponseBuilder> implements com.google.ag.dh {
    MapsEngineFeatureResponseBuilder() {
        super(MapsEngineFeatureResponse.DEFAULT_INSTANCE);
    }
}
