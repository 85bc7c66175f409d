/*
 * Builder whose constructor passes Entity's default instance to the bl base class.
 */
package com.google.maps.model.shared;

public final class EntityBuilder extends com.google.ag.bl<Entity, EntityBuilder> implements com.google.ag.dh {
    EntityBuilder() {
        super(Entity.DEFAULT_INSTANCE);
    }
}
