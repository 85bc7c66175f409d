package com.google.maps.fuel;

public final class EntityListRequestBuilder extends com.google.ag.bl<EntityListRequest, EntityListRequestBuilder> implements com.google.ag.dh {
    EntityListRequestBuilder() {
        super(EntityListRequest.DEFAULT_INSTANCE);
    }
}
