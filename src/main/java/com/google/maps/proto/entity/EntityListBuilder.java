/*
 * Package-private builder starting from EntityList.DEFAULT_INSTANCE, created by EntityList's case
 * 4.
 */
package com.google.maps.proto.entity;

public final class EntityListBuilder extends com.google.ag.bl<EntityList, EntityListBuilder> implements com.google.ag.dh {
    EntityListBuilder() {
        super(EntityList.DEFAULT_INSTANCE);
    }
}
