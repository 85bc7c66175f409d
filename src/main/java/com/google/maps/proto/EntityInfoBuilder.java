/*
 * Builder for EntityInfo, seeded with EntityInfo.DEFAULT_INSTANCE and constructible only inside
 * this package.
 */
package com.google.maps.proto;

public final class EntityInfoBuilder extends com.google.ag.bl<EntityInfo, EntityInfoBuilder> implements com.google.ag.dh {
    EntityInfoBuilder() {
        super(EntityInfo.DEFAULT_INSTANCE);
    }
}
