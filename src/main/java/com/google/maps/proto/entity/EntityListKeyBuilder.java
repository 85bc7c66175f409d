/*
 * Package-private constructor passes EntityListKey.DEFAULT_INSTANCE to the superclass;
 * EntityListKey.a builds one for request 5.
 */
package com.google.maps.proto.entity;

public final class EntityListKeyBuilder extends com.google.ag.bl<EntityListKey, EntityListKeyBuilder> implements com.google.ag.dh {
    EntityListKeyBuilder() {
        super(EntityListKey.DEFAULT_INSTANCE);
    }
}
