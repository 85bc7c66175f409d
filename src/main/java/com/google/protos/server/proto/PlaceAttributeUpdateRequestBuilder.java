package com.google.protos.server.proto;

public final class PlaceAttributeUpdateRequestBuilder extends com.google.ag.bl<PlaceAttributeUpdateRequest, PlaceAttributeUpdateRequestBuilder> implements com.google.ag.dh {
    PlaceAttributeUpdateRequestBuilder() {
        super(PlaceAttributeUpdateRequest.DEFAULT_INSTANCE);
    }
}
