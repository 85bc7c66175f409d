/*
 * Builder seeded with EntityDetail.DEFAULT_INSTANCE, and that read runs EntityDetail's static
 * initializer first.
 */
package com.google.maps.model.entity;

public final class EntityDetailBuilder extends com.google.ag.bl<EntityDetail, EntityDetailBuilder> implements com.google.ag.dh {
    EntityDetailBuilder() {
        super(EntityDetail.DEFAULT_INSTANCE);
    }
}
