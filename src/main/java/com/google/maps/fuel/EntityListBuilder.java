package com.google.maps.fuel;

public final class EntityListBuilder extends com.google.ag.bl<EntityList, EntityListBuilder> implements com.google.ag.dh {
    EntityListBuilder() {
        super(EntityList.DEFAULT_INSTANCE);
    }
}
