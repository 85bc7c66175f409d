/*
 * Builder for EntityInfo, constructed from EntityInfo.DEFAULT_INSTANCE, which triggers
 * EntityInfo's class initialization.
 */
package com.google.maps.model.entity;

public final class EntityInfoBuilder extends com.google.ag.bl<EntityInfo, EntityInfoBuilder> implements com.google.ag.dh {
    EntityInfoBuilder() {
        super(EntityInfo.DEFAULT_INSTANCE);
    }
}
