/*
 * Seeded with EntityPlacement.DEFAULT_INSTANCE through its package-private constructor, which
 * EntityPlacement.a calls for request 5.
 */
package com.google.maps.proto.entity;

public final class EntityPlacementBuilder extends com.google.ag.bl<EntityPlacement, EntityPlacementBuilder> implements com.google.ag.dh {
    EntityPlacementBuilder() {
        super(EntityPlacement.DEFAULT_INSTANCE);
    }
}
