package com.google.au.proto.api.messages;

/**
 * Builder for ElevationResponse, which hands its shared default instance to the superclass
 * constructor.
 */
public final class ElevationResponseBuilder extends com.google.ag.bl<ElevationResponse, ElevationResponseBuilder> implements com.google.ag.dh {
    ElevationResponseBuilder() {
        super(ElevationResponse.DEFAULT_INSTANCE);
    }
}
