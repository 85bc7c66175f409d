/*
 * Builder started from EntityDetails.DEFAULT_INSTANCE, and its package-private constructor is
 * called by request 5 of EntityDetails.a.
 */
package com.google.maps.model.entity;

public final class EntityDetailsBuilder extends com.google.ag.bl<EntityDetails, EntityDetailsBuilder> implements com.google.ag.dh {
    EntityDetailsBuilder() {
        super(EntityDetails.DEFAULT_INSTANCE);
    }
}
