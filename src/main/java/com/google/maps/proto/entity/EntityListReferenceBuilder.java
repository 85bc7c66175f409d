/*
 * Package-private constructor passes EntityListReference.DEFAULT_INSTANCE to the superclass;
 * created by request 5 in EntityListReference.a.
 */
package com.google.maps.proto.entity;

public final class EntityListReferenceBuilder extends com.google.ag.bl<EntityListReference, EntityListReferenceBuilder> implements com.google.ag.dh {
    EntityListReferenceBuilder() {
        super(EntityListReference.DEFAULT_INSTANCE);
    }
}
