/*
 * Created by EntityResult.a for request 5; its constructor seeds the superclass with
 * EntityResult.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.entity;

public final class EntityResultBuilder extends com.google.ag.bl<EntityResult, EntityResultBuilder> implements com.google.ag.dh {
    EntityResultBuilder() {
        super(EntityResult.DEFAULT_INSTANCE);
    }
}
