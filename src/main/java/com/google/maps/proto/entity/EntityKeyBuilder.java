/*
 * Package-private builder starting from EntityKey.DEFAULT_INSTANCE; EntityKey's case 4 makes one.
 */
package com.google.maps.proto.entity;

public final class EntityKeyBuilder extends com.google.ag.bl<EntityKey, EntityKeyBuilder> implements com.google.ag.dh {
    EntityKeyBuilder() {
        super(EntityKey.DEFAULT_INSTANCE);
    }
}
