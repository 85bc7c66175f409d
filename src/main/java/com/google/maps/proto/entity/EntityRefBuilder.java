/*
 * Package-private constructor hands EntityRef.DEFAULT_INSTANCE to the superclass; request 5
 * creates one.
 */
package com.google.maps.proto.entity;

public final class EntityRefBuilder extends com.google.ag.bl<EntityRef, EntityRefBuilder> implements com.google.ag.dh {
    EntityRefBuilder() {
        super(EntityRef.DEFAULT_INSTANCE);
    }
}
