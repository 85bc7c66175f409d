/*
 * Builder for EntityListFilter; its package-private constructor passes
 * EntityListFilter.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.entity;

public final class EntityListFilterBuilder extends com.google.ag.bl<EntityListFilter, EntityListFilterBuilder> implements com.google.ag.dh {
    EntityListFilterBuilder() {
        super(EntityListFilter.DEFAULT_INSTANCE);
    }
}
