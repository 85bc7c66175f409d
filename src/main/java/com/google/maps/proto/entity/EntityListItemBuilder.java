/*
 * Constructed by EntityListItem.a for request 5, passing EntityListItem.DEFAULT_INSTANCE up to its
 * superclass.
 */
package com.google.maps.proto.entity;

public final class EntityListItemBuilder extends com.google.ag.bl<EntityListItem, EntityListItemBuilder> implements com.google.ag.dh {
    EntityListItemBuilder() {
        super(EntityListItem.DEFAULT_INSTANCE);
    }
}
