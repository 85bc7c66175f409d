package com.google.maps.proto.entity;

public final class EntityListOptionsBuilder extends com.google.ag.bl<EntityListOptions, EntityListOptionsBuilder> implements com.google.ag.dh {
    EntityListOptionsBuilder() {
        super(EntityListOptions.DEFAULT_INSTANCE);
    }
}
