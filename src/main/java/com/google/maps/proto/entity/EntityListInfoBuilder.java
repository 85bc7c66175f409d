/*
 * Package-private constructor seeds the superclass with EntityListInfo.DEFAULT_INSTANCE;
 * EntityListInfo.a creates one for request 5.
 */
package com.google.maps.proto.entity;

public final class EntityListInfoBuilder extends com.google.ag.bl<EntityListInfo, EntityListInfoBuilder> implements com.google.ag.dh {
    EntityListInfoBuilder() {
        super(EntityListInfo.DEFAULT_INSTANCE);
    }
}
