package com.google.protos.server.proto;

/**
 * Builder type for PlaceAttributeUpdateResponse; its package-private constructor hands
 * PlaceAttributeUpdateResponse.DEFAULT_INSTANCE to the superclass.
 */
public final class PlaceAttributeUpdateResponseBuilder extends com.google.ag.bl<PlaceAttributeUpdateResponse, PlaceAttributeUpdateResponseBuilder> implements com.google.ag.dh {
    PlaceAttributeUpdateResponseBuilder() {
        super(PlaceAttributeUpdateResponse.DEFAULT_INSTANCE);
    }
}
